/*
 * Binds the banner layout: an image, a header LinearLayout, and title and subtitle texts inside a
 * ConstraintLayout root. The root is also exposed as the banner container. inflate produces the
 * root and passes it to bind. bind takes the container by casting the root, then looks up the four
 * children in order and throws a NullPointerException naming the first one missing. getRoot and
 * constraintLayoutBannerContainer therefore return the same object.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * A view binding for {@code R.layout.banner_view}.
 */
public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the root view of this layout resource.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Set from the cast root rather than from a lookup, since the lookup helper only searches inside
   * the view it is given.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBannerContainer;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final LinearLayout linearLayoutBannerHeader;

  @NonNull
  public final TextView textViewBannerSubtitle;

  @NonNull
  public final TextView textViewBannerTitle;

  private BannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBannerContainer, @NonNull ImageView imageViewBanner,
      @NonNull LinearLayout linearLayoutBannerHeader, @NonNull TextView textViewBannerSubtitle,
      @NonNull TextView textViewBannerTitle) {
    this.rootView = rootView;
    this.constraintLayoutBannerContainer = constraintLayoutBannerContainer;
    this.imageViewBanner = imageViewBanner;
    this.linearLayoutBannerHeader = linearLayoutBannerHeader;
    this.textViewBannerSubtitle = textViewBannerSubtitle;
    this.textViewBannerTitle = textViewBannerTitle;
  }

  /**
   * Shortcut for a detached view. With no parent, the inflater has no group to build layout
   * parameters from, so the root's layout attributes are not turned into layout parameters here.
   */
  @NonNull
  public static BannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind receives the banner root. When attachToParent is
    // true, parent must then be non-null.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The container cast happens before any lookup. A root that is not a ConstraintLayout
    // therefore throws ClassCastException before any missing child is reported.
    missingId: {
      // The root layout doubles as the banner container.
      ConstraintLayout constraintLayoutBannerContainer = (ConstraintLayout) rootView;

      id = R.id.imageView_banner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.linearLayout_banner_header;
      LinearLayout linearLayoutBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBannerHeader == null) {
        break missingId;
      }

      id = R.id.textView_banner_subtitle;
      TextView textViewBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_banner_title;
      TextView textViewBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerTitle == null) {
        break missingId;
      }

      // The same cast root fills both rootView and the container field.
      return new BannerViewBinding((ConstraintLayout) rootView, constraintLayoutBannerContainer,
          imageViewBanner, linearLayoutBannerHeader, textViewBannerSubtitle, textViewBannerTitle);
    }
    // id still holds the last lookup tried, since the container step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
