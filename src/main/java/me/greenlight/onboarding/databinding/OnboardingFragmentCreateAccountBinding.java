/*
 * Holds typed references to the 26 views that bind looks up in the create-account layout, covering
 * the email, password, date-of-birth, gender, pronoun and registration controls, so callers skip
 * repeated id lookups. Callers get an instance from either inflate method, which inflates
 * R.layout.onboarding_fragment_create_account and passes the root to bind, or by calling bind on a
 * tree already inflated from that layout. bind resolves each id in a fixed order and wraps the two
 * included sub-layouts in their own binding classes. Only when every lookup succeeds does it call
 * the private constructor; otherwise it throws NullPointerException naming the first id it could
 * not find.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentCreateAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout only at the very end, after all lookups pass, so a tree with a different root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewEmail;

  @NonNull
  public final AppCompatButton buttonRegister;

  /**
   * Stores a binding object rather than a raw View. bind finds the view under layout_parentHeader
   * and wraps it with OnboardingViewParentGuardianViewBinding.bind, so callers reach that
   * sub-layout's views through this field.
   */
  @NonNull
  public final OnboardingViewParentGuardianViewBinding layoutParentHeader;

  /**
   * Same pattern as layoutParentHeader: the view found under layout_ssl is wrapped by
   * OnboardingViewSslSecureBarBinding.bind before it is stored.
   */
  @NonNull
  public final OnboardingViewSslSecureBarBinding layoutSsl;

  /**
   * bind only checks that a view with this id exists. Because the lookup result is assigned to a
   * ListSelectionView local, a view of an unrelated class under this id would fail that cast with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ListSelectionView listSelectionViewGenderPronouns;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three gender buttons and radioGroupGender are each looked up by their own id. Removing any
   * one of them from the layout makes bind throw, even if the others remain.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonGenderFemale;

  @NonNull
  public final AppCompatRadioButton radioButtonGenderMale;

  @NonNull
  public final AppCompatRadioButton radioButtonGenderOther;

  @NonNull
  public final RadioGroup radioGroupGender;

  /**
   * The edit texts and the TextInputLayout fields below are looked up independently. The layout
   * file must keep an id for every input and for every input layout.
   */
  @NonNull
  public final TextInputEditText textInputEditTextDateOfBirth;

  @NonNull
  public final TextInputEditText textInputEditTextParentalUnit;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputEditText textInputEditTextPasswordConfirm;

  @NonNull
  public final TextInputLayout textInputLayoutCreateAccountPassword;

  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutParentalUnit;

  @NonNull
  public final TextInputLayout textInputLayoutPasswordConfirm;

  @NonNull
  public final AppCompatTextView textViewEmailSuggestion;

  @NonNull
  public final AppCompatTextView textViewGenderLabel;

  @NonNull
  public final AppCompatTextView textViewHelpMessage;

  /**
   * Declared as plain TextView, unlike most text fields here, which are AppCompatTextView. The
   * declared type must be the inflated view's class or a supertype of it, or the lookup's cast
   * fails.
   */
  @NonNull
  public final TextView textViewPasswordHint;

  @NonNull
  public final TextView textViewPronounHeader;

  @NonNull
  public final AppCompatTextView textViewRegistrationChildRole;

  @NonNull
  public final AppCompatTextView textViewTermsAndPrivacy;

  private OnboardingFragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextViewEmail,
      @NonNull AppCompatButton buttonRegister,
      @NonNull OnboardingViewParentGuardianViewBinding layoutParentHeader,
      @NonNull OnboardingViewSslSecureBarBinding layoutSsl,
      @NonNull ListSelectionView listSelectionViewGenderPronouns, @NonNull ProgressBar progressBar,
      @NonNull AppCompatRadioButton radioButtonGenderFemale,
      @NonNull AppCompatRadioButton radioButtonGenderMale,
      @NonNull AppCompatRadioButton radioButtonGenderOther, @NonNull RadioGroup radioGroupGender,
      @NonNull TextInputEditText textInputEditTextDateOfBirth,
      @NonNull TextInputEditText textInputEditTextParentalUnit,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputEditText textInputEditTextPasswordConfirm,
      @NonNull TextInputLayout textInputLayoutCreateAccountPassword,
      @NonNull TextInputLayout textInputLayoutDateOfBirth,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutParentalUnit,
      @NonNull TextInputLayout textInputLayoutPasswordConfirm,
      @NonNull AppCompatTextView textViewEmailSuggestion,
      @NonNull AppCompatTextView textViewGenderLabel,
      @NonNull AppCompatTextView textViewHelpMessage, @NonNull TextView textViewPasswordHint,
      @NonNull TextView textViewPronounHeader,
      @NonNull AppCompatTextView textViewRegistrationChildRole,
      @NonNull AppCompatTextView textViewTermsAndPrivacy) {
    this.rootView = rootView;
    this.autoCompleteTextViewEmail = autoCompleteTextViewEmail;
    this.buttonRegister = buttonRegister;
    this.layoutParentHeader = layoutParentHeader;
    this.layoutSsl = layoutSsl;
    this.listSelectionViewGenderPronouns = listSelectionViewGenderPronouns;
    this.progressBar = progressBar;
    this.radioButtonGenderFemale = radioButtonGenderFemale;
    this.radioButtonGenderMale = radioButtonGenderMale;
    this.radioButtonGenderOther = radioButtonGenderOther;
    this.radioGroupGender = radioGroupGender;
    this.textInputEditTextDateOfBirth = textInputEditTextDateOfBirth;
    this.textInputEditTextParentalUnit = textInputEditTextParentalUnit;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputEditTextPasswordConfirm = textInputEditTextPasswordConfirm;
    this.textInputLayoutCreateAccountPassword = textInputLayoutCreateAccountPassword;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutParentalUnit = textInputLayoutParentalUnit;
    this.textInputLayoutPasswordConfirm = textInputLayoutPasswordConfirm;
    this.textViewEmailSuggestion = textViewEmailSuggestion;
    this.textViewGenderLabel = textViewGenderLabel;
    this.textViewHelpMessage = textViewHelpMessage;
    this.textViewPasswordHint = textViewPasswordHint;
    this.textViewPronounHeader = textViewPronounHeader;
    this.textViewRegistrationChildRole = textViewRegistrationChildRole;
    this.textViewTermsAndPrivacy = textViewTermsAndPrivacy;
  }

  /**
   * Returns the same view bind received, now typed as ConstraintLayout, so callers can attach or
   * return the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. Without a parent the inflater has nothing to build
   * layout params from, so a caller that adds the root to a container later must supply suitable
   * params.
   */
  @NonNull
  public static OnboardingFragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true, inflate
    // would return the parent instead of the new root, and bind would then search and cast the
    // wrong view. Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_create_account, parent, false);
    // Attaching happens here instead of in the inflater, so a caller that passes true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Never inflates anything itself. It works on any view tree inflated from this layout, such as
   * one a fragment already holds.
   */
  @NonNull
  public static OnboardingFragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so at a break, id still holds the view that was
      // not found. Lookups run in the order written and stop at the first miss, so when several
      // views are absent, only the first in this order is reported.
      id = R.id.autoCompleteTextView_email;
      AppCompatAutoCompleteTextView autoCompleteTextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewEmail == null) {
        break missingId;
      }

      id = R.id.button_register;
      AppCompatButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.layout_parentHeader;
      View layoutParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentHeader == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding wraps a view known to exist, and
      // the raw View is not kept.
      OnboardingViewParentGuardianViewBinding binding_layoutParentHeader = OnboardingViewParentGuardianViewBinding.bind(layoutParentHeader);

      id = R.id.layout_ssl;
      View layoutSsl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSsl == null) {
        break missingId;
      }
      // Wrapped the same way as the header above; the field stores this binding, not the view
      // itself.
      OnboardingViewSslSecureBarBinding binding_layoutSsl = OnboardingViewSslSecureBarBinding.bind(layoutSsl);

      id = R.id.listSelectionView_genderPronouns;
      ListSelectionView listSelectionViewGenderPronouns = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewGenderPronouns == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButton_genderFemale;
      AppCompatRadioButton radioButtonGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenderFemale == null) {
        break missingId;
      }

      id = R.id.radioButton_genderMale;
      AppCompatRadioButton radioButtonGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenderMale == null) {
        break missingId;
      }

      id = R.id.radioButton_genderOther;
      AppCompatRadioButton radioButtonGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGenderOther == null) {
        break missingId;
      }

      id = R.id.radioGroup_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.textInputEditText_dateOfBirth;
      TextInputEditText textInputEditTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputEditText_parentalUnit;
      TextInputEditText textInputEditTextParentalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextParentalUnit == null) {
        break missingId;
      }

      id = R.id.textInputEditText_password;
      TextInputEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_passwordConfirm;
      TextInputEditText textInputEditTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.textInputLayout_createAccountPassword;
      TextInputLayout textInputLayoutCreateAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCreateAccountPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_dateOfBirth;
      TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputLayout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_parentalUnit;
      TextInputLayout textInputLayoutParentalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutParentalUnit == null) {
        break missingId;
      }

      id = R.id.textInputLayout_passwordConfirm;
      TextInputLayout textInputLayoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.textView_emailSuggestion;
      AppCompatTextView textViewEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailSuggestion == null) {
        break missingId;
      }

      id = R.id.textView_genderLabel;
      AppCompatTextView textViewGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderLabel == null) {
        break missingId;
      }

      id = R.id.textView_helpMessage;
      AppCompatTextView textViewHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpMessage == null) {
        break missingId;
      }

      id = R.id.textView_passwordHint;
      TextView textViewPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordHint == null) {
        break missingId;
      }

      id = R.id.textView_pronounHeader;
      TextView textViewPronounHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPronounHeader == null) {
        break missingId;
      }

      id = R.id.textView_registration_childRole;
      AppCompatTextView textViewRegistrationChildRole = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationChildRole == null) {
        break missingId;
      }

      id = R.id.textView_termsAndPrivacy;
      AppCompatTextView textViewTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndPrivacy == null) {
        break missingId;
      }

      // Reached only when none of the 26 checks broke out of the block. The cast assumes the
      // layout's root element is a ConstraintLayout.
      return new OnboardingFragmentCreateAccountBinding((ConstraintLayout) rootView,
          autoCompleteTextViewEmail, buttonRegister, binding_layoutParentHeader, binding_layoutSsl,
          listSelectionViewGenderPronouns, progressBar, radioButtonGenderFemale,
          radioButtonGenderMale, radioButtonGenderOther, radioGroupGender,
          textInputEditTextDateOfBirth, textInputEditTextParentalUnit, textInputEditTextPassword,
          textInputEditTextPasswordConfirm, textInputLayoutCreateAccountPassword,
          textInputLayoutDateOfBirth, textInputLayoutEmail, textInputLayoutParentalUnit,
          textInputLayoutPasswordConfirm, textViewEmailSuggestion, textViewGenderLabel,
          textViewHelpMessage, textViewPasswordHint, textViewPronounHeader,
          textViewRegistrationChildRole, textViewTermsAndPrivacy);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if every view before button_register is found but that one is not, id still equals
    // R.id.button_register and the message ends with that id's name. An id the resources do not
    // know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that bind returns has all of its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
