/*
 * Holds typed references to the 27 child views of R.layout.layout_mix_conversationlist_header,
 * whose LinearLayout root carries five parallel groups prefixed ask, company, daneng, near and
 * today. Each group has an avatar FrameLayout, intro, name and time TextViews and an item
 * RelativeLayout; only company and near add an ImageView. inflate() builds the tree and passes it
 * to bind(). bind() resolves every view before the private constructor runs, so an instance exists
 * only when all 27 were found.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutMixConversationlistHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout the whole header hangs from; reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First field of the ask group; its other views are askIntro, askItem, askName and askTime, and
   * the other groups follow the same pattern.
   */
  @NonNull
  public final FrameLayout askAvatar;

  @NonNull
  public final TextView askIntro;

  @NonNull
  public final RelativeLayout askItem;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView askTime;

  @NonNull
  public final FrameLayout companyAvatar;

  /**
   * One of only two ImageViews in this binding; the ask, daneng and today groups have no image
   * field.
   */
  @NonNull
  public final ImageView companyImg;

  @NonNull
  public final TextView companyIntro;

  @NonNull
  public final RelativeLayout companyItem;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyTime;

  /**
   * The daneng group has the same five views as the ask group and no image.
   */
  @NonNull
  public final FrameLayout danengAvatar;

  @NonNull
  public final TextView danengIntro;

  @NonNull
  public final RelativeLayout danengItem;

  @NonNull
  public final TextView danengName;

  @NonNull
  public final TextView danengTime;

  @NonNull
  public final FrameLayout nearAvatar;

  /**
   * The second ImageView, matching companyImg in the company group.
   */
  @NonNull
  public final ImageView nearImg;

  @NonNull
  public final TextView nearIntro;

  @NonNull
  public final RelativeLayout nearItem;

  @NonNull
  public final TextView nearName;

  @NonNull
  public final TextView nearTime;

  /**
   * The today group is the last one bind() resolves, so a missing today view is reported only if
   * every earlier view was present.
   */
  @NonNull
  public final FrameLayout todayAvatar;

  @NonNull
  public final TextView todayIntro;

  @NonNull
  public final RelativeLayout todayItem;

  @NonNull
  public final TextView todayName;

  @NonNull
  public final TextView todayTime;

  /**
   * Parameters come grouped by prefix and alphabetical within each group, the same order in which
   * bind() looks them up. The constructor is private, and bind() is the only caller, so every
   * instance has passed all the lookups.
   */
  private LayoutMixConversationlistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout askAvatar, @NonNull TextView askIntro, @NonNull RelativeLayout askItem,
      @NonNull TextView askName, @NonNull TextView askTime, @NonNull FrameLayout companyAvatar,
      @NonNull ImageView companyImg, @NonNull TextView companyIntro,
      @NonNull RelativeLayout companyItem, @NonNull TextView companyName,
      @NonNull TextView companyTime, @NonNull FrameLayout danengAvatar,
      @NonNull TextView danengIntro, @NonNull RelativeLayout danengItem,
      @NonNull TextView danengName, @NonNull TextView danengTime, @NonNull FrameLayout nearAvatar,
      @NonNull ImageView nearImg, @NonNull TextView nearIntro, @NonNull RelativeLayout nearItem,
      @NonNull TextView nearName, @NonNull TextView nearTime, @NonNull FrameLayout todayAvatar,
      @NonNull TextView todayIntro, @NonNull RelativeLayout todayItem,
      @NonNull TextView todayName, @NonNull TextView todayTime) {
    this.rootView = rootView;
    this.askAvatar = askAvatar;
    this.askIntro = askIntro;
    this.askItem = askItem;
    this.askName = askName;
    this.askTime = askTime;
    this.companyAvatar = companyAvatar;
    this.companyImg = companyImg;
    this.companyIntro = companyIntro;
    this.companyItem = companyItem;
    this.companyName = companyName;
    this.companyTime = companyTime;
    this.danengAvatar = danengAvatar;
    this.danengIntro = danengIntro;
    this.danengItem = danengItem;
    this.danengName = danengName;
    this.danengTime = danengTime;
    this.nearAvatar = nearAvatar;
    this.nearImg = nearImg;
    this.nearIntro = nearIntro;
    this.nearItem = nearItem;
    this.nearName = nearName;
    this.nearTime = nearTime;
    this.todayAvatar = todayAvatar;
    this.todayIntro = todayIntro;
    this.todayItem = todayItem;
    this.todayName = todayName;
    this.todayTime = todayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixConversationlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixConversationlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets its layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_mix_conversationlist_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixConversationlistHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if everything through ask_name is found but ask_time is absent, id is
    // R.id.ask_time when the block is left.
    missingId: {
      // Lookups stop at the first missing id, so views later in the order are never checked and
      // only one missing id is ever reported.
      id = R.id.ask_avatar;
      // ViewBindings.findChildViewById searches within rootView's children, so the root's own id
      // cannot match here.
      FrameLayout askAvatar = ViewBindings.findChildViewById(rootView, id);
      if (askAvatar == null) {
        break missingId;
      }

      id = R.id.ask_intro;
      TextView askIntro = ViewBindings.findChildViewById(rootView, id);
      if (askIntro == null) {
        break missingId;
      }

      // Item ids are spelled in camelCase (askItem) while the other ids use underscores
      // (ask_intro); the Java field names are camelCase either way.
      id = R.id.askItem;
      RelativeLayout askItem = ViewBindings.findChildViewById(rootView, id);
      if (askItem == null) {
        break missingId;
      }

      id = R.id.ask_name;
      TextView askName = ViewBindings.findChildViewById(rootView, id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.ask_time;
      TextView askTime = ViewBindings.findChildViewById(rootView, id);
      if (askTime == null) {
        break missingId;
      }

      // The company group is the first with an extra lookup, company_img, placed between its
      // avatar and its intro.
      id = R.id.company_avatar;
      FrameLayout companyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companyAvatar == null) {
        break missingId;
      }

      id = R.id.company_img;
      ImageView companyImg = ViewBindings.findChildViewById(rootView, id);
      if (companyImg == null) {
        break missingId;
      }

      id = R.id.company_intro;
      TextView companyIntro = ViewBindings.findChildViewById(rootView, id);
      if (companyIntro == null) {
        break missingId;
      }

      id = R.id.companyItem;
      RelativeLayout companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_time;
      TextView companyTime = ViewBindings.findChildViewById(rootView, id);
      if (companyTime == null) {
        break missingId;
      }

      // The daneng group uses the same five lookups as the ask group.
      id = R.id.daneng_avatar;
      FrameLayout danengAvatar = ViewBindings.findChildViewById(rootView, id);
      if (danengAvatar == null) {
        break missingId;
      }

      id = R.id.daneng_intro;
      TextView danengIntro = ViewBindings.findChildViewById(rootView, id);
      if (danengIntro == null) {
        break missingId;
      }

      id = R.id.danengItem;
      RelativeLayout danengItem = ViewBindings.findChildViewById(rootView, id);
      if (danengItem == null) {
        break missingId;
      }

      id = R.id.daneng_name;
      TextView danengName = ViewBindings.findChildViewById(rootView, id);
      if (danengName == null) {
        break missingId;
      }

      id = R.id.daneng_time;
      TextView danengTime = ViewBindings.findChildViewById(rootView, id);
      if (danengTime == null) {
        break missingId;
      }

      // The near group repeats the company pattern, including near_img.
      id = R.id.near_avatar;
      FrameLayout nearAvatar = ViewBindings.findChildViewById(rootView, id);
      if (nearAvatar == null) {
        break missingId;
      }

      id = R.id.near_img;
      ImageView nearImg = ViewBindings.findChildViewById(rootView, id);
      if (nearImg == null) {
        break missingId;
      }

      id = R.id.near_intro;
      TextView nearIntro = ViewBindings.findChildViewById(rootView, id);
      if (nearIntro == null) {
        break missingId;
      }

      id = R.id.nearItem;
      RelativeLayout nearItem = ViewBindings.findChildViewById(rootView, id);
      if (nearItem == null) {
        break missingId;
      }

      id = R.id.near_name;
      TextView nearName = ViewBindings.findChildViewById(rootView, id);
      if (nearName == null) {
        break missingId;
      }

      id = R.id.near_time;
      TextView nearTime = ViewBindings.findChildViewById(rootView, id);
      if (nearTime == null) {
        break missingId;
      }

      // The today group comes last; it has no image lookup.
      id = R.id.today_avatar;
      FrameLayout todayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (todayAvatar == null) {
        break missingId;
      }

      id = R.id.today_intro;
      TextView todayIntro = ViewBindings.findChildViewById(rootView, id);
      if (todayIntro == null) {
        break missingId;
      }

      id = R.id.todayItem;
      RelativeLayout todayItem = ViewBindings.findChildViewById(rootView, id);
      if (todayItem == null) {
        break missingId;
      }

      id = R.id.today_name;
      TextView todayName = ViewBindings.findChildViewById(rootView, id);
      if (todayName == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; casting the root throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutMixConversationlistHeaderBinding((LinearLayout) rootView, askAvatar,
          askIntro, askItem, askName, askTime, companyAvatar, companyImg, companyIntro, companyItem,
          companyName, companyTime, danengAvatar, danengIntro, danengItem, danengName, danengTime,
          nearAvatar, nearImg, nearIntro, nearItem, nearName, nearTime, todayAvatar, todayIntro,
          todayItem, todayName, todayTime);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // near_img gives a message ending in id/near_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
