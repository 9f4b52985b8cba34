/*
 * Collects the views of the onboarding_fragment_two_button_landing_page layout: two buttons,
 * images, a frame, a barrier, a nested constraint layout, three text views and an included layout.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up eleven
 * children in a fixed order. It wraps the included one in its own binding object before continuing
 * with the rest. It returns a complete instance or throws naming the first missing id.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.greenlight.onboarding.R;

@SuppressWarnings("InlinedApi")
public final class OnboardingFragmentTwoButtonLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final AppCompatButton buttonLogIn;

  @NonNull
  public final FrameLayout frameLayoutBindingExtension;

  @NonNull
  public final Barrier guidelineImage;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Holds the binding object built from the included view, not the included view itself.
   */
  @NonNull
  public final OnboardingLayoutLevelUpFreeEntryPointButtonBinding includeLevelUpFree;

  /**
   * A ConstraintLayout of its own inside the root, found by its own id. It is separate from the
   * root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView textViewLandingPageLegal;

  @NonNull
  public final TextView textViewLandingPageVersion;

  @NonNull
  public final MaterialTextView textViewWelcomeSubtitle;

  /**
   * Private, so only bind constructs instances. Its parameters follow the same order in which bind
   * looks up the views.
   */
  private OnboardingFragmentTwoButtonLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGetStarted, @NonNull AppCompatButton buttonLogIn,
      @NonNull FrameLayout frameLayoutBindingExtension, @NonNull Barrier guidelineImage,
      @NonNull ImageView imageViewBackground, @NonNull AppCompatImageView imageViewLogo,
      @NonNull OnboardingLayoutLevelUpFreeEntryPointButtonBinding includeLevelUpFree,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView textViewLandingPageLegal,
      @NonNull TextView textViewLandingPageVersion,
      @NonNull MaterialTextView textViewWelcomeSubtitle) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonLogIn = buttonLogIn;
    this.frameLayoutBindingExtension = frameLayoutBindingExtension;
    this.guidelineImage = guidelineImage;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLogo = imageViewLogo;
    this.includeLevelUpFree = includeLevelUpFree;
    this.inputLayout = inputLayout;
    this.textViewLandingPageLegal = textViewLandingPageLegal;
    this.textViewLandingPageVersion = textViewLandingPageVersion;
    this.textViewWelcomeSubtitle = textViewWelcomeSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentTwoButtonLandingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentTwoButtonLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is a separate addView step, so
    // attachToParent set to true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.onboarding_fragment_two_button_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom, and a null at any one breaks to the throw. Views earlier in the
   * list are therefore reported before later ones when several are absent.
   */
  @NonNull
  public static OnboardingFragmentTwoButtonLandingPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.button_logIn;
      AppCompatButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.frameLayout_bindingExtension;
      FrameLayout frameLayoutBindingExtension = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBindingExtension == null) {
        break missingId;
      }

      id = R.id.guideline_image;
      Barrier guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.include_levelUpFree;
      // Fetched as a plain View because it is only handed to the nested binding's bind below,
      // which produces the typed wrapper stored in the field.
      View includeLevelUpFree = ViewBindings.findChildViewById(rootView, id);
      if (includeLevelUpFree == null) {
        break missingId;
      }
      // No null check follows this call. Because it runs before the remaining four lookups,
      // anything it throws surfaces ahead of a missing input_layout or text view.
      OnboardingLayoutLevelUpFreeEntryPointButtonBinding binding_includeLevelUpFree = OnboardingLayoutLevelUpFreeEntryPointButtonBinding.bind(includeLevelUpFree);

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textView_landingPageLegal;
      TextView textViewLandingPageLegal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLandingPageLegal == null) {
        break missingId;
      }

      id = R.id.textView_landingPageVersion;
      TextView textViewLandingPageVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewLandingPageVersion == null) {
        break missingId;
      }

      id = R.id.textView_welcomeSubtitle;
      MaterialTextView textViewWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested binding is passed
      // in place of the included view.
      return new OnboardingFragmentTwoButtonLandingPageBinding((ConstraintLayout) rootView,
          buttonGetStarted, buttonLogIn, frameLayoutBindingExtension, guidelineImage,
          imageViewBackground, imageViewLogo, binding_includeLevelUpFree, inputLayout,
          textViewLandingPageLegal, textViewLandingPageVersion, textViewWelcomeSubtitle);
    }
    // Reached only after a break. For example, if imageView_logo is missing, the six lookups
    // before it succeed, the nested bind never runs and this message names imageView_logo's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
