/*
 * Wraps the entry-point card layout in a binding that exposes its logo image, loading progress
 * bar, title and description. Both inflate overloads end in bind. bind takes the root itself as
 * the card container and looks up the four children by id in a fixed order. It throws on the first
 * child that is missing, so a binding that is returned holds every view.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingLayoutLevelUpFreeEntryPointButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardViewLevelUpFree;

  @NonNull
  public final AppCompatImageView imageViewLevelUpLogo;

  @NonNull
  public final ProgressBar progressBarLevelUpLoading;

  @NonNull
  public final AppCompatTextView textViewLevelUpFreeDescription;

  @NonNull
  public final AppCompatTextView textViewLevelUpFreeTitle;

  private OnboardingLayoutLevelUpFreeEntryPointButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewLevelUpFree,
      @NonNull AppCompatImageView imageViewLevelUpLogo,
      @NonNull ProgressBar progressBarLevelUpLoading,
      @NonNull AppCompatTextView textViewLevelUpFreeDescription,
      @NonNull AppCompatTextView textViewLevelUpFreeTitle) {
    this.rootView = rootView;
    this.cardViewLevelUpFree = cardViewLevelUpFree;
    this.imageViewLevelUpLogo = imageViewLevelUpLogo;
    this.progressBarLevelUpLoading = progressBarLevelUpLoading;
    this.textViewLevelUpFreeDescription = textViewLevelUpFreeDescription;
    this.textViewLevelUpFreeTitle = textViewLevelUpFreeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutLevelUpFreeEntryPointButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes take no effect until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutLevelUpFreeEntryPointButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied but attach is false, so the inflater can create matching layout
    // params while adding stays under the caller's control. The view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_layout_level_up_free_entry_point_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutLevelUpFreeEntryPointButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card container is the root, so it needs no lookup and no null check. A root that is
      // not a ConstraintLayout fails here with a ClassCastException before any child is searched.
      ConstraintLayout cardViewLevelUpFree = (ConstraintLayout) rootView;

      id = R.id.imageView_levelUpLogo;
      AppCompatImageView imageViewLevelUpLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevelUpLogo == null) {
        break missingId;
      }

      id = R.id.progressBar_levelUpLoading;
      ProgressBar progressBarLevelUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLevelUpLoading == null) {
        break missingId;
      }

      id = R.id.textView_levelUpFreeDescription;
      AppCompatTextView textViewLevelUpFreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelUpFreeDescription == null) {
        break missingId;
      }

      id = R.id.textView_levelUpFreeTitle;
      AppCompatTextView textViewLevelUpFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelUpFreeTitle == null) {
        break missingId;
      }

      return new OnboardingLayoutLevelUpFreeEntryPointButtonBinding((ConstraintLayout) rootView,
          cardViewLevelUpFree, imageViewLevelUpLogo, progressBarLevelUpLoading,
          textViewLevelUpFreeDescription, textViewLevelUpFreeTitle);
    }
    // id still holds the lookup that failed. For example, if the logo, progress bar and
    // description are found but the title is not, it is R.id.textView_levelUpFreeTitle, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
