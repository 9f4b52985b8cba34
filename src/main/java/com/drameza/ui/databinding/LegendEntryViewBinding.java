/*
 * Binds one legend entry: a colour view, a title and a quantity text under a ConstraintLayout. The
 * inflate overloads build the layout and pass the root to bind, which finds the three children in
 * order and throws naming the first one missing. The binding only holds references, and filling in
 * colour and text is left to the caller.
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

public final class LegendEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewQuantity;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed as plain View, so bind accepts any widget that has the view_color id.
   */
  @NonNull
  public final View viewColor;

  private LegendEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewQuantity, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.textViewQuantity = textViewQuantity;
    this.textViewTitle = textViewTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.legend_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendEntryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: quantity, title, colour. With several absent, the exception
      // names the earliest.
      id = R.id.textView_quantity;
      AppCompatTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the outer view is not a ConstraintLayout.
      return new LegendEntryViewBinding((ConstraintLayout) rootView, textViewQuantity,
          textViewTitle, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
