/*
 * Binds the shop comment header layout to typed view fields. Both inflate overloads build the view
 * tree from the layout resource and hand it to bind. bind looks up eight required children by id
 * and builds the binding only when every one is found. The root must be a LinearLayout, because
 * bind casts it. If a child is missing, bind throws a NullPointerException that names the
 * resource, so removing or renaming an id in the layout fails at bind time, not at first use.
 */
package cn.dalritor.moduledaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalritor.moduledaren.R;

import com.ixrerio.modulecommon.view.ScaleBanner;

import per.wsj.library.AndRatingBar;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class LayoutDrShopCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleBanner banner;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final TextView howManyAsk;

  @NonNull
  public final TextView howManyScore;

  @NonNull
  public final TextView howManyTotalScore;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final TextView score;

  @NonNull
  public final AndRatingBar scoreRating;

  private LayoutDrShopCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleBanner banner, @NonNull RecyclerView classifyRecyclerView,
      @NonNull TextView howManyAsk, @NonNull TextView howManyScore,
      @NonNull TextView howManyTotalScore, @NonNull TextView imgCount, @NonNull TextView score,
      @NonNull AndRatingBar scoreRating) {
    this.rootView = rootView;
    this.banner = banner;
    this.classifyRecyclerView = classifyRecyclerView;
    this.howManyAsk = howManyAsk;
    this.howManyScore = howManyScore;
    this.howManyTotalScore = howManyTotalScore;
    this.imgCount = imgCount;
    this.score = score;
    this.scoreRating = scoreRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrShopCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back detached and the XML root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrShopCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens
    // through addView below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dr_shop_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrShopCommentHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order and the first missing id becomes the error. For example, if
    // both banner and score are missing, the message names banner.
    missingId: {
      id = R.id.banner;
      ScaleBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.classify_recyclerView;
      RecyclerView classifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.howManyAsk;
      TextView howManyAsk = ViewBindings.findChildViewById(rootView, id);
      if (howManyAsk == null) {
        break missingId;
      }

      id = R.id.howManyScore;
      TextView howManyScore = ViewBindings.findChildViewById(rootView, id);
      if (howManyScore == null) {
        break missingId;
      }

      id = R.id.howManyTotalScore;
      TextView howManyTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (howManyTotalScore == null) {
        break missingId;
      }

      id = R.id.imgCount;
      TextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_rating;
      AndRatingBar scoreRating = ViewBindings.findChildViewById(rootView, id);
      if (scoreRating == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutDrShopCommentHeaderBinding((LinearLayout) rootView, banner,
          classifyRecyclerView, howManyAsk, howManyScore, howManyTotalScore, imgCount, score,
          scoreRating);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
