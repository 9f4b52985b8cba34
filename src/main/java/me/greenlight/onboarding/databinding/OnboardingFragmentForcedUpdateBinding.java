/*
 * Binds the forced update layout. inflate builds R.layout.onboarding_fragment_forced_update,
 * optionally attaches it, and hands the root to bind. bind resolves four required children (a
 * button, a logo image and two text views) before building the holder. The root must be a
 * ConstraintLayout and is cast only after all four are found. A missing id makes bind throw a
 * NullPointerException that names it.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentForcedUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonUpdateApp;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Typed as MaterialTextView while the title is a plain TextView, so the view at this id must be
   * a MaterialTextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView textViewUpdateSubtitle;

  @NonNull
  public final TextView textViewUpdateTitle;

  private OnboardingFragmentForcedUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonUpdateApp, @NonNull AppCompatImageView imageViewLogo,
      @NonNull MaterialTextView textViewUpdateSubtitle, @NonNull TextView textViewUpdateTitle) {
    this.rootView = rootView;
    this.buttonUpdateApp = buttonUpdateApp;
    this.imageViewLogo = imageViewLogo;
    this.textViewUpdateSubtitle = textViewUpdateSubtitle;
    this.textViewUpdateTitle = textViewUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentForcedUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_forced_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the button, logo, subtitle and title in that order; if both text views are missing, the
   * message names the subtitle's id.
   */
  @NonNull
  public static OnboardingFragmentForcedUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_updateApp;
      AppCompatButton buttonUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateApp == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textView_updateSubtitle;
      MaterialTextView textViewUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_updateTitle;
      TextView textViewUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdateTitle == null) {
        break missingId;
      }

      return new OnboardingFragmentForcedUpdateBinding((ConstraintLayout) rootView, buttonUpdateApp,
          imageViewLogo, textViewUpdateSubtitle, textViewUpdateTitle);
    }
    // Only reached by a break, with id holding the failing lookup; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
