/*
 * Holds typed references to the image, title and subtitle views of the
 * credit_layout_blog_post_tile layout, whose root is a CardView. The inflate overloads build the
 * tree and pass its root to bind. bind must find all three child ids or it throws a
 * NullPointerException naming the first one absent, checking image, then subtitle, then title.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutBlogPostTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageViewBlogPostTile;

  @NonNull
  public final AppCompatTextView appCompatTextViewBlogPostTileSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewBlogPostTileTitle;

  /**
   * Reached only through bind, so all three view fields are non-null.
   */
  private CreditLayoutBlogPostTileBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageViewBlogPostTile,
      @NonNull AppCompatTextView appCompatTextViewBlogPostTileSubtitle,
      @NonNull AppCompatTextView appCompatTextViewBlogPostTileTitle) {
    this.rootView = rootView;
    this.appCompatImageViewBlogPostTile = appCompatImageViewBlogPostTile;
    this.appCompatTextViewBlogPostTileSubtitle = appCompatTextViewBlogPostTileSubtitle;
    this.appCompatTextViewBlogPostTileTitle = appCompatTextViewBlogPostTileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutBlogPostTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutBlogPostTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the tile's own root; attaching is
    // done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_layout_blog_post_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutBlogPostTileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at the id that was missing, which
    // the code after the block reports.
    missingId: {
      id = R.id.appCompatImageView_blogPostTile;
      AppCompatImageView appCompatImageViewBlogPostTile = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewBlogPostTile == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_blogPostTile_subtitle;
      AppCompatTextView appCompatTextViewBlogPostTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewBlogPostTileSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_blogPostTile_title;
      AppCompatTextView appCompatTextViewBlogPostTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewBlogPostTileTitle == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException.
      return new CreditLayoutBlogPostTileBinding((CardView) rootView,
          appCompatImageViewBlogPostTile, appCompatTextViewBlogPostTileSubtitle,
          appCompatTextViewBlogPostTileTitle);
    }
    // Resolves the missing id to its resource name so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
