/*
 * Binds the fragment_reward_redemption layout, whose ConstraintLayout root holds a Lottie
 * animation view, a frame, back and redeem images, redeem, share and done buttons, a button row, a
 * text container and three text views. These are stored as twelve public final fields. bind
 * searches the root for each of the twelve ids in declaration order and returns a binding only
 * when all are present; otherwise it throws NullPointerException naming the first absent id.
 * Because the fields are final, binding a new view tree means calling bind again and replacing the
 * whole object.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentRewardRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie view from com.airbnb.lottie; bind returns it as found and neither loads nor starts an
   * animation.
   */
  @NonNull
  public final LottieAnimationView animationRedeem;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final FrameLayout frameAnimation;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageViewRedeem;

  /**
   * Found by its own id; bind does not check which views are nested inside it.
   */
  @NonNull
  public final LinearLayoutCompat linearButtons;

  @NonNull
  public final LinearLayout middleTextContainer;

  @NonNull
  public final AppCompatButton redeemButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatTextView textRedemptionText;

  @NonNull
  public final AppCompatTextView textRedemptionTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance comes from bind with all lookups already checked; the arguments
   * follow the field order.
   */
  private FragmentRewardRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationRedeem, @NonNull AppCompatButton doneButton,
      @NonNull FrameLayout frameAnimation, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageViewRedeem, @NonNull LinearLayoutCompat linearButtons,
      @NonNull LinearLayout middleTextContainer, @NonNull AppCompatButton redeemButton,
      @NonNull AppCompatButton shareButton, @NonNull AppCompatTextView textRedemptionText,
      @NonNull AppCompatTextView textRedemptionTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.animationRedeem = animationRedeem;
    this.doneButton = doneButton;
    this.frameAnimation = frameAnimation;
    this.imageBack = imageBack;
    this.imageViewRedeem = imageViewRedeem;
    this.linearButtons = linearButtons;
    this.middleTextContainer = middleTextContainer;
    this.redeemButton = redeemButton;
    this.shareButton = shareButton;
    this.textRedemptionText = textRedemptionText;
    this.textRedemptionTitle = textRedemptionTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_reward_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardRedemptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // findChildViewById is generic and typed by the assignment target. A view of the wrong class
    // under a correct id therefore throws ClassCastException here instead of taking the null
    // branch.
    missingId: {
      id = R.id.animationRedeem;
      LottieAnimationView animationRedeem = ViewBindings.findChildViewById(rootView, id);
      if (animationRedeem == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.frameAnimation;
      FrameLayout frameAnimation = ViewBindings.findChildViewById(rootView, id);
      if (frameAnimation == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageViewRedeem;
      AppCompatImageView imageViewRedeem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedeem == null) {
        break missingId;
      }

      id = R.id.linearButtons;
      LinearLayoutCompat linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.middleTextContainer;
      LinearLayout middleTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleTextContainer == null) {
        break missingId;
      }

      // All three buttons are required; a layout variant without one of them fails here, not when
      // a click listener is set later.
      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textRedemptionText;
      AppCompatTextView textRedemptionText = ViewBindings.findChildViewById(rootView, id);
      if (textRedemptionText == null) {
        break missingId;
      }

      id = R.id.textRedemptionTitle;
      AppCompatTextView textRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast to ConstraintLayout is the
      // last check that can fail.
      return new FragmentRewardRedemptionBinding((ConstraintLayout) rootView, animationRedeem,
          doneButton, frameAnimation, imageBack, imageViewRedeem, linearButtons, middleTextContainer,
          redeemButton, shareButton, textRedemptionText, textRedemptionTitle, textTitle);
    }
    // id still holds the first id that returned null, so the message names that view, for example
    // one ending in id/animationRedeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
