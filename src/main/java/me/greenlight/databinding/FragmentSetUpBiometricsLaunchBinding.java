/*
 * Binds the fragment_set_up_biometrics_launch layout: inflate builds the tree and bind checks for
 * six required children under a ConstraintLayout root, two buttons, an image and three text views.
 * bind either returns a binding with every field set or throws a NullPointerException naming the
 * first view it could not find, so callers never see a partly filled binding.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class FragmentSetUpBiometricsLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMaybeLater;

  @NonNull
  public final AppCompatButton buttonSetUp;

  @NonNull
  public final ImageView imageViewLogoIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewTitle;

  private FragmentSetUpBiometricsLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMaybeLater, @NonNull AppCompatButton buttonSetUp,
      @NonNull ImageView imageViewLogoIcon, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDisclaimer, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMaybeLater = buttonMaybeLater;
    this.buttonSetUp = buttonSetUp;
    this.imageViewLogoIcon = imageViewLogoIcon;
    this.textViewDescription = textViewDescription;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpBiometricsLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpBiometricsLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, inflate returns
    // the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_set_up_biometrics_launch, parent, false);
    // Manual attach; a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpBiometricsLaunchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order, button_maybeLater first and textView_title last; the first null
    // breaks out of the block with id still pointing at that view.
    missingId: {
      id = R.id.button_maybeLater;
      AppCompatButton buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.button_setUp;
      AppCompatButton buttonSetUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetUp == null) {
        break missingId;
      }

      id = R.id.imageView_logoIcon;
      ImageView imageViewLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoIcon == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentSetUpBiometricsLaunchBinding((ConstraintLayout) rootView, buttonMaybeLater,
          buttonSetUp, imageViewLogoIcon, textViewDescription, textViewDisclaimer, textViewTitle);
    }
    // Example: if only textView_disclaimer is missing, the four lookups before it succeed, id is
    // R.id.textView_disclaimer when the block exits, and its package:type/entry resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
