/*
 * Binds the layout_article_menu layout, which, like the article header, is inflated straight into
 * a caller-given parent. The twelve referenced views include desc, shareImg, an articleBtns
 * container, and sets named for comment, like, share and view count, each with a container and,
 * for some, an image and a label. inflate attaches the views to the parent and binds against it,
 * so the parent becomes the root. bind resolves all twelve children in order and throws on the
 * first absent one.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerio.modulecommon.R;

public final class LayoutArticleMenuBinding implements ViewBinding {
  /**
   * This is the parent handed to inflate, or whatever view was passed to bind. It is typed only as
   * View because the layout supplies no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout articleBtns;

  @NonNull
  public final TextView desc;

  /**
   * Looked up through R.id.share_Img. The field name drops the underscore, and the same holds for
   * toCommentImg (toComment_Img) and toLikeImg (toLike_Img).
   */
  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout toComment;

  @NonNull
  public final ImageView toCommentImg;

  @NonNull
  public final TextView toCommentLabel;

  @NonNull
  public final LinearLayout toLike;

  @NonNull
  public final ImageView toLikeImg;

  @NonNull
  public final TextView toLikeLabel;

  @NonNull
  public final LinearLayout toShare;

  @NonNull
  public final LinearLayout toViewCount;

  @NonNull
  public final TextView toViewCountLabel;

  private LayoutArticleMenuBinding(@NonNull View rootView, @NonNull LinearLayout articleBtns,
      @NonNull TextView desc, @NonNull ImageView shareImg, @NonNull LinearLayout toComment,
      @NonNull ImageView toCommentImg, @NonNull TextView toCommentLabel,
      @NonNull LinearLayout toLike, @NonNull ImageView toLikeImg, @NonNull TextView toLikeLabel,
      @NonNull LinearLayout toShare, @NonNull LinearLayout toViewCount,
      @NonNull TextView toViewCountLabel) {
    this.rootView = rootView;
    this.articleBtns = articleBtns;
    this.desc = desc;
    this.shareImg = shareImg;
    this.toComment = toComment;
    this.toCommentImg = toCommentImg;
    this.toCommentLabel = toCommentLabel;
    this.toLike = toLike;
    this.toLikeImg = toLikeImg;
    this.toLikeLabel = toLikeLabel;
    this.toShare = toShare;
    this.toViewCount = toViewCount;
    this.toViewCountLabel = toViewCountLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the NonNull annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added as children of parent, and bind then searches parent for them, so the
    // returned binding's root is the caller's container.
    inflater.inflate(R.layout.layout_article_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArticleMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.articleBtns;
      LinearLayout articleBtns = ViewBindings.findChildViewById(rootView, id);
      if (articleBtns == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.share_Img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.toComment;
      LinearLayout toComment = ViewBindings.findChildViewById(rootView, id);
      if (toComment == null) {
        break missingId;
      }

      id = R.id.toComment_Img;
      ImageView toCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (toCommentImg == null) {
        break missingId;
      }

      id = R.id.toCommentLabel;
      TextView toCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (toCommentLabel == null) {
        break missingId;
      }

      id = R.id.toLike;
      LinearLayout toLike = ViewBindings.findChildViewById(rootView, id);
      if (toLike == null) {
        break missingId;
      }

      id = R.id.toLike_Img;
      ImageView toLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (toLikeImg == null) {
        break missingId;
      }

      id = R.id.toLikeLabel;
      TextView toLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLikeLabel == null) {
        break missingId;
      }

      id = R.id.toShare;
      LinearLayout toShare = ViewBindings.findChildViewById(rootView, id);
      if (toShare == null) {
        break missingId;
      }

      id = R.id.toViewCount;
      LinearLayout toViewCount = ViewBindings.findChildViewById(rootView, id);
      if (toViewCount == null) {
        break missingId;
      }

      id = R.id.toViewCountLabel;
      TextView toViewCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (toViewCountLabel == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. rootView is passed on without a cast.
      return new LayoutArticleMenuBinding(rootView, articleBtns, desc, shareImg, toComment,
          toCommentImg, toCommentLabel, toLike, toLikeImg, toLikeLabel, toShare, toViewCount,
          toViewCountLabel);
    }
    // For example, with a parent lacking toLike_Img, the first seven lookups (through toLike)
    // succeed, the eighth breaks, and the message names toLike_Img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
