/*
 * Gives typed, final field access to the views of the
 * onboarding_fragment_kidfirstreg_inviteparent_text layout, whose root must be a ScrollView.
 * Callers either call inflate, which builds the view tree from that layout and hands it to bind,
 * or call bind directly on a tree that already exists. bind resolves every required child by id
 * and passes them all to the private constructor, so an instance exists only when the whole set
 * was found. Nothing changes after construction; the fields only hold references into the view
 * tree, which stays owned by whoever inflated it.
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

import me.greenlight.onboarding.R;

public final class OnboardingFragmentKidfirstregInviteparentTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from the
   * interface's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonKidfirstregInviteparenttextCta;

  @NonNull
  public final ImageView imageViewKidfirstregGlcard;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregProgress;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  /**
   * Each text input is bound twice: the editable field here and, further down, its
   * TextInputLayout, each found under its own id; neither is reached through the other.
   */
  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregFirstName;

  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregLastName;

  @NonNull
  public final TextInputEditText textInputEditTextKidfirstregParentPhone;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregLastName;

  @NonNull
  public final TextInputLayout textInputLayoutKidfirstregParentPhone;

  @NonNull
  public final TextView textViewKidfirstregCardInstructions;

  @NonNull
  public final TextView textViewKidfirstregFirstNameHeader;

  @NonNull
  public final TextView textViewKidfirstregInviteparenttextInstructions;

  @NonNull
  public final TextView textViewKidfirstregInviteparenttextTitle;

  @NonNull
  public final TextView textViewKidfirstregLastNameHeader;

  @NonNull
  public final TextView textViewKidfirstregParentPhoneHeader;

  /**
   * Private, so bind is the only way to build an instance; it stores each found view without
   * further checks, which is why every field can be marked non-null.
   */
  private OnboardingFragmentKidfirstregInviteparentTextBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonKidfirstregInviteparenttextCta,
      @NonNull ImageView imageViewKidfirstregGlcard, @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregProgress, @NonNull ImageView imageViewKidfirstregSsl,
      @NonNull TextInputEditText textInputEditTextKidfirstregFirstName,
      @NonNull TextInputEditText textInputEditTextKidfirstregLastName,
      @NonNull TextInputEditText textInputEditTextKidfirstregParentPhone,
      @NonNull TextInputLayout textInputLayoutKidfirstregFirstName,
      @NonNull TextInputLayout textInputLayoutKidfirstregLastName,
      @NonNull TextInputLayout textInputLayoutKidfirstregParentPhone,
      @NonNull TextView textViewKidfirstregCardInstructions,
      @NonNull TextView textViewKidfirstregFirstNameHeader,
      @NonNull TextView textViewKidfirstregInviteparenttextInstructions,
      @NonNull TextView textViewKidfirstregInviteparenttextTitle,
      @NonNull TextView textViewKidfirstregLastNameHeader,
      @NonNull TextView textViewKidfirstregParentPhoneHeader) {
    this.rootView = rootView;
    this.buttonKidfirstregInviteparenttextCta = buttonKidfirstregInviteparenttextCta;
    this.imageViewKidfirstregGlcard = imageViewKidfirstregGlcard;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregProgress = imageViewKidfirstregProgress;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.textInputEditTextKidfirstregFirstName = textInputEditTextKidfirstregFirstName;
    this.textInputEditTextKidfirstregLastName = textInputEditTextKidfirstregLastName;
    this.textInputEditTextKidfirstregParentPhone = textInputEditTextKidfirstregParentPhone;
    this.textInputLayoutKidfirstregFirstName = textInputLayoutKidfirstregFirstName;
    this.textInputLayoutKidfirstregLastName = textInputLayoutKidfirstregLastName;
    this.textInputLayoutKidfirstregParentPhone = textInputLayoutKidfirstregParentPhone;
    this.textViewKidfirstregCardInstructions = textViewKidfirstregCardInstructions;
    this.textViewKidfirstregFirstNameHeader = textViewKidfirstregFirstNameHeader;
    this.textViewKidfirstregInviteparenttextInstructions = textViewKidfirstregInviteparenttextInstructions;
    this.textViewKidfirstregInviteparenttextTitle = textViewKidfirstregInviteparenttextTitle;
    this.textViewKidfirstregLastNameHeader = textViewKidfirstregLastNameHeader;
    this.textViewKidfirstregParentPhoneHeader = textViewKidfirstregParentPhoneHeader;
  }

  /**
   * Returns the same ScrollView that bind was given, not a copy, and the narrowed return type lets
   * callers skip a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent, so the caller must add it to a container itself.
   */
  @NonNull
  public static OnboardingFragmentKidfirstregInviteparentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent, when given, goes to the inflater only so that
   * the root's layout params are generated for it; attaching is done here by addView rather than
   * by the inflater, and only when attachToParent is true.
   */
  @NonNull
  public static OnboardingFragmentKidfirstregInviteparentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fragment_kidfirstreg_inviteparent_text, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // that pair of arguments is not a valid input.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays added, because the exception is
    // not caught.
    return bind(root);
  }

  /**
   * Works on any view tree that has the right ids, not only one made by inflate, but rootView
   * itself must be a ScrollView or the cast in the final constructor call throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static OnboardingFragmentKidfirstregInviteparentTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that failed,
    // skipping the return; the code after the block runs only through such a break, because the
    // last statement inside returns.
    missingId: {
      id = R.id.button_kidfirstreg_inviteparenttext_cta;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // assignment to a typed local is a generic cast, so a view of another class under this id
      // surfaces here as ClassCastException rather than as the missing-view error.
      AppCompatButton buttonKidfirstregInviteparenttextCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonKidfirstregInviteparenttextCta == null) {
        // Order matters only for the report: lookups run in the fixed order below, so if, say,
        // both this button and the ssl image are absent, the message names the button's id and the
        // image is never searched for.
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_glcard;
      ImageView imageViewKidfirstregGlcard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGlcard == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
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

      id = R.id.textInputEditText_kidfirstreg_firstName;
      TextInputEditText textInputEditTextKidfirstregFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregFirstName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_kidfirstreg_lastName;
      TextInputEditText textInputEditTextKidfirstregLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregLastName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_kidfirstreg_parentPhone;
      TextInputEditText textInputEditTextKidfirstregParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextKidfirstregParentPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_firstName;
      TextInputLayout textInputLayoutKidfirstregFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_lastName;
      TextInputLayout textInputLayoutKidfirstregLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_kidfirstreg_parentPhone;
      TextInputLayout textInputLayoutKidfirstregParentPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutKidfirstregParentPhone == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_card_instructions;
      TextView textViewKidfirstregCardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregCardInstructions == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_firstNameHeader;
      TextView textViewKidfirstregFirstNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregFirstNameHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_inviteparenttext_instructions;
      TextView textViewKidfirstregInviteparenttextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregInviteparenttextInstructions == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_inviteparenttext_title;
      TextView textViewKidfirstregInviteparenttextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregInviteparenttextTitle == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_lastNameHeader;
      TextView textViewKidfirstregLastNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregLastNameHeader == null) {
        break missingId;
      }

      id = R.id.textView_kidfirstreg_parentPhoneHeader;
      TextView textViewKidfirstregParentPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidfirstregParentPhoneHeader == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView is the one
      // place where the root's own class is checked.
      return new OnboardingFragmentKidfirstregInviteparentTextBinding((ScrollView) rootView,
          buttonKidfirstregInviteparenttextCta, imageViewKidfirstregGlcard,
          imageViewKidfirstregGreenlight, imageViewKidfirstregProgress, imageViewKidfirstregSsl,
          textInputEditTextKidfirstregFirstName, textInputEditTextKidfirstregLastName,
          textInputEditTextKidfirstregParentPhone, textInputLayoutKidfirstregFirstName,
          textInputLayoutKidfirstregLastName, textInputLayoutKidfirstregParentPhone,
          textViewKidfirstregCardInstructions, textViewKidfirstregFirstNameHeader,
          textViewKidfirstregInviteparenttextInstructions, textViewKidfirstregInviteparenttextTitle,
          textViewKidfirstregLastNameHeader, textViewKidfirstregParentPhoneHeader);
    }
    // id is the last one tried, which is the first that was missing; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both bind and inflate without any throws clause; if only
    // the last view is missing, the message ends with id/textView_kidfirstreg_parentPhoneHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
