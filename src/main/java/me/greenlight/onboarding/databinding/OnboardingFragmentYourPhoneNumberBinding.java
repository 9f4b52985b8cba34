/*
 * Binds the phone-number entry screen's layout, giving typed access to its next button, title,
 * phone input field with its surrounding layout, and a legal text view. Both inflate variants
 * inflate the layout and end in bind, which resolves each view in order and builds the object
 * through the private constructor. The title entry is an included layout, so it is exposed as a
 * nested binding. A missing required view makes bind throw instead of returning.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentYourPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * A nested binding for an included title layout, not a raw view; its own bind resolves the views
   * inside the include.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

  /**
   * The editable text field; the TextInputLayout below is the separate container that wraps it, so
   * each is reached through its own field.
   */
  @NonNull
  public final TextInputEditText textInputEditTextPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextView textViewLegal;

  private OnboardingFragmentYourPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull ParentTitleViewBinding layoutTitleView,
      @NonNull TextInputEditText textInputEditTextPhoneNumber,
      @NonNull TextInputLayout textInputLayoutPhoneNumber, @NonNull TextView textViewLegal) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.layoutTitleView = layoutTitleView;
    this.textInputEditTextPhoneNumber = textInputEditTextPhoneNumber;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textViewLegal = textViewLegal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentYourPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent's layout params without attaching; the manual
   * addView then attaches only when asked, and needs a non-null parent.
   */
  @NonNull
  public static OnboardingFragmentYourPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fragment_your_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentYourPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.layout_titleView;
      // Fetched as a plain View so a missing include is caught and reported here before
      // ParentTitleViewBinding.bind runs.
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // If the include is present but lacks a view its own binding needs, this call throws with
      // that inner view's ID rather than returning.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      id = R.id.textInputEditText_phoneNumber;
      TextInputEditText textInputEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_legal;
      TextView textViewLegal = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new OnboardingFragmentYourPhoneNumberBinding((ConstraintLayout) rootView, buttonNext,
          binding_layoutTitleView, textInputEditTextPhoneNumber, textInputLayoutPhoneNumber,
          textViewLegal);
    }
    // The exception message holds the full resource name of the first ID that failed, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
