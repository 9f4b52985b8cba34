/*
 * Binds the safety_dialog_disable_location_sharing_confirmation layout to typed fields for its
 * cancel, confirm, description and title text views and its divider. The inflate overloads inflate
 * the layout and hand the root to bind. bind checks the five ids one after another and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first id it
 * could not find.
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

public final class SafetyDialogDisableLocationSharingConfirmationBinding
    implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewConfirm;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  private SafetyDialogDisableLocationSharingConfirmationBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewCancel,
      @NonNull AppCompatTextView textViewConfirm,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textViewCancel = textViewCancel;
    this.textViewConfirm = textViewConfirm;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyDialogDisableLocationSharingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDialogDisableLocationSharingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, even when a parent is given. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.safety_dialog_disable_location_sharing_confirmation, parent, false);
    // Attachment happens before bind, so a bind failure still leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDialogDisableLocationSharingConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.textView_cancel;
      // Cancel is checked first, so a layout lacking both cancel and confirm reports the cancel
      // id.
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_confirm;
      AppCompatTextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is typed as a plain View, so any view kind carrying this id satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast to ConstraintLayout throws if the
      // root is another type.
      return new SafetyDialogDisableLocationSharingConfirmationBinding((ConstraintLayout) rootView,
          textViewCancel, textViewConfirm, textViewDescription, textViewTitle, viewDivider);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
