/*
 * Wraps a layout whose root is itself the SOS text view, so there are no child lookups to perform.
 * Both inflate methods end in bind, which only checks for null and casts.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.safety.R;

public final class SafetyViewHolderSosTriggerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewSendSosSafetyDashboard;

  private SafetyViewHolderSosTriggerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewSendSosSafetyDashboard) {
    this.rootView = rootView;
    this.textViewSendSosSafetyDashboard = textViewSendSosSafetyDashboard;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderSosTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderSosTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_view_holder_sos_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderSosTriggerBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView instead of deferring to the later casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field and rootView are the same object. A root of any other type throws a
    // ClassCastException here.
    AppCompatTextView textViewSendSosSafetyDashboard = (AppCompatTextView) rootView;

    return new SafetyViewHolderSosTriggerBinding((AppCompatTextView) rootView,
        textViewSendSosSafetyDashboard);
  }
}
