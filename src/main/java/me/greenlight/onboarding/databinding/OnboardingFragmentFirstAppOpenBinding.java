/*
 * Binds the welcome layout whose root is a ScrollView, exposing its inner ConstraintLayout, icon
 * image, loading ProgressBar and title text. The inflate methods inflate
 * R.layout.onboarding_fragment_first_app_open without attaching, add the root to parent only when
 * asked, and hand it to bind. bind looks up four ids in order and either constructs the binding or
 * throws NullPointerException naming the first missing id.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentFirstAppOpenBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, not a ConstraintLayout, so getRoot returns ScrollView and bind
   * casts to ScrollView. A layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id under the ScrollView root; it is a descendant view and is stored separately from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWelcomeFao;

  @NonNull
  public final AppCompatImageView imageViewWelcomeGreenlightIcon;

  /**
   * Stored like every other view; bind requires it to be present even if callers only show or hide
   * it.
   */
  @NonNull
  public final ProgressBar progressBarWelcomeLoadingIndicator;

  @NonNull
  public final AppCompatTextView textViewWelcomeTitleMessage;

  /**
   * Called only from bind after all four lookups succeed, so no field is ever null.
   */
  private OnboardingFragmentFirstAppOpenBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutWelcomeFao,
      @NonNull AppCompatImageView imageViewWelcomeGreenlightIcon,
      @NonNull ProgressBar progressBarWelcomeLoadingIndicator,
      @NonNull AppCompatTextView textViewWelcomeTitleMessage) {
    this.rootView = rootView;
    this.constraintLayoutWelcomeFao = constraintLayoutWelcomeFao;
    this.imageViewWelcomeGreenlightIcon = imageViewWelcomeGreenlightIcon;
    this.progressBarWelcomeLoadingIndicator = progressBarWelcomeLoadingIndicator;
    this.textViewWelcomeTitleMessage = textViewWelcomeTitleMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root instead of parent. Attaching happens below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_first_app_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id first. At a break, id names the first view not found in this
      // order; any later missing views go unreported.
      id = R.id.constraintLayout_welcomeFao;
      ConstraintLayout constraintLayoutWelcomeFao = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWelcomeFao == null) {
        break missingId;
      }

      id = R.id.imageView_welcomeGreenlightIcon;
      AppCompatImageView imageViewWelcomeGreenlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWelcomeGreenlightIcon == null) {
        break missingId;
      }

      id = R.id.progressBar_welcomeLoadingIndicator;
      ProgressBar progressBarWelcomeLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWelcomeLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.textView_welcomeTitleMessage;
      AppCompatTextView textViewWelcomeTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeTitleMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the ScrollView cast is the final requirement
      // on the tree.
      return new OnboardingFragmentFirstAppOpenBinding((ScrollView) rootView,
          constraintLayoutWelcomeFao, imageViewWelcomeGreenlightIcon, progressBarWelcomeLoadingIndicator,
          textViewWelcomeTitleMessage);
    }
    // getResourceName gives the id's package:type/entry name. If only the title were missing, the
    // message would end with the resource name of R.id.textView_welcomeTitleMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
