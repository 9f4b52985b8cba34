/*
 * Binds the paragraph_view layout, whose root is itself an AppCompatTextView with no children to
 * look up. Inflation creates the root detached, adds it to the parent when asked, and wraps it
 * through bind.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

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
    int resId = R.layout.paragraph_view;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParagraphViewBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException named "rootView" before the cast; a
    // non-null root of another type fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ParagraphViewBinding((AppCompatTextView) rootView);
  }
}
