/*
 * Binds the views of the credit_layout_card_rewards_component layout, which, unlike the other
 * bindings here, is inflated straight into a caller-supplied parent. The single inflate overload
 * requires that parent, adds the layout's views to it and then hands parent itself to bind as the
 * root. bind searches the parent for five ids in order. A missing one ends in a
 * NullPointerException naming its resource id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutCardRewardsComponentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed in, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCardRewardsComponentContainer;

  @NonNull
  public final AppCompatImageView imageViewCardRewardsComponentIcon;

  @NonNull
  public final AppCompatTextView textViewCardRewardsComponentCaption;

  @NonNull
  public final AppCompatTextView textViewCardRewardsComponentDescription;

  @NonNull
  public final AppCompatTextView textViewCardRewardsComponentSubtitle;

  private CreditLayoutCardRewardsComponentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutCardRewardsComponentContainer,
      @NonNull AppCompatImageView imageViewCardRewardsComponentIcon,
      @NonNull AppCompatTextView textViewCardRewardsComponentCaption,
      @NonNull AppCompatTextView textViewCardRewardsComponentDescription,
      @NonNull AppCompatTextView textViewCardRewardsComponentSubtitle) {
    this.rootView = rootView;
    this.constraintLayoutCardRewardsComponentContainer = constraintLayoutCardRewardsComponentContainer;
    this.imageViewCardRewardsComponentIcon = imageViewCardRewardsComponentIcon;
    this.textViewCardRewardsComponentCaption = textViewCardRewardsComponentCaption;
    this.textViewCardRewardsComponentDescription = textViewCardRewardsComponentDescription;
    this.textViewCardRewardsComponentSubtitle = textViewCardRewardsComponentSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload here: the inflated views are always placed inside parent.
   */
  @NonNull
  public static CreditLayoutCardRewardsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, so a missing parent fails with a NullPointerException whose message
    // is "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no separate addView step is needed.
    inflater.inflate(R.layout.credit_layout_card_rewards_component, parent);
    // Binds against parent, so the lookups below search all of parent's descendants, including any
    // children it already had before this call, and take the first match for each id.
    return bind(parent);
  }

  @NonNull
  public static CreditLayoutCardRewardsComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout_cardRewardsComponent_container;
      ConstraintLayout constraintLayoutCardRewardsComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardRewardsComponentContainer == null) {
        break missingId;
      }

      id = R.id.imageView_cardRewardsComponent_icon;
      AppCompatImageView imageViewCardRewardsComponentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardRewardsComponentIcon == null) {
        break missingId;
      }

      id = R.id.textView_cardRewardsComponent_caption;
      AppCompatTextView textViewCardRewardsComponentCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRewardsComponentCaption == null) {
        break missingId;
      }

      id = R.id.textView_cardRewardsComponent_description;
      AppCompatTextView textViewCardRewardsComponentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRewardsComponentDescription == null) {
        break missingId;
      }

      id = R.id.textView_cardRewardsComponent_subtitle;
      AppCompatTextView textViewCardRewardsComponentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRewardsComponentSubtitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View; getRoot returns the same parent.
      return new CreditLayoutCardRewardsComponentBinding(rootView,
          constraintLayoutCardRewardsComponentContainer, imageViewCardRewardsComponentIcon,
          textViewCardRewardsComponentCaption, textViewCardRewardsComponentDescription,
          textViewCardRewardsComponentSubtitle);
    }
    // Resolves the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
