/*
 * Binds a funding-account layout, resolving its buttons, text views, icon and a verification
 * section with two amount inputs into typed public fields. A caller inflates the layout or passes
 * an existing root to bind. bind looks up each required view in one fixed order, stops at the
 * first one that is absent, and otherwise builds the object with all fields set. Unlike the
 * screens above, this layout has no included sub-layouts, so every field is a plain view, and the
 * root is kept as a LinearLayout.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

public final class OnboardingGlViewFundingAccountBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven AppCompatButton fields belong to this layout (cancel, delete, edit, help, primary, skip
   * and verify) and one more for glWhyVerify, each resolved once by bind.
   */
  @NonNull
  public final AppCompatButton glCancelButton;

  @NonNull
  public final AppCompatButton glDeleteButton;

  @NonNull
  public final TextView glDescription;

  @NonNull
  public final AppCompatButton glEditButton;

  @NonNull
  public final TextView glError;

  @NonNull
  public final AppCompatButton glHelpButton;

  @NonNull
  public final ImageView glIcon;

  @NonNull
  public final AppCompatButton glPrimaryButton;

  @NonNull
  public final AppCompatButton glSkipButton;

  @NonNull
  public final TextView glSubtitle;

  @NonNull
  public final TextView glTitle;

  /**
   * The two amount entries come in pairs: each TextInputEditText has its own TextInputLayout
   * wrapper, and both halves of each pair are required by bind.
   */
  @NonNull
  public final TextInputEditText glVerifyAmountOne;

  @NonNull
  public final TextInputLayout glVerifyAmountOneLayout;

  @NonNull
  public final TextInputEditText glVerifyAmountTwo;

  @NonNull
  public final TextInputLayout glVerifyAmountTwoLayout;

  @NonNull
  public final AppCompatButton glVerifyButton;

  /**
   * The verification section's container; the amount inputs and the verify button are separate
   * fields, so code that hides this container reaches them through their own fields.
   */
  @NonNull
  public final LinearLayout glVerifyLayout;

  @NonNull
  public final AppCompatButton glWhyVerify;

  /**
   * Private, so the only way to get an instance is through bind, which first confirms all eighteen
   * child views exist.
   */
  private OnboardingGlViewFundingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton glCancelButton, @NonNull AppCompatButton glDeleteButton,
      @NonNull TextView glDescription, @NonNull AppCompatButton glEditButton,
      @NonNull TextView glError, @NonNull AppCompatButton glHelpButton, @NonNull ImageView glIcon,
      @NonNull AppCompatButton glPrimaryButton, @NonNull AppCompatButton glSkipButton,
      @NonNull TextView glSubtitle, @NonNull TextView glTitle,
      @NonNull TextInputEditText glVerifyAmountOne,
      @NonNull TextInputLayout glVerifyAmountOneLayout,
      @NonNull TextInputEditText glVerifyAmountTwo,
      @NonNull TextInputLayout glVerifyAmountTwoLayout, @NonNull AppCompatButton glVerifyButton,
      @NonNull LinearLayout glVerifyLayout, @NonNull AppCompatButton glWhyVerify) {
    this.rootView = rootView;
    this.glCancelButton = glCancelButton;
    this.glDeleteButton = glDeleteButton;
    this.glDescription = glDescription;
    this.glEditButton = glEditButton;
    this.glError = glError;
    this.glHelpButton = glHelpButton;
    this.glIcon = glIcon;
    this.glPrimaryButton = glPrimaryButton;
    this.glSkipButton = glSkipButton;
    this.glSubtitle = glSubtitle;
    this.glTitle = glTitle;
    this.glVerifyAmountOne = glVerifyAmountOne;
    this.glVerifyAmountOneLayout = glVerifyAmountOneLayout;
    this.glVerifyAmountTwo = glVerifyAmountTwo;
    this.glVerifyAmountTwoLayout = glVerifyAmountTwoLayout;
    this.glVerifyButton = glVerifyButton;
    this.glVerifyLayout = glVerifyLayout;
    this.glWhyVerify = glWhyVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGlViewFundingAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static OnboardingGlViewFundingAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView means the view is added to parent
    // once, while still getting layout params suited to that parent.
    View root = inflater.inflate(R.layout.onboarding_gl_view_funding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; lookups search beneath rootView, and the final
   * cast needs rootView itself to be a LinearLayout.
   */
  @NonNull
  public static OnboardingGlViewFundingAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup so that, at a break, it names the view that failed. For
      // example, with gl_cancel_button and gl_delete_button present but gl_description absent, the
      // message names gl_description.
      id = R.id.gl_cancel_button;
      AppCompatButton glCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (glCancelButton == null) {
        break missingId;
      }

      id = R.id.gl_delete_button;
      AppCompatButton glDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (glDeleteButton == null) {
        break missingId;
      }

      id = R.id.gl_description;
      TextView glDescription = ViewBindings.findChildViewById(rootView, id);
      if (glDescription == null) {
        break missingId;
      }

      id = R.id.gl_edit_button;
      AppCompatButton glEditButton = ViewBindings.findChildViewById(rootView, id);
      if (glEditButton == null) {
        break missingId;
      }

      id = R.id.gl_error;
      TextView glError = ViewBindings.findChildViewById(rootView, id);
      if (glError == null) {
        break missingId;
      }

      id = R.id.gl_help_button;
      AppCompatButton glHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (glHelpButton == null) {
        break missingId;
      }

      id = R.id.gl_icon;
      ImageView glIcon = ViewBindings.findChildViewById(rootView, id);
      if (glIcon == null) {
        break missingId;
      }

      id = R.id.gl_primary_button;
      AppCompatButton glPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (glPrimaryButton == null) {
        break missingId;
      }

      id = R.id.gl_skip_button;
      AppCompatButton glSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (glSkipButton == null) {
        break missingId;
      }

      id = R.id.gl_subtitle;
      TextView glSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (glSubtitle == null) {
        break missingId;
      }

      id = R.id.gl_title;
      TextView glTitle = ViewBindings.findChildViewById(rootView, id);
      if (glTitle == null) {
        break missingId;
      }

      // Each amount field and its wrapper are checked one after the other, so a missing wrapper is
      // reported even when its field is present.
      id = R.id.gl_verify_amount_one;
      TextInputEditText glVerifyAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyAmountOne == null) {
        break missingId;
      }

      id = R.id.gl_verify_amount_one_layout;
      TextInputLayout glVerifyAmountOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyAmountOneLayout == null) {
        break missingId;
      }

      id = R.id.gl_verify_amount_two;
      TextInputEditText glVerifyAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyAmountTwo == null) {
        break missingId;
      }

      id = R.id.gl_verify_amount_two_layout;
      TextInputLayout glVerifyAmountTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyAmountTwoLayout == null) {
        break missingId;
      }

      id = R.id.gl_verify_button;
      AppCompatButton glVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyButton == null) {
        break missingId;
      }

      id = R.id.gl_verify_layout;
      LinearLayout glVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (glVerifyLayout == null) {
        break missingId;
      }

      id = R.id.gl_why_verify;
      AppCompatButton glWhyVerify = ViewBindings.findChildViewById(rootView, id);
      if (glWhyVerify == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups passed, so each NonNull field gets a real view.
      return new OnboardingGlViewFundingAccountBinding((LinearLayout) rootView, glCancelButton,
          glDeleteButton, glDescription, glEditButton, glError, glHelpButton, glIcon,
          glPrimaryButton, glSkipButton, glSubtitle, glTitle, glVerifyAmountOne,
          glVerifyAmountOneLayout, glVerifyAmountTwo, glVerifyAmountTwoLayout, glVerifyButton,
          glVerifyLayout, glWhyVerify);
    }
    // Turns the failing ID into its resource name for the NullPointerException message, so the
    // missing view can be identified from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
