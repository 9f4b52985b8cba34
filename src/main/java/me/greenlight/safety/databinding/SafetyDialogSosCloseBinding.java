/*
 * Binds the safety_dialog_sos_close layout to typed fields: a divider image, the cancel, close,
 * stay and title text views, and the root layout under a second name. inflate inflates the layout,
 * optionally adds it to a parent, and passes it to bind. bind checks each child id in order and
 * returns the binding only when all are present. If one is absent, it throws with that id's
 * resource name.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyDialogSosCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDivider;

  /**
   * Holds the same object as rootView. The public root field and getRoot therefore always return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewClose;

  @NonNull
  public final AppCompatTextView textViewStay;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyDialogSosCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDivider, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textViewCancel, @NonNull AppCompatTextView textViewClose,
      @NonNull AppCompatTextView textViewStay, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewDivider = imageViewDivider;
    this.root = root;
    this.textViewCancel = textViewCancel;
    this.textViewClose = textViewClose;
    this.textViewStay = textViewStay;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyDialogSosCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDialogSosCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_dialog_sos_close, parent, false);
    // A true attachToParent with a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDialogSosCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView_divider;
      // The divider image is looked up first, so it is the id reported when it and any later view
      // are both missing.
      AppCompatImageView imageViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDivider == null) {
        break missingId;
      }

      // The root layout itself serves as the "root" view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Comes after the root cast, so a root of the wrong type throws ClassCastException before
      // any text view is looked up.
      id = R.id.textView_cancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_close;
      AppCompatTextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textView_stay;
      AppCompatTextView textViewStay = ViewBindings.findChildViewById(rootView, id);
      if (textViewStay == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast here and once as the root local, and both
      // end up as the same object.
      return new SafetyDialogSosCloseBinding((ConstraintLayout) rootView, imageViewDivider, root,
          textViewCancel, textViewClose, textViewStay, textViewTitle);
    }
    // The first failed lookup leaves its id in id, and this line resolves it to a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
