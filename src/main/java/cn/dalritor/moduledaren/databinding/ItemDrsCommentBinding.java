/*
 * Binds the sixteen child views of the item_drs_comment layout under a RelativeLayout root. These
 * include the avatar, the name container, the rating bar, the comment, reply and time texts, and
 * the thumbUp and thumbDown views with their counts and icons. Both inflate overloads hand the new
 * root to bind, which resolves the ids in a fixed order and builds the binding only after all are
 * found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so an existing binding always has every field set.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundTextView;

import per.wsj.library.AndRatingBar;

public final class ItemDrsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView reply;

  @NonNull
  public final AndRatingBar scoreRating;

  @NonNull
  public final TextView subject;

  /**
   * thumbDown and thumbUp are LinearLayouts looked up separately from their Count and Icon views,
   * so callers can reach each of these views directly.
   */
  @NonNull
  public final LinearLayout thumbDown;

  @NonNull
  public final TextView thumbDownCount;

  @NonNull
  public final ImageView thumbDownIcon;

  @NonNull
  public final LinearLayout thumbUp;

  @NonNull
  public final TextView thumbUpCount;

  @NonNull
  public final ImageView thumbUpIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * A RoundTextView rather than a plain TextView, so the layout must declare that class at this id
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView userType;

  private ItemDrsCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView comment, @NonNull View divider, @NonNull LinearLayout nameContainer,
      @NonNull TextView reply, @NonNull AndRatingBar scoreRating, @NonNull TextView subject,
      @NonNull LinearLayout thumbDown, @NonNull TextView thumbDownCount,
      @NonNull ImageView thumbDownIcon, @NonNull LinearLayout thumbUp,
      @NonNull TextView thumbUpCount, @NonNull ImageView thumbUpIcon, @NonNull TextView time,
      @NonNull TextView userName, @NonNull RoundTextView userType) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.divider = divider;
    this.nameContainer = nameContainer;
    this.reply = reply;
    this.scoreRating = scoreRating;
    this.subject = subject;
    this.thumbDown = thumbDown;
    this.thumbDownCount = thumbDownCount;
    this.thumbDownIcon = thumbDownIcon;
    this.thumbUp = thumbUp;
    this.thumbUpCount = thumbUpCount;
    this.thumbUpIcon = thumbUpIcon;
    this.time = time;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root RelativeLayout's layout_ attributes are not applied;
    // the caller must set layout params if it relies on them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root. Attaching is done by
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_drs_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrsCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each lookup writes id first, and a break carries that id to the error path below. For
    // example, with userType absent, all fifteen earlier lookups succeed and the message names
    // userType.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.score_rating;
      // The lookup uses the layout's snake_case id score_rating, so searching the layout file for
      // the field name scoreRating will not find this view.
      AndRatingBar scoreRating = ViewBindings.findChildViewById(rootView, id);
      if (scoreRating == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.thumbDown;
      LinearLayout thumbDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbDown == null) {
        break missingId;
      }

      id = R.id.thumbDownCount;
      TextView thumbDownCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbDownCount == null) {
        break missingId;
      }

      id = R.id.thumbDownIcon;
      ImageView thumbDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbDownIcon == null) {
        break missingId;
      }

      id = R.id.thumbUp;
      LinearLayout thumbUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbUp == null) {
        break missingId;
      }

      id = R.id.thumbUpCount;
      TextView thumbUpCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCount == null) {
        break missingId;
      }

      id = R.id.thumbUpIcon;
      ImageView thumbUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userType;
      RoundTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the RelativeLayout cast fails with
      // ClassCastException if bind is given a root of another type.
      return new ItemDrsCommentBinding((RelativeLayout) rootView, avatar, comment, divider,
          nameContainer, reply, scoreRating, subject, thumbDown, thumbDownCount, thumbDownIcon,
          thumbUp, thumbUpCount, thumbUpIcon, time, userName, userType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
