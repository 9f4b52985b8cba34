/*
 * Binds a ScrollView-rooted layout whose children include a frame layout, a guideline, a
 * background image and an included layout. The included layout is not kept as a raw view: bind
 * finds it by id and passes it to OnboardingDialogReactivateAccountBinding.bind, so the caller
 * gets a nested binding. inflate builds the tree and defers to bind. bind throws a
 * NullPointerException naming the first missing id, and casts the root to ScrollView only when
 * constructing the holder.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

/**
 * Its root is a ScrollView, so getRoot is declared with that narrower return type.
 */
public final class OnboardingFragmentAccountDeactivatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountDeactivatedGreenFlyUp;

  @NonNull
  public final Guideline guidelineAccountDeactivated;

  @NonNull
  public final ImageView imageViewAccountDeactivatedBackground;

  /**
   * Nested binding for the included layout, created during bind rather than holding the included
   * view directly.
   */
  @NonNull
  public final OnboardingDialogReactivateAccountBinding layoutReactivationDialog;

  private OnboardingFragmentAccountDeactivatedBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayoutAccountDeactivatedGreenFlyUp,
      @NonNull Guideline guidelineAccountDeactivated,
      @NonNull ImageView imageViewAccountDeactivatedBackground,
      @NonNull OnboardingDialogReactivateAccountBinding layoutReactivationDialog) {
    this.rootView = rootView;
    this.frameLayoutAccountDeactivatedGreenFlyUp = frameLayoutAccountDeactivatedGreenFlyUp;
    this.guidelineAccountDeactivated = guidelineAccountDeactivated;
    this.imageViewAccountDeactivatedBackground = imageViewAccountDeactivatedBackground;
    this.layoutReactivationDialog = layoutReactivationDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentAccountDeactivatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes produce no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentAccountDeactivatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ScrollView root instead of the parent; bind
    // would fail its root cast if given the parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_account_deactivated, parent, false);
    // parent must not be null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentAccountDeactivatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run frame layout, guideline, background, then the included layout. If the guideline
      // is missing, id is R.id.guideline_accountDeactivated when the break fires, and the frame
      // layout found earlier is discarded.
      id = R.id.frameLayout_accountDeactivated_greenFlyUp;
      FrameLayout frameLayoutAccountDeactivatedGreenFlyUp = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountDeactivatedGreenFlyUp == null) {
        break missingId;
      }

      id = R.id.guideline_accountDeactivated;
      // A Guideline is looked up like any other view, so it too must be present and of that class
      // or bind fails.
      Guideline guidelineAccountDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAccountDeactivated == null) {
        break missingId;
      }

      id = R.id.imageView_accountDeactivated_background;
      ImageView imageViewAccountDeactivatedBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccountDeactivatedBackground == null) {
        break missingId;
      }

      id = R.id.layout_reactivationDialog;
      // Looked up as a plain View because only the nested binding, not this class, depends on its
      // concrete type.
      View layoutReactivationDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutReactivationDialog == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside this call, after all outer
      // lookups have succeeded.
      OnboardingDialogReactivateAccountBinding binding_layoutReactivationDialog = OnboardingDialogReactivateAccountBinding.bind(layoutReactivationDialog);

      // Casting the root to ScrollView here throws ClassCastException if the layout root is of
      // another class, even though every child was found.
      return new OnboardingFragmentAccountDeactivatedBinding((ScrollView) rootView,
          frameLayoutAccountDeactivatedGreenFlyUp, guidelineAccountDeactivated,
          imageViewAccountDeactivatedBackground, binding_layoutReactivationDialog);
    }
    // Converts the stored id to its resource name for the message. Resources.NotFoundException
    // replaces the NullPointerException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
