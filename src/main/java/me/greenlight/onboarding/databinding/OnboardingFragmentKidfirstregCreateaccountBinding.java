/*
 * Binds an inflated layout rooted in a ScrollView to typed references for twenty views: one
 * button, four images, a list selection view, three text input fields with three Material input
 * layouts, and eight text views. Both inflate overloads end in bind. bind looks up each id under
 * the root in alphabetical order of field name. It calls the private constructor only once all
 * twenty are found. The fields are final and set once, so the binding is a fixed snapshot of one
 * inflated tree.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentKidfirstregCreateaccountBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child, so most bound views sit deeper and are reached by
   * bind's search through the root's descendants rather than as direct children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonKidfirstregCreateAccountCta;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregPiggybank;

  @NonNull
  public final ImageView imageViewKidfirstregProgress;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  /**
   * Its type comes from another package; if the layout puts a view of a different class under this
   * id, bind fails with ClassCastException at the lookup instead of the missing-view error.
   */
  @NonNull
  public final ListSelectionView listSelectionViewKidfirstregGenderPronouns;

  /**
   * Email and both password entries each appear twice among the fields, once as an edit text and
   * once as a TextInputLayout with a matching id suffix, and bind requires both ids.
   */
  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregConfirmPassword;

  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregMyEmail;

  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregPassword;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregMyEmail;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregPassword;

  @NonNull
  public final TextView textViewKidfirstregConfirmPasswordHeader;

  @NonNull
  public final TextView textViewKidfirstregDisclaimer;

  @NonNull
  public final TextView textViewKidfirstregEmailHeader;

  @NonNull
  public final TextView textViewKidfirstregPasswordHeader;

  @NonNull
  public final TextView textViewKidfirstregPasswordInstructions;

  @NonNull
  public final TextView textViewKidfirstregPronounHeader;

  @NonNull
  public final TextView textViewKidfirstregSubtitle;

  @NonNull
  public final TextView textViewKidfirstregTitle;

  /**
   * The parameters run in field order, and many share a type, so swapped arguments of the same
   * type would go unnoticed; the call in bind must keep this exact order.
   */
  private OnboardingFragmentKidfirstregCreateaccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonKidfirstregCreateAccountCta,
      @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregPiggybank,
      @NonNull ImageView imageViewKidfirstregProgress,
      @NonNull ImageView imageViewKidfirstregSsl,
      @NonNull ListSelectionView listSelectionViewKidfirstregGenderPronouns,
      @NonNull TextInputEditText textInputEditTextKidfirstregConfirmPassword,
      @NonNull TextInputEditText textInputEditTextKidfirstregMyEmail,
      @NonNull TextInputEditText textInputEditTextKidfirstregPassword,
      @NonNull TextInputLayout textInputLayoutKidfirstregConfirmPassword,
      @NonNull TextInputLayout textInputLayoutKidfirstregMyEmail,
      @NonNull TextInputLayout textInputLayoutKidfirstregPassword,
      @NonNull TextView textViewKidfirstregConfirmPasswordHeader,
      @NonNull TextView textViewKidfirstregDisclaimer,
      @NonNull TextView textViewKidfirstregEmailHeader,
      @NonNull TextView textViewKidfirstregPasswordHeader,
      @NonNull TextView textViewKidfirstregPasswordInstructions,
      @NonNull TextView textViewKidfirstregPronounHeader, @NonNull TextView textViewKidfirstregSubtitle,
      @NonNull TextView textViewKidfirstregTitle) {
    // Only assignments: no view state is read or changed, so construction has no effect on the
    // tree.
    this.rootView = rootView;
    this.buttonKidfirstregCreateAccountCta = buttonKidfirstregCreateAccountCta;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregPiggybank = imageViewKidfirstregPiggybank;
    this.imageViewKidfirstregProgress = imageViewKidfirstregProgress;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.listSelectionViewKidfirstregGenderPronouns = listSelectionViewKidfirstregGenderPronouns;
    this.textInputEditTextKidfirstregConfirmPassword = textInputEditTextKidfirstregConfirmPassword;
    this.textInputEditTextKidfirstregMyEmail = textInputEditTextKidfirstregMyEmail;
    this.textInputEditTextKidfirstregPassword = textInputEditTextKidfirstregPassword;
    this.textInputLayoutKidfirstregConfirmPassword = textInputLayoutKidfirstregConfirmPassword;
    this.textInputLayoutKidfirstregMyEmail = textInputLayoutKidfirstregMyEmail;
    this.textInputLayoutKidfirstregPassword = textInputLayoutKidfirstregPassword;
    this.textViewKidfirstregConfirmPasswordHeader = textViewKidfirstregConfirmPasswordHeader;
    this.textViewKidfirstregDisclaimer = textViewKidfirstregDisclaimer;
    this.textViewKidfirstregEmailHeader = textViewKidfirstregEmailHeader;
    this.textViewKidfirstregPasswordHeader = textViewKidfirstregPasswordHeader;
    this.textViewKidfirstregPasswordInstructions = textViewKidfirstregPasswordInstructions;
    this.textViewKidfirstregPronounHeader = textViewKidfirstregPronounHeader;
    this.textViewKidfirstregSubtitle = textViewKidfirstregSubtitle;
    this.textViewKidfirstregTitle = textViewKidfirstregTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind was given, typed narrowly so callers need no cast.
    return rootView;
  }

  /**
   * Overload for callers with no container; layout params from the root's XML are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static OnboardingFragmentKidfirstregCreateaccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentKidfirstregCreateaccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attach stays false
    // so the inflated ScrollView, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.onboarding_fragment_kidfirstreg_createaccount, parent, false);
    // Requires a non-null parent when true. The view is added before bind runs, so if bind throws,
    // the new view is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentKidfirstregCreateaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // The reported id is the first missing one in alphabetical field order. For example, with both
    // the email edit text and the title text view absent, the break at
    // textInputEditText_kidfirstreg_myEmail fires first and the title is never checked.
    missingId: {
      id = R.id.button_kidfirstreg_createAccount_cta;
      AppCompatButton buttonKidfirstregCreateAccountCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonKidfirstregCreateAccountCta == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_piggybank;
      ImageView imageViewKidfirstregPiggybank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregPiggybank == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_progress;
      ImageView imageViewKidfirstregProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregProgress == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_ssl;
      ImageView imageViewKidfirstregSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregSsl == null) {
        break missingId;
      }

      id = R.id.listSelectionView_kidfirstreg_genderPronouns;
      ListSelectionView listSelectionViewKidfirstregGenderPronouns = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewKidfirstregGenderPronouns == null) {
        break missingId;
      }

      // All three edit texts are searched before any input layout, so if a whole email or password
      // block is missing, the edit text's id is the one reported, not the layout's.
      id = R.id.textInputEditText_kidfirstreg_confirmPassword;
      TextInputEditText textInputEditTextKidfirstregConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_kidfirstreg_myEmail;
      TextInputEditText textInputEditTextKidfirstregMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregMyEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditText_kidfirstreg_password;
      TextInputEditText textInputEditTextKidfirstregPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_confirmPassword;
      TextInputLayout textInputLayoutKidfirstregConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_myEmail;
      TextInputLayout textInputLayoutKidfirstregMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregMyEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_password;
      TextInputLayout textInputLayoutKidfirstregPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregPassword == null) {
        break missingId;
      }

      // The eight text views come last; a layout missing only text labels fails here after all
      // twelve earlier lookups have succeeded.
      id = R.id.textView_kidfirstreg_confirmPasswordHeader;
      TextView textViewKidfirstregConfirmPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregConfirmPasswordHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_disclaimer;
      TextView textViewKidfirstregDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_emailHeader;
      TextView textViewKidfirstregEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregEmailHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_passwordHeader;
      TextView textViewKidfirstregPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregPasswordHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_passwordInstructions;
      TextView textViewKidfirstregPasswordInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregPasswordInstructions == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_pronounHeader;
      TextView textViewKidfirstregPronounHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregPronounHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_subtitle;
      TextView textViewKidfirstregSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_title;
      TextView textViewKidfirstregTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregTitle == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's root; any other view type raises
      // ClassCastException here, after all twenty lookups have passed.
      return new OnboardingFragmentKidfirstregCreateaccountBinding((ScrollView) rootView,
          buttonKidfirstregCreateAccountCta, imageViewKidfirstregGreenlight,
          imageViewKidfirstregPiggybank, imageViewKidfirstregProgress, imageViewKidfirstregSsl,
          listSelectionViewKidfirstregGenderPronouns, textInputEditTextKidfirstregConfirmPassword,
          textInputEditTextKidfirstregMyEmail, textInputEditTextKidfirstregPassword,
          textInputLayoutKidfirstregConfirmPassword, textInputLayoutKidfirstregMyEmail,
          textInputLayoutKidfirstregPassword, textViewKidfirstregConfirmPasswordHeader,
          textViewKidfirstregDisclaimer, textViewKidfirstregEmailHeader,
          textViewKidfirstregPasswordHeader, textViewKidfirstregPasswordInstructions,
          textViewKidfirstregPronounHeader, textViewKidfirstregSubtitle, textViewKidfirstregTitle);
    }
    // Reached only by a break; getResourceName turns the integer in id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException that carries the resource name, not one caused by
    // dereferencing a null view inside bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
