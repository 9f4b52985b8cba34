/*
 * Binds the multi_select_adapter_item layout, whose ConstraintLayout root also serves as the item
 * container. bind looks up a check image, a text view and a divider in that order, and throws with
 * the missing view's resource name if any of them is absent. The container field is filled from
 * the root without a lookup. Both inflate overloads end in bind, attaching the detached root to a
 * parent first only when asked.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class MultiSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSelectionCheck;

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
    int resId = R.layout.multi_select_adapter_item;
    // The parent only guides layout params here; a true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_selectionCheck;
      ImageView imageViewSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectionCheck == null) {
        break missingId;
      }

      // The container is the root itself cast to ConstraintLayout, so layoutSelectionItemContainer
      // and getRoot() return one object. This cast runs only after the check image was found, and
      // like the cast in the constructor call it throws ClassCastException for any other root
      // type.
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

      // rootView is cast a second time here to fill the root field.
      return new MultiSelectAdapterItemBinding((ConstraintLayout) rootView, imageViewSelectionCheck,
          layoutSelectionItemContainer, textViewSelectionText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
