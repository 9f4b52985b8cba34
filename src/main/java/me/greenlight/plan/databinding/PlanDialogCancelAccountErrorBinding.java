/*
 * Binds the plan_dialog_cancel_account_error layout, whose root is a CardView, to two
 * AppCompatButton fields and two AppCompatTextView fields. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks each child in a fixed order before calling the private
 * constructor. A missing child stops bind with a NullPointerException that names that child, so no
 * partly filled binding is ever returned.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanDialogCancelAccountErrorBinding implements ViewBinding {
  /**
   * Typed as CardView, and getRoot returns it with that type, so the layout's root element must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton appCompatButtonCancelAccountErrorClose;

  @NonNull
  public final AppCompatButton appCompatButtonCancelAccountErrorContactSupport;

  @NonNull
  public final AppCompatTextView appCompatTextViewCancelAccountErrorSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewCancelAccountErrorTitle;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private PlanDialogCancelAccountErrorBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton appCompatButtonCancelAccountErrorClose,
      @NonNull AppCompatButton appCompatButtonCancelAccountErrorContactSupport,
      @NonNull AppCompatTextView appCompatTextViewCancelAccountErrorSubtitle,
      @NonNull AppCompatTextView appCompatTextViewCancelAccountErrorTitle) {
    this.rootView = rootView;
    this.appCompatButtonCancelAccountErrorClose = appCompatButtonCancelAccountErrorClose;
    this.appCompatButtonCancelAccountErrorContactSupport = appCompatButtonCancelAccountErrorContactSupport;
    this.appCompatTextViewCancelAccountErrorSubtitle = appCompatTextViewCancelAccountErrorSubtitle;
    this.appCompatTextViewCancelAccountErrorTitle = appCompatTextViewCancelAccountErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDialogCancelAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDialogCancelAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only resolves layout params, and attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_dialog_cancel_account_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDialogCancelAccountErrorBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Buttons are looked up before text views. If several views are missing, the message names
      // the first absent one in the order close button, contact support, subtitle, title.
      id = R.id.appCompatButton_cancelAccountError_close;
      AppCompatButton appCompatButtonCancelAccountErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonCancelAccountErrorClose == null) {
        break missingId;
      }

      id = R.id.appCompatButton_cancelAccountError_contactSupport;
      AppCompatButton appCompatButtonCancelAccountErrorContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonCancelAccountErrorContactSupport == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cancelAccountError_subtitle;
      AppCompatTextView appCompatTextViewCancelAccountErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCancelAccountErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cancelAccountError_title;
      AppCompatTextView appCompatTextViewCancelAccountErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCancelAccountErrorTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new PlanDialogCancelAccountErrorBinding((CardView) rootView,
          appCompatButtonCancelAccountErrorClose, appCompatButtonCancelAccountErrorContactSupport,
          appCompatTextViewCancelAccountErrorSubtitle, appCompatTextViewCancelAccountErrorTitle);
    }
    // For example, if only the title is missing, three lookups succeed and the fourth leaves id at
    // R.id.appCompatTextView_cancelAccountError_title, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
