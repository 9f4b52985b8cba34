/*
 * Gives typed access to the invite-parent layout, whose top view is a LinearLayout. inflate builds
 * the view tree and passes it to bind, which finds each required child and then calls the private
 * constructor. linearLayoutInviteParent is the exception: it is taken from the root itself rather
 * than searched for, so it is the same object that getRoot() returns. If any searched child is
 * missing, bind stops with a NullPointerException that names its ID, so no field of a returned
 * instance is null.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentInviteParentBinding implements ViewBinding {
  /**
   * The outermost view returned by getRoot. bind passes it the same object it passes to
   * linearLayoutInviteParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSendRequest;

  @NonNull
  public final AppCompatImageView imageViewAutoFillContact;

  @NonNull
  public final AppCompatImageView imageViewRemoveContact;

  /**
   * Set from the root view rather than from a child lookup, so it has no null check of its own and
   * is never a view distinct from rootView.
   */
  @NonNull
  public final LinearLayout linearLayoutInviteParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputEditTextFirstName;

  @NonNull
  public final TextInputEditText textInputEditTextLastName;

  @NonNull
  public final TextInputEditText textInputEditTextPersonalMessage;

  @NonNull
  public final TextInputEditText textInputEditTextPhone;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPersonalMessage;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final AppCompatTextView textViewAutoFillContact;

  @NonNull
  public final TextView textViewHelpMessage;

  /**
   * Stores sixteen references without checking them. rootView and linearLayoutInviteParent both
   * receive the root cast to LinearLayout, so they always refer to one view.
   */
  private OnboardingFragmentInviteParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSendRequest,
      @NonNull AppCompatImageView imageViewAutoFillContact,
      @NonNull AppCompatImageView imageViewRemoveContact,
      @NonNull LinearLayout linearLayoutInviteParent, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText textInputEditTextFirstName,
      @NonNull TextInputEditText textInputEditTextLastName,
      @NonNull TextInputEditText textInputEditTextPersonalMessage,
      @NonNull TextInputEditText textInputEditTextPhone,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutPersonalMessage,
      @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull AppCompatTextView textViewAutoFillContact, @NonNull TextView textViewHelpMessage) {
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.imageViewAutoFillContact = imageViewAutoFillContact;
    this.imageViewRemoveContact = imageViewRemoveContact;
    this.linearLayoutInviteParent = linearLayoutInviteParent;
    this.progressBar = progressBar;
    this.textInputEditTextFirstName = textInputEditTextFirstName;
    this.textInputEditTextLastName = textInputEditTextLastName;
    this.textInputEditTextPersonalMessage = textInputEditTextPersonalMessage;
    this.textInputEditTextPhone = textInputEditTextPhone;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPersonalMessage = textInputLayoutPersonalMessage;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textViewAutoFillContact = textViewAutoFillContact;
    this.textViewHelpMessage = textViewHelpMessage;
  }

  /**
   * Satisfies ViewBinding by returning the outermost LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentInviteParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so adding getRoot() to a hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentInviteParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create matching layout params, and because nothing
    // is attached here, root is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.onboarding_fragment_invite_parent, parent, false);
    // Attaching is done through addView after inflation. This requires a non-null parent whenever
    // attachToParent is true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentInviteParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it pointing at the first missing view.
    // The code after this block reports that ID. When several views are absent, the lookup order
    // decides which one is named.
    missingId: {
      id = R.id.button_sendRequest;
      // A null result means no view with this ID exists under rootView. A view with the ID but a
      // different class fails the assignment with ClassCastException instead.
      AppCompatButton buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.imageView_autoFillContact;
      AppCompatImageView imageViewAutoFillContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoFillContact == null) {
        break missingId;
      }

      id = R.id.imageView_removeContact;
      AppCompatImageView imageViewRemoveContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveContact == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for. A root that is not a LinearLayout
      // throws ClassCastException here, after the first three lookups have already passed.
      LinearLayout linearLayoutInviteParent = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputEditText_firstName;
      TextInputEditText textInputEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_lastName;
      TextInputEditText textInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_personalMessage;
      TextInputEditText textInputEditTextPersonalMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPersonalMessage == null) {
        break missingId;
      }

      id = R.id.textInputEditText_phone;
      TextInputEditText textInputEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout_firstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_lastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_personalMessage;
      TextInputLayout textInputLayoutPersonalMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPersonalMessage == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textView_autoFillContact;
      AppCompatTextView textViewAutoFillContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFillContact == null) {
        break missingId;
      }

      id = R.id.textView_helpMessage;
      TextView textViewHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpMessage == null) {
        break missingId;
      }

      // Reached only when all fourteen searched children were found. rootView is cast again here,
      // so the constructor receives the same object for both the root and
      // linearLayoutInviteParent.
      return new OnboardingFragmentInviteParentBinding((LinearLayout) rootView, buttonSendRequest,
          imageViewAutoFillContact, imageViewRemoveContact, linearLayoutInviteParent, progressBar,
          textInputEditTextFirstName, textInputEditTextLastName, textInputEditTextPersonalMessage,
          textInputEditTextPhone, textInputLayoutFirstName, textInputLayoutLastName,
          textInputLayoutPersonalMessage, textInputLayoutPhone, textViewAutoFillContact,
          textViewHelpMessage);
    }
    // Reached only through a break. Resolves the integer ID to its resource name for the message;
    // for example, a missing phone field gives a name ending in id/textInputEditText_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate; no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
