/*
 * Binds the error banner layout, which holds two text views under a ConstraintLayout root. inflate
 * creates the root and forwards it to bind. bind looks up the copy view first and the headline
 * second, then stores both with the root. If a view is missing, it throws a NullPointerException
 * naming whichever id was not found first.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * A view binding for {@code R.layout.banner_error_view}.
 */
public final class BannerErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind. If this view is missing, the headline is never searched.
   */
  @NonNull
  public final TextView textViewBannerErrorViewCopy;

  @NonNull
  public final TextView textViewBannerErrorViewHeadline;

  private BannerErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBannerErrorViewCopy,
      @NonNull TextView textViewBannerErrorViewHeadline) {
    this.rootView = rootView;
    this.textViewBannerErrorViewCopy = textViewBannerErrorViewCopy;
    this.textViewBannerErrorViewHeadline = textViewBannerErrorViewHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, rather than parent, is returned, because attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.banner_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_bannerErrorView_copy;
      TextView textViewBannerErrorViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerErrorViewCopy == null) {
        break missingId;
      }

      id = R.id.textView_bannerErrorView_headline;
      TextView textViewBannerErrorViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerErrorViewHeadline == null) {
        break missingId;
      }

      return new BannerErrorViewBinding((ConstraintLayout) rootView, textViewBannerErrorViewCopy,
          textViewBannerErrorViewHeadline);
    }
    // Reached only by a break, with id naming the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
