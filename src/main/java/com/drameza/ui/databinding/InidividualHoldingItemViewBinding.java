/*
 * Binds the holding row layout, exposing its asset image, logo container, chevron, three text
 * views and divider as typed fields. Either inflate overload builds the layout and forwards the
 * root to bind, and bind can also be applied to a row that was inflated elsewhere. bind checks the
 * children in a fixed order and stops at the first id it cannot find, throwing with that id's
 * resource name. A binding is therefore only returned when every field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class InidividualHoldingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewAssetImage;

  @NonNull
  public final ImageView imageViewChevronRight;

  @NonNull
  public final LinearLayout linearLayoutAssetLogo;

  @NonNull
  public final TextView textViewAssetDescription;

  @NonNull
  public final TextView textViewAssetText;

  @NonNull
  public final TextView textViewAssetTicker;

  @NonNull
  public final View viewDivider;

  private InidividualHoldingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageViewAssetImage,
      @NonNull ImageView imageViewChevronRight, @NonNull LinearLayout linearLayoutAssetLogo,
      @NonNull TextView textViewAssetDescription, @NonNull TextView textViewAssetText,
      @NonNull TextView textViewAssetTicker, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewAssetImage = imageViewAssetImage;
    this.imageViewChevronRight = imageViewChevronRight;
    this.linearLayoutAssetLogo = linearLayoutAssetLogo;
    this.textViewAssetDescription = textViewAssetDescription;
    this.textViewAssetText = textViewAssetText;
    this.textViewAssetTicker = textViewAssetTicker;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InidividualHoldingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InidividualHoldingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, honours attachToParent, so the layout params come from parent in
    // either case. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inidividual_holding_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InidividualHoldingItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container. This cast runs before any lookup, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.imageView_assetImage;
      ImageView imageViewAssetImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssetImage == null) {
        break missingId;
      }

      id = R.id.imageView_chevronRight;
      ImageView imageViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRight == null) {
        break missingId;
      }

      id = R.id.linearLayout_assetLogo;
      LinearLayout linearLayoutAssetLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAssetLogo == null) {
        break missingId;
      }

      id = R.id.textView_assetDescription;
      TextView textViewAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetDescription == null) {
        break missingId;
      }

      id = R.id.textView_assetText;
      TextView textViewAssetText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetText == null) {
        break missingId;
      }

      id = R.id.textView_assetTicker;
      TextView textViewAssetTicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetTicker == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any widget carrying this id satisfies the check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new InidividualHoldingItemViewBinding((ConstraintLayout) rootView, container,
          imageViewAssetImage, imageViewChevronRight, linearLayoutAssetLogo,
          textViewAssetDescription, textViewAssetText, textViewAssetTicker, viewDivider);
    }
    // Reached only through a break, with id holding the first missing child. For example, if the
    // chevron is absent, the asset image has already been found, and the message names the chevron
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
