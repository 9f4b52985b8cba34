/*
 * Binds the onboarding action tile layout. inflate loads R.layout.onboarding_action_item, and bind
 * fetches a CardView, an ImageView, a LottieAnimationView and a TextView below the
 * ConstraintLayout root. All four must be present, and the first absent one stops bind with an
 * exception naming its id. Otherwise the private constructor stores each reference in a public
 * final field.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.R;

public final class OnboardingActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemTile;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Typed as LottieAnimationView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewCheckmark;

  @NonNull
  public final TextView textViewTileTitle;

  private OnboardingActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemTile, @NonNull ImageView imageViewIcon,
      @NonNull LottieAnimationView lottieAnimationViewCheckmark,
      @NonNull TextView textViewTileTitle) {
    this.rootView = rootView;
    this.cardViewItemTile = cardViewItemTile;
    this.imageViewIcon = imageViewIcon;
    this.lottieAnimationViewCheckmark = lottieAnimationViewCheckmark;
    this.textViewTileTitle = textViewTileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_action_item, parent, false);
    // The layout is inflated detached and added here by hand, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is tile card, icon, checkmark, title. For example, a layout without the Lottie
    // view breaks with id equal to R.id.lottieAnimationView_checkmark, and the title is never
    // searched.
    missingId: {
      id = R.id.cardView_itemTile;
      CardView cardViewItemTile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemTile == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_checkmark;
      LottieAnimationView lottieAnimationViewCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCheckmark == null) {
        break missingId;
      }

      id = R.id.textView_tileTitle;
      TextView textViewTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTileTitle == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout's top element to be a ConstraintLayout.
      return new OnboardingActionItemBinding((ConstraintLayout) rootView, cardViewItemTile,
          imageViewIcon, lottieAnimationViewCheckmark, textViewTileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
