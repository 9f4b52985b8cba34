/*
 * Binds one multi-select row layout, giving typed references to its check image, text, divider and
 * container; the container is the ConstraintLayout root itself. inflate creates the row
 * unattached, adds it to a parent only on request, and passes it to bind. bind looks up the three
 * children by id and stops at the first missing one with an exception naming it; otherwise it
 * builds the binding.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class MultiSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSelectionCheck;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSelectionItemContainer;

  @NonNull
  public final TextView textViewSelectionText;

  @NonNull
  public final View viewDivider;

  private MultiSelectAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSelectionCheck,
      @NonNull ConstraintLayout layoutSelectionItemContainer,
      @NonNull TextView textViewSelectionText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewSelectionCheck = imageViewSelectionCheck;
    this.layoutSelectionItemContainer = layoutSelectionItemContainer;
    this.textViewSelectionText = textViewSelectionText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the row itself, so attachToParent true requires a
    // non-null parent for the later addView.
    View root = inflater.inflate(R.layout.multi_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a row missing both the check image and the text reports only
      // imageView_selectionCheck.
      id = R.id.imageView_selectionCheck;
      ImageView imageViewSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectionCheck == null) {
        break missingId;
      }

      // This cast sits between lookups but does no search. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first lookup has succeeded.
      ConstraintLayout layoutSelectionItemContainer = (ConstraintLayout) rootView;

      id = R.id.textView_selectionText;
      TextView textViewSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectionText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new MultiSelectAdapterItemBinding((ConstraintLayout) rootView,
          imageViewSelectionCheck, layoutSelectionItemContainer, textViewSelectionText,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
