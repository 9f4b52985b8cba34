/*
 * Binds the views of the invest_inidividual_holding_item_view layout to typed final fields. The
 * inflate overloads create the tree and pass its root to bind, which checks seven required
 * children by id in order and only then calls the private constructor. As a result, no field on a
 * returned binding is null. The container field is not looked up like the others: it is the root
 * view itself, so container and getRoot return the same object.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestInidividualHoldingItemViewBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private InvestInidividualHoldingItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestInidividualHoldingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestInidividualHoldingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, not parent. The addView
    // call below attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.invest_inidividual_holding_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestInidividualHoldingItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step can never break out of the block.
      // A root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup sets id first, so after a break id names the first of the seven that is
      // absent. For example, if textView_assetText and view_divider are both missing, the message
      // names textView_assetText.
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
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and the container argument.
      return new InvestInidividualHoldingItemViewBinding((ConstraintLayout) rootView, container,
          imageViewAssetImage, imageViewChevronRight, linearLayoutAssetLogo,
          textViewAssetDescription, textViewAssetText, textViewAssetTicker, viewDivider);
    }
    // The resource name makes the exception message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
