/*
 * Binds the cancel-alert fly-up layout, whose root is a ConstraintLayout, and exposes its done
 * button and its title and subtitle text views as fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which looks up each child by id and builds the instance only when every child is present.
 * The fields are final, so a view added to the layout also needs a field, a constructor parameter
 * and a lookup here.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetySosCancelAlertFlyUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final AppCompatTextView textViewCancelAlertSubtitle;

  @NonNull
  public final AppCompatTextView textViewCancelAlertTitle;

  private SafetySosCancelAlertFlyUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone,
      @NonNull AppCompatTextView textViewCancelAlertSubtitle,
      @NonNull AppCompatTextView textViewCancelAlertTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.textViewCancelAlertSubtitle = textViewCancelAlertSubtitle;
    this.textViewCancelAlertTitle = textViewCancelAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetySosCancelAlertFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetySosCancelAlertFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater give the root the
    // parent's layout params. Attaching is done separately by addView, so both overloads reach
    // bind the same way.
    View root = inflater.inflate(R.layout.safety_sos_cancel_alert_fly_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetySosCancelAlertFlyUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.textView_cancelAlertSubtitle;
      AppCompatTextView textViewCancelAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cancelAlertTitle;
      AppCompatTextView textViewCancelAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAlertTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type makes bind
      // throw ClassCastException here.
      return new SafetySosCancelAlertFlyUpBinding((ConstraintLayout) rootView, buttonDone,
          textViewCancelAlertSubtitle, textViewCancelAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
