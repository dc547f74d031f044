/*
 * Gives typed access to the child views of one item_job_intention layout, so callers do not repeat
 * id lookups. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child id
 * in a fixed order and passes the views to the private constructor. If any id is absent, bind
 * throws at once, so a returned instance has all 27 child fields set. The root view must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class ItemJobIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityItem;

  @NonNull
  public final ImageView danIcon;

  @NonNull
  public final ImageView danQuestion;

  @NonNull
  public final LinearLayout danSalary;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final LinearLayout daySalary;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout descItem;

  @NonNull
  public final TextView industry;

  @NonNull
  public final RelativeLayout industryItem;

  @NonNull
  public final TextView jzBtn;

  @NonNull
  public final ImageView monthIcon;

  @NonNull
  public final LinearLayout monthSalary;

  @NonNull
  public final TextView nature;

  @NonNull
  public final RelativeLayout natureItem;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final TextView post;

  @NonNull
  public final RelativeLayout postItem;

  @NonNull
  public final TextView qzBtn;

  /**
   * This is the only child typed as EditText. Every other child is a TextView, ImageView,
   * LinearLayout or RelativeLayout.
   */
  @NonNull
  public final EditText salary;

  @NonNull
  public final RelativeLayout salaryItem;

  @NonNull
  public final TextView tags;

  @NonNull
  public final RelativeLayout tagsItem;

  @NonNull
  public final ImageView yearIcon;

  @NonNull
  public final LinearLayout yearSalary;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * each argument. It only stores references and does no lookup of its own.
   */
  private ItemJobIntentionBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull RelativeLayout cityItem, @NonNull ImageView danIcon, @NonNull ImageView danQuestion,
      @NonNull LinearLayout danSalary, @NonNull ImageView dayIcon, @NonNull LinearLayout daySalary,
      @NonNull ImageView del, @NonNull TextView desc, @NonNull RelativeLayout descItem,
      @NonNull TextView industry, @NonNull RelativeLayout industryItem, @NonNull TextView jzBtn,
      @NonNull ImageView monthIcon, @NonNull LinearLayout monthSalary, @NonNull TextView nature,
      @NonNull RelativeLayout natureItem, @NonNull TextView plateName, @NonNull TextView post,
      @NonNull RelativeLayout postItem, @NonNull TextView qzBtn, @NonNull EditText salary,
      @NonNull RelativeLayout salaryItem, @NonNull TextView tags,
      @NonNull RelativeLayout tagsItem, @NonNull ImageView yearIcon,
      @NonNull LinearLayout yearSalary) {
    this.rootView = rootView;
    this.city = city;
    this.cityItem = cityItem;
    this.danIcon = danIcon;
    this.danQuestion = danQuestion;
    this.danSalary = danSalary;
    this.dayIcon = dayIcon;
    this.daySalary = daySalary;
    this.del = del;
    this.desc = desc;
    this.descItem = descItem;
    this.industry = industry;
    this.industryItem = industryItem;
    this.jzBtn = jzBtn;
    this.monthIcon = monthIcon;
    this.monthSalary = monthSalary;
    this.nature = nature;
    this.natureItem = natureItem;
    this.plateName = plateName;
    this.post = post;
    this.postItem = postItem;
    this.qzBtn = qzBtn;
    this.salary = salary;
    this.salaryItem = salaryItem;
    this.tags = tags;
    this.tagsItem = tagsItem;
    this.yearIcon = yearIcon;
    this.yearSalary = yearSalary;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View declared by ViewBinding, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params for, so the
   * XML layout attributes of the root element are not applied. Use the three-argument form when
   * the item will sit in a known parent.
   */
  @NonNull
  public static ItemJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params suited to that
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_job_intention, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable;
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobIntentionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that
    // failed.
    int id;
    // The labelled block is the single exit for every failed lookup. A null result breaks out,
    // skips the constructor call and reaches the throw below. For example, if cityItem is missing,
    // city has already been found, id equals R.id.cityItem at the break, and the message names
    // cityItem.
    missingId: {
      id = R.id.city;
      // Each lookup searches inside rootView for the id. Lookups run in field order and stop at
      // the first miss, so a layout lacking several ids reports only the first one checked.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityItem;
      RelativeLayout cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      id = R.id.danIcon;
      ImageView danIcon = ViewBindings.findChildViewById(rootView, id);
      if (danIcon == null) {
        break missingId;
      }

      id = R.id.danQuestion;
      ImageView danQuestion = ViewBindings.findChildViewById(rootView, id);
      if (danQuestion == null) {
        break missingId;
      }

      id = R.id.danSalary;
      LinearLayout danSalary = ViewBindings.findChildViewById(rootView, id);
      if (danSalary == null) {
        break missingId;
      }

      id = R.id.dayIcon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.daySalary;
      LinearLayout daySalary = ViewBindings.findChildViewById(rootView, id);
      if (daySalary == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descItem;
      RelativeLayout descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industryItem;
      RelativeLayout industryItem = ViewBindings.findChildViewById(rootView, id);
      if (industryItem == null) {
        break missingId;
      }

      id = R.id.jzBtn;
      TextView jzBtn = ViewBindings.findChildViewById(rootView, id);
      if (jzBtn == null) {
        break missingId;
      }

      id = R.id.monthIcon;
      ImageView monthIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthIcon == null) {
        break missingId;
      }

      id = R.id.monthSalary;
      LinearLayout monthSalary = ViewBindings.findChildViewById(rootView, id);
      if (monthSalary == null) {
        break missingId;
      }

      id = R.id.nature;
      TextView nature = ViewBindings.findChildViewById(rootView, id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.natureItem;
      RelativeLayout natureItem = ViewBindings.findChildViewById(rootView, id);
      if (natureItem == null) {
        break missingId;
      }

      id = R.id.plateName;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postItem;
      RelativeLayout postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      id = R.id.qzBtn;
      TextView qzBtn = ViewBindings.findChildViewById(rootView, id);
      if (qzBtn == null) {
        break missingId;
      }

      id = R.id.salary;
      // The result is assigned to an EditText, so the view under this id must be an EditText or a
      // subclass. Any other widget type fails with a ClassCastException rather than the missing-id
      // error.
      EditText salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salaryItem;
      RelativeLayout salaryItem = ViewBindings.findChildViewById(rootView, id);
      if (salaryItem == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tagsItem;
      RelativeLayout tagsItem = ViewBindings.findChildViewById(rootView, id);
      if (tagsItem == null) {
        break missingId;
      }

      id = R.id.yearIcon;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      id = R.id.yearSalary;
      LinearLayout yearSalary = ViewBindings.findChildViewById(rootView, id);
      if (yearSalary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups succeed. A layout whose root
      // element is another type therefore throws ClassCastException here, not the missing-view
      // exception.
      return new ItemJobIntentionBinding((LinearLayout) rootView, city, cityItem, danIcon,
          danQuestion, danSalary, dayIcon, daySalary, del, desc, descItem, industry, industryItem,
          jzBtn, monthIcon, monthSalary, nature, natureItem, plateName, post, postItem, qzBtn,
          salary, salaryItem, tags, tagsItem, yearIcon, yearSalary);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, ensures callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
