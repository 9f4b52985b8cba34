/*
 * Gives typed access to the check-your-email onboarding screen: an open-email button, a mailbox
 * image, and resend, subtitle and title texts. inflate creates the view tree from the layout and
 * hands its root to bind. bind searches for the five required children in a fixed order and builds
 * the binding only when all five are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find. The binding's fields are final and are set once in the private
 * constructor, so they keep pointing at the same views for the binding's lifetime.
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

import me.greenlight.onboarding.R;

public final class OnboardingFragmentCheckYourEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCheckYourEmailOpenEmail;

  @NonNull
  public final ImageView imageViewCheckYourEmailMailbox;

  @NonNull
  public final TextView textViewCheckYourEmailResend;

  @NonNull
  public final TextView textViewCheckYourEmailSubtitle;

  @NonNull
  public final TextView textViewCheckYourEmailTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OnboardingFragmentCheckYourEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCheckYourEmailOpenEmail,
      @NonNull ImageView imageViewCheckYourEmailMailbox,
      @NonNull TextView textViewCheckYourEmailResend,
      @NonNull TextView textViewCheckYourEmailSubtitle,
      @NonNull TextView textViewCheckYourEmailTitle) {
    this.rootView = rootView;
    this.buttonCheckYourEmailOpenEmail = buttonCheckYourEmailOpenEmail;
    this.imageViewCheckYourEmailMailbox = imageViewCheckYourEmailMailbox;
    this.textViewCheckYourEmailResend = textViewCheckYourEmailResend;
    this.textViewCheckYourEmailSubtitle = textViewCheckYourEmailSubtitle;
    this.textViewCheckYourEmailTitle = textViewCheckYourEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root itself; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_fragment_check_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentCheckYourEmailBinding bind(@NonNull View rootView) {
    int id;
    // On break, control jumps past the return to the throw, with id holding the last id searched.
    missingId: {
      // The lookup order fixes which view is reported. For example, if the button and image are
      // found but the resend text is missing, id is R.id.textView_checkYourEmailResend at the
      // break, and the subtitle and title are never searched.
      id = R.id.button_checkYourEmailOpenEmail;
      // findChildViewById is generic, so the declared type AppCompatButton is the cast target; a
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      AppCompatButton buttonCheckYourEmailOpenEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckYourEmailOpenEmail == null) {
        break missingId;
      }

      id = R.id.imageView_checkYourEmailMailbox;
      ImageView imageViewCheckYourEmailMailbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckYourEmailMailbox == null) {
        break missingId;
      }

      id = R.id.textView_checkYourEmailResend;
      TextView textViewCheckYourEmailResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckYourEmailResend == null) {
        break missingId;
      }

      id = R.id.textView_checkYourEmailSubtitle;
      TextView textViewCheckYourEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckYourEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_checkYourEmailTitle;
      TextView textViewCheckYourEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckYourEmailTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it is checked only after all
      // five children were found.
      return new OnboardingFragmentCheckYourEmailBinding((ConstraintLayout) rootView,
          buttonCheckYourEmailOpenEmail, imageViewCheckYourEmailMailbox,
          textViewCheckYourEmailResend, textViewCheckYourEmailSubtitle,
          textViewCheckYourEmailTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
