/*
 * Binds a layout made of a single AppCompatTextView, which is both the root and the only view
 * exposed. inflate creates it unattached and optionally adds it to a parent. bind rejects null and
 * casts the view, with no child lookups.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class ParagraphViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ParagraphViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParagraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParagraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paragraph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagraphViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatTextView throws ClassCastException here; a null root was
    // already rejected above with the message rootView.
    return new ParagraphViewBinding((AppCompatTextView) rootView);
  }
}
