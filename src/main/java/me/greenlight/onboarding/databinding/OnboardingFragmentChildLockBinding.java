/*
 * Gives typed access to the child-lock onboarding screen: two description texts, a sign-out text
 * and an image. inflate builds the layout and passes its root to bind. bind searches for the four
 * children in a fixed order and throws, naming the first missing id, if any of them is absent.
 * Otherwise it wraps the views in a binding whose fields never change.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentChildLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView descriptionTwo;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ImageView welcomeOvals;

  /**
   * Private, so only bind creates instances, after every view has been checked for null.
   */
  private OnboardingFragmentChildLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionOne, @NonNull TextView descriptionTwo,
      @NonNull TextView signOut, @NonNull ImageView welcomeOvals) {
    this.rootView = rootView;
    this.descriptionOne = descriptionOne;
    this.descriptionTwo = descriptionTwo;
    this.signOut = signOut;
    this.welcomeOvals = welcomeOvals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentChildLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentChildLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_child_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentChildLockBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the missing view's id out to the
    // throw below.
    missingId: {
      id = R.id.description_one;
      TextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.description_two;
      TextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
        break missingId;
      }

      id = R.id.sign_out;
      // signOut is declared as TextView, so the view found under this id is cast to that type
      // through the generic lookup.
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.welcome_ovals;
      ImageView welcomeOvals = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOvals == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which is checked only after all four
      // children were found.
      return new OnboardingFragmentChildLockBinding((ConstraintLayout) rootView, descriptionOne,
          descriptionTwo, signOut, welcomeOvals);
    }
    // Converts the numeric id into its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
