/*
 * Gives typed access to the views of settings_adult_item_view: a picture, an initials label, a
 * full name, a phone number and a remove-person text, under a ConstraintLayout root. inflate
 * produces the hierarchy and delegates to bind, and bind also accepts a root inflated elsewhere.
 * bind looks up all five children in turn and constructs the binding only when none is missing. It
 * stores them in final fields that never change after construction.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.settings.R;

public final class SettingsAdultItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so a view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewPicture;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewRemovePerson;

  @NonNull
  public final TextView textViewUserFullName;

  /**
   * Bound as AppCompatTextView, unlike the other three text fields, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView textViewUserInitials;

  private SettingsAdultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewPicture, @NonNull TextView textViewPhoneNumber,
      @NonNull TextView textViewRemovePerson, @NonNull TextView textViewUserFullName,
      @NonNull AppCompatTextView textViewUserInitials) {
    this.rootView = rootView;
    this.imageViewPicture = imageViewPicture;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewRemovePerson = textViewRemovePerson;
    this.textViewUserFullName = textViewUserFullName;
    this.textViewUserInitials = textViewUserInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAdultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAdultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.settings_adult_item_view, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAdultItemViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView_picture;
      ShapeableImageView imageViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicture == null) {
        break missingId;
      }

      id = R.id.textView_phoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textView_removePerson;
      TextView textViewRemovePerson = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemovePerson == null) {
        break missingId;
      }

      id = R.id.textView_userFullName;
      TextView textViewUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFullName == null) {
        break missingId;
      }

      // The initials view is checked last, so it is named only when the picture, phone, remove and
      // name views were all found.
      id = R.id.textView_userInitials;
      AppCompatTextView textViewUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInitials == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-ConstraintLayout root makes this cast
      // throw.
      return new SettingsAdultItemViewBinding((ConstraintLayout) rootView, imageViewPicture,
          textViewPhoneNumber, textViewRemovePerson, textViewUserFullName, textViewUserInitials);
    }
    // id still holds the lookup that failed, so its resource name goes into the message instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
