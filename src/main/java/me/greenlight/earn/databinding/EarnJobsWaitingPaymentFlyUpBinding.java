/*
 * Gives typed access to the payment fly-up layout: a ScrollView root holding a pay button and two
 * text views. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order and either builds the binding or throws with the name of the first absent view. The
 * one-argument inflate returns a view that is not attached to any parent.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.earn.R;

public final class EarnJobsWaitingPaymentFlyUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonPayJobReward;

  @NonNull
  public final AppCompatTextView textViewJobDescription;

  @NonNull
  public final AppCompatTextView textViewJobName;

  /**
   * Private, so bind is the only caller, and every field has passed its null check before an
   * instance exists.
   */
  private EarnJobsWaitingPaymentFlyUpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonPayJobReward,
      @NonNull AppCompatTextView textViewJobDescription,
      @NonNull AppCompatTextView textViewJobName) {
    this.rootView = rootView;
    this.buttonPayJobReward = buttonPayJobReward;
    this.textViewJobDescription = textViewJobDescription;
    this.textViewJobName = textViewJobName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnJobsWaitingPaymentFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnJobsWaitingPaymentFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the inflated view. With true it would return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.earn_jobs_waiting_payment_fly_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnJobsWaitingPaymentFlyUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_payJobReward;
      AppCompatButton buttonPayJobReward = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayJobReward == null) {
        break missingId;
      }

      id = R.id.textView_jobDescription;
      AppCompatTextView textViewJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobDescription == null) {
        break missingId;
      }

      id = R.id.textView_jobName;
      AppCompatTextView textViewJobName = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ScrollView; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new EarnJobsWaitingPaymentFlyUpBinding((ScrollView) rootView, buttonPayJobReward,
          textViewJobDescription, textViewJobName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
