/*
 * Binds the banner error layout to typed fields: a ConstraintLayout root with headline and copy
 * text views. inflate creates the layout detached, optionally adds it to the parent, and calls
 * bind. bind resolves the copy view and then the headline, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class BannerErrorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textViewBannerErrorViewCopy;

  public final TextView textViewBannerErrorViewHeadline;

  private BannerErrorViewBinding(ConstraintLayout rootView,
      TextView textViewBannerErrorViewCopy,
      TextView textViewBannerErrorViewHeadline) {
    this.rootView = rootView;
    this.textViewBannerErrorViewCopy = textViewBannerErrorViewCopy;
    this.textViewBannerErrorViewHeadline = textViewBannerErrorViewHeadline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerErrorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, which bind needs for its
    // lookups and root cast.
    View root = inflater.inflate(R.layout.banner_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerErrorViewBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // If both text views are absent, only textView_bannerErrorView_copy is reported, because the
    // search stops at the first miss.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even though both
      // children were found.
      return new BannerErrorViewBinding((ConstraintLayout) rootView, textViewBannerErrorViewCopy,
          textViewBannerErrorViewHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
