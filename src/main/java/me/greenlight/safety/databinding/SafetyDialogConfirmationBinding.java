/*
 * Binds the views of the safety_dialog_confirmation layout to typed fields, so callers reach the
 * title, description, divider and left and right text views without their own lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up every child id
 * in a fixed order and either returns a fully populated binding or throws, naming the first
 * missing id. The private constructor is reached only through bind, so every instance holds
 * non-null views.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyDialogConfirmationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmationDialogDescription;

  @NonNull
  public final View confirmationDialogDivider;

  @NonNull
  public final AppCompatTextView confirmationDialogLeft;

  @NonNull
  public final AppCompatTextView confirmationDialogRight;

  @NonNull
  public final AppCompatTextView confirmationDialogTitle;

  private SafetyDialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmationDialogDescription,
      @NonNull View confirmationDialogDivider, @NonNull AppCompatTextView confirmationDialogLeft,
      @NonNull AppCompatTextView confirmationDialogRight,
      @NonNull AppCompatTextView confirmationDialogTitle) {
    this.rootView = rootView;
    this.confirmationDialogDescription = confirmationDialogDescription;
    this.confirmationDialogDivider = confirmationDialogDivider;
    this.confirmationDialogLeft = confirmationDialogLeft;
    this.confirmationDialogRight = confirmationDialogRight;
    this.confirmationDialogTitle = confirmationDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give root the parent's layout
    // params, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.safety_dialog_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDialogConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirmation_dialog_description;
      // The lookup order decides which id the error reports: if both the description and the title
      // are absent, only the description id is named.
      AppCompatTextView confirmationDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogDescription == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_divider;
      View confirmationDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogDivider == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_left;
      AppCompatTextView confirmationDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogLeft == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_right;
      AppCompatTextView confirmationDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogRight == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_title;
      AppCompatTextView confirmationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SafetyDialogConfirmationBinding((ConstraintLayout) rootView,
          confirmationDialogDescription, confirmationDialogDivider, confirmationDialogLeft,
          confirmationDialogRight, confirmationDialogTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
