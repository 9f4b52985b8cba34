/*
 * Binds the selector_button layout, whose ConstraintLayout root holds one AppCompatTextView, and
 * exposes that text view as a field. Both inflate methods end in bind, which looks up the text
 * view by id. If it is missing, bind throws with the id's resource name.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class SelectorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewSelectorButton;

  private SelectorButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewSelectorButton) {
    this.rootView = rootView;
    this.textViewSelectorButton = textViewSelectorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation; attaching happens through
   * addView and only when attachToParent is true, so with false the caller must add getRoot
   * itself.
   */
  @NonNull
  public static SelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_selectorButton;
      AppCompatTextView textViewSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectorButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after the child lookup has already succeeded.
      return new SelectorButtonBinding((ConstraintLayout) rootView, textViewSelectorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
