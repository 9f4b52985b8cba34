/*
 * Binds the setup-completed layout: a call-to-action button, a success image, description and
 * title texts and a toolbar, all inside a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind looks up the five children in a fixed sequence and breaks out of the
 * labeled block at the first null. Reaching the constructor therefore means every field is set, so
 * callers can use them without null checks.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyFragmentSafetySetupCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageViewSuccess;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewFeatureTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views exactly as bind found them. Keeping this private stops anyone from building a
   * holder with absent or unrelated views.
   */
  private SafetyFragmentSafetySetupCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageViewSuccess,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewFeatureTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageViewSuccess = imageViewSuccess;
    this.textViewDescription = textViewDescription;
    this.textViewFeatureTitle = textViewFeatureTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentSafetySetupCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentSafetySetupCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_fragment_safety_setup_completed, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentSafetySetupCompletedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.imageView_success;
      AppCompatImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      // textViewDescription and textViewFeatureTitle share one type, so only the id decides which
      // view lands in which field. Two views with swapped ids would still bind without any error.
      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_featureTitle;
      AppCompatTextView textViewFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SafetyFragmentSafetySetupCompletedBinding((ConstraintLayout) rootView, buttonCta,
          imageViewSuccess, textViewDescription, textViewFeatureTitle, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing toolbar is reported by its toolbar entry name, not by
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
