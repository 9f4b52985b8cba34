/*
 * Gives typed access to the confirm-age onboarding screen: a date-of-birth input field and its
 * layout, two images, a next button, a title and a disclaimer text. Unlike the other screens, its
 * root is a LinearLayout. The root is also exposed as createAccount, since the layout root carries
 * that id. inflate builds the view tree and hands its root to bind. bind casts the root, then
 * searches for seven children in a fixed order and throws, naming the first missing id, before any
 * binding is created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

/**
 * getRoot returns the LinearLayout type, so callers using this binding directly get the concrete
 * root class without a cast.
 */
public final class OnboardingFragmentConfirmAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout createAccount;

  /**
   * The editable date field; dateOfBirthLayout is its surrounding TextInputLayout. Both are found
   * separately by id from the root, not through each other.
   */
  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView textViewConfirmAgeTitle;

  @NonNull
  public final AppCompatTextView textViewDobDisclaimer;

  /**
   * Private, so instances come only from bind after all seven lookups succeed; rootView and
   * createAccount receive the same object.
   */
  private OnboardingFragmentConfirmAgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createAccount, @NonNull TextInputEditText dateOfBirth,
      @NonNull TextInputLayout dateOfBirthLayout,
      @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregSsl, @NonNull AppCompatButton next,
      @NonNull TextView textViewConfirmAgeTitle,
      @NonNull AppCompatTextView textViewDobDisclaimer) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.next = next;
    this.textViewConfirmAgeTitle = textViewConfirmAgeTitle;
    this.textViewDobDisclaimer = textViewDobDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentConfirmAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentConfirmAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the LinearLayout root is returned. A true
    // attachToParent adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_confirm_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentConfirmAgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the missing view's id to the throw below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException instead of the missing-view error.
      LinearLayout createAccount = (LinearLayout) rootView;

      // The type comes from the declared variable through the generic lookup, so the view under
      // this id must be a TextInputEditText.
      id = R.id.date_of_birth;
      TextInputEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_birth_layout;
      TextInputLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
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

      // For example, if every view before next is found but next is missing, id equals R.id.next
      // at the break, and the title and disclaimer are never searched.
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.textView_confirmAge_title;
      TextView textViewConfirmAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmAgeTitle == null) {
        break missingId;
      }

      id = R.id.textView_dobDisclaimer;
      // AppCompatTextView is required here, whereas the title just above may be any TextView.
      AppCompatTextView textViewDobDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDobDisclaimer == null) {
        break missingId;
      }

      // This second cast repeats the first and cannot fail, because the cast at the start of the
      // block has already checked the root type.
      return new OnboardingFragmentConfirmAgeBinding((LinearLayout) rootView, createAccount,
          dateOfBirth, dateOfBirthLayout, imageViewKidfirstregGreenlight,
          imageViewKidfirstregSsl, next, textViewConfirmAgeTitle, textViewDobDisclaimer);
    }
    // Only a break reaches this line, so id names the lookup that returned null; getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
