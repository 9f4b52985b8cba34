/*
 * Binds the selections_item_view layout. inflate builds the tree under a LinearLayout root, and
 * bind fetches the check image, text container, text view and divider by id before building the
 * holder. The item container field is the root itself, not a looked-up child, so
 * layoutSelectionItemContainer and getRoot return the same object.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class SelectionsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelectionCheck;

  @NonNull
  public final LinearLayout layoutSelectionItemContainer;

  @NonNull
  public final LinearLayout layoutSelectionTextContainer;

  @NonNull
  public final TextView textViewSelectionText;

  @NonNull
  public final View viewDivider;

  private SelectionsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSelectionCheck,
      @NonNull LinearLayout layoutSelectionItemContainer,
      @NonNull LinearLayout layoutSelectionTextContainer, @NonNull TextView textViewSelectionText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageViewSelectionCheck = imageViewSelectionCheck;
    this.layoutSelectionItemContainer = layoutSelectionItemContainer;
    this.layoutSelectionTextContainer = layoutSelectionTextContainer;
    this.textViewSelectionText = textViewSelectionText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. Attaching is a separate addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.selections_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing. E.g. a
    // missing divider leaves R.id.view_divider, and the exception names that resource.
    missingId: {
      id = R.id.imageView_selectionCheck;
      ImageView imageViewSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectionCheck == null) {
        break missingId;
      }

      // The container is not looked up; it is the root view cast to LinearLayout. The cast sits
      // between the checks, so a root of another type throws ClassCastException only after the
      // check image has been found.
      LinearLayout layoutSelectionItemContainer = (LinearLayout) rootView;

      id = R.id.layout_selectionTextContainer;
      LinearLayout layoutSelectionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectionTextContainer == null) {
        break missingId;
      }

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

      return new SelectionsItemViewBinding((LinearLayout) rootView, imageViewSelectionCheck,
          layoutSelectionItemContainer, layoutSelectionTextContainer, textViewSelectionText,
          viewDivider);
    }
    // Turns the numeric id into its resource name for the message; this is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
