/*
 * Binds the selector_button layout, a ConstraintLayout root holding one AppCompatTextView found by
 * id. inflate creates the tree and passes its root to bind, which either returns the holder or
 * throws an exception naming the missing view.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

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

  @NonNull
  public static SelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so attachment is decided only by attachToParent. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.selector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the break can only fire for textView_selectorButton, so the message
    // always names that id.
    missingId: {
      id = R.id.textView_selectorButton;
      AppCompatTextView textViewSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectorButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new SelectorButtonBinding((ConstraintLayout) rootView, textViewSelectorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
