/*
 * Wraps the banner_view layout so callers reach its image, header row, title and subtitle through
 * typed fields instead of repeated view lookups. Either inflate overload creates the views and
 * hands the new root to bind. bind looks up every child by id and stops at the first one it cannot
 * find, throwing a NullPointerException that names it; otherwise it builds an immutable binding.
 * The root must be a ConstraintLayout, and that one object is stored twice, as the private root
 * and as the public container field.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class BannerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as constraintLayoutBannerContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
      @NonNull ConstraintLayout constraintLayoutBannerContainer,
      @NonNull ImageView imageViewBanner, @NonNull LinearLayout linearLayoutBannerHeader,
      @NonNull TextView textViewBannerSubtitle, @NonNull TextView textViewBannerTitle) {
    this.rootView = rootView;
    this.constraintLayoutBannerContainer = constraintLayoutBannerContainer;
    this.imageViewBanner = imageViewBanner;
    this.linearLayoutBannerHeader = linearLayoutBannerHeader;
    this.textViewBannerSubtitle = textViewBannerSubtitle;
    this.textViewBannerTitle = textViewBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so parent only supplies layout parameters for the
    // root, and addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the error below, with
    // id still holding the lookup that failed.
    missingId: {
      // The root is the container itself; a root of any other type makes this cast throw
      // ClassCastException before any lookup runs.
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

      return new BannerViewBinding((ConstraintLayout) rootView, constraintLayoutBannerContainer,
          imageViewBanner, linearLayoutBannerHeader, textViewBannerSubtitle, textViewBannerTitle);
    }
    // Turns the failing id into its full resource name in package:id/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
