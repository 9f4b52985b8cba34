/*
 * Holds typed references to the views of the selections_item_view layout, so callers reach the
 * check icon, the text container, the text and the divider without looking them up again.
 * Instances come only from bind, which both inflate methods call once the layout is inflated. bind
 * looks up each required child by id and throws if any is absent, so every public field is
 * non-null once construction succeeds. The root is a LinearLayout and doubles as the item
 * container.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class SelectionsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelectionCheck;

  /**
   * Same object as the root view: bind casts rootView itself instead of searching for a child, so
   * changes made through this field also affect getRoot.
   */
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

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's own layout
   * attributes take effect only once some caller adds it to a container.
   */
  @NonNull
  public static SelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root; the view
   * is added with addView afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static SelectionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selections_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this variable still names
    // the view that was missing and the message below can report it.
    int id;
    missingId: {
      id = R.id.imageView_selectionCheck;
      ImageView imageViewSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectionCheck == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the check icon was already found.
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
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type is NullPointerException whichever view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
