/*
 * Wraps a chart legend entry: a ConstraintLayout root holding a color view, a title and a quantity
 * text. Inflation always goes through bind. bind looks up the quantity, then the title, then the
 * color view. It builds the binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class LegendEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewQuantity;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Held as a plain View rather than a text or image type, so only general View operations are
   * available on it without a cast.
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
    // The parent is used for layout params only, and attaching is done through addView so bind
    // receives the entry's own root.
    View root = inflater.inflate(R.layout.legend_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendEntryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss, so only one missing id is reported even if several are
    // absent.
    missingId: {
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

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new LegendEntryViewBinding((ConstraintLayout) rootView, textViewQuantity,
          textViewTitle, viewColor);
    }
    // For example, if textView_quantity and textView_title are found but view_color is not, id
    // still holds view_color and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
