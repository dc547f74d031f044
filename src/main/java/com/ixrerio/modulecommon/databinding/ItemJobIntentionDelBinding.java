/*
 * Gives typed access to the child views of one item_job_intention_del layout. It holds the same
 * children as ItemJobIntentionBinding except jzBtn and qzBtn. The two inflate overloads create the
 * view tree and then call bind; callers holding an existing root call bind directly. bind checks
 * 25 ids in field order and builds the instance only when every one is found; otherwise it throws
 * with the first missing id's resource name. The root view must be a LinearLayout, because bind
 * casts it to that type.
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

public final class ItemJobIntentionDelBinding implements ViewBinding {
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

  /**
   * Unlike the other children, which are text, image or layout views, this child is typed for text
   * input.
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
   * The constructor is reachable only from bind, so each reference it stores has already passed a
   * null check there.
   */
  private ItemJobIntentionDelBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull RelativeLayout cityItem, @NonNull ImageView danIcon, @NonNull ImageView danQuestion,
      @NonNull LinearLayout danSalary, @NonNull ImageView dayIcon, @NonNull LinearLayout daySalary,
      @NonNull ImageView del, @NonNull TextView desc, @NonNull RelativeLayout descItem,
      @NonNull TextView industry, @NonNull RelativeLayout industryItem,
      @NonNull ImageView monthIcon, @NonNull LinearLayout monthSalary, @NonNull TextView nature,
      @NonNull RelativeLayout natureItem, @NonNull TextView plateName, @NonNull TextView post,
      @NonNull RelativeLayout postItem, @NonNull EditText salary,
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
    this.monthIcon = monthIcon;
    this.monthSalary = monthSalary;
    this.nature = nature;
    this.natureItem = natureItem;
    this.plateName = plateName;
    this.post = post;
    this.postItem = postItem;
    this.salary = salary;
    this.salaryItem = salaryItem;
    this.tags = tags;
    this.tagsItem = tagsItem;
    this.yearIcon = yearIcon;
    this.yearSalary = yearSalary;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not resolved.
   * Prefer the three-argument overload when a container is known.
   */
  @NonNull
  public static ItemJobIntentionDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIntentionDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; attaching happens only through the addView call below. The
    // parent is still handed in so layout params can be generated for it.
    View root = inflater.inflate(R.layout.item_job_intention_del, parent, false);
    // A true flag with a null parent leads to addView on null, so callers asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobIntentionDelBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at a break is the id that was not found.
    int id;
    // Each failed lookup breaks out of this block, bypassing the return and falling through to the
    // throw. For example, if monthIcon is missing, the earlier lookups have all succeeded and the
    // message names monthIcon.
    missingId: {
      id = R.id.city;
      // Lookups search inside rootView and stop at the first absent id, so only one missing id is
      // ever reported, even when several are absent.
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

      id = R.id.salary;
      // The view under this id must be an EditText or a subclass. A different widget type surfaces
      // as a ClassCastException, not as the missing-view error.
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

      // The root cast runs only after all 25 children are found. A non-LinearLayout root fails
      // here with ClassCastException.
      return new ItemJobIntentionDelBinding((LinearLayout) rootView, city, cityItem, danIcon,
          danQuestion, danSalary, dayIcon, daySalary, del, desc, descItem, industry, industryItem,
          monthIcon, monthSalary, nature, natureItem, plateName, post, postItem, salary, salaryItem,
          tags, tagsItem, yearIcon, yearSalary);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning a partial binding, so every field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
