/*
 * Binds one inflated layout to typed references for its eight required child views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each id, then hands the
 * views and the root to the private constructor. Every field is final and set once, so a binding
 * reflects only the tree it was built from. A layout lacking any required id makes bind throw a
 * NullPointerException naming the first missing id, rather than returning a partly filled binding.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentInviteparentEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonInviteViaEmailCta;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  @NonNull
  public final TextInputEditText textInputEditTextInviteViaEmailInput;

  @NonNull
  public final TextInputLayout textInputLayoutInviteViaEmailEmail;

  @NonNull
  public final TextView textViewInviteViaEmailHeader;

  @NonNull
  public final TextView textViewInviteViaEmailInstructions;

  @NonNull
  public final TextView textViewInviteViaEmailTitle;

  private OnboardingFragmentInviteparentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonInviteViaEmailCta,
      @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregSsl,
      @NonNull TextInputEditText textInputEditTextInviteViaEmailInput,
      @NonNull TextInputLayout textInputLayoutInviteViaEmailEmail,
      @NonNull TextView textViewInviteViaEmailHeader,
      @NonNull TextView textViewInviteViaEmailInstructions,
      @NonNull TextView textViewInviteViaEmailTitle) {
    this.rootView = rootView;
    this.buttonInviteViaEmailCta = buttonInviteViaEmailCta;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.textInputEditTextInviteViaEmailInput = textInputEditTextInviteViaEmailInput;
    this.textInputLayoutInviteViaEmailEmail = textInputLayoutInviteViaEmailEmail;
    this.textViewInviteViaEmailHeader = textViewInviteViaEmailHeader;
    this.textViewInviteViaEmailInstructions = textViewInviteViaEmailInstructions;
    this.textViewInviteViaEmailTitle = textViewInviteViaEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into layout params
   * until the view is added to a container.
   */
  @NonNull
  public static OnboardingFragmentInviteparentEmailBinding inflate(@NonNull LayoutInflater inflater) 
{
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentInviteparentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while forcing attach to false
    // makes it return the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.onboarding_fragment_inviteparent_email, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentInviteparentEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Any break jumps past the constructor call to the error below, leaving id at the failed
    // lookup. Lookups run in alphabetical order of field name, so if the header and title are both
    // absent, the header's id is reported.
    missingId: {
      id = R.id.button_inviteViaEmail_cta;
      AppCompatButton buttonInviteViaEmailCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteViaEmailCta == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_ssl;
      ImageView imageViewKidfirstregSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregSsl == null) {
        break missingId;
      }

      id = R.id.textInputEditText_inviteViaEmail_input;
      TextInputEditText textInputEditTextInviteViaEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextInviteViaEmailInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout_inviteViaEmail_email;
      TextInputLayout textInputLayoutInviteViaEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutInviteViaEmailEmail == null) {
        break missingId;
      }

      id = R.id.textView_inviteViaEmail_header;
      TextView textViewInviteViaEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteViaEmailHeader == null) {
        break missingId;
      }

      id = R.id.textView_inviteViaEmail_instructions;
      TextView textViewInviteViaEmailInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteViaEmailInstructions == null) {
        break missingId;
      }

      id = R.id.textView_inviteViaEmail_title;
      TextView textViewInviteViaEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteViaEmailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view other than a
      // ConstraintLayout, such as a child instead of the layout's root.
      return new OnboardingFragmentInviteparentEmailBinding((ConstraintLayout) rootView,
          buttonInviteViaEmailCta, imageViewKidfirstregGreenlight, imageViewKidfirstregSsl,
          textInputEditTextInviteViaEmailInput, textInputLayoutInviteViaEmailEmail,
          textViewInviteViaEmailHeader, textViewInviteViaEmailInstructions,
          textViewInviteViaEmailTitle);
    }
    // getResourceName gives the full package:type/entry name, which is more readable than the raw
    // integer; the string local can share the label's name because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
