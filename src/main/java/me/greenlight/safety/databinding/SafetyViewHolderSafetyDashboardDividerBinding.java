/*
 * Binds a divider layout whose root is itself the only bound view, so rootView and
 * viewEloInvestingBottomDivider refer to the same View. inflate creates the view, and bind wraps
 * it without any child lookup.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.safety.R;

public final class SafetyViewHolderSafetyDashboardDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as the root, since there is no child to find.
   */
  @NonNull
  public final View viewEloInvestingBottomDivider;

  private SafetyViewHolderSafetyDashboardDividerBinding(@NonNull View rootView,
      @NonNull View viewEloInvestingBottomDivider) {
    this.rootView = rootView;
    this.viewEloInvestingBottomDivider = viewEloInvestingBottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the divider view itself, not the parent, and
    // bind then wraps that view.
    View root = inflater.inflate(R.layout.safety_view_holder_safety_dashboard_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SafetyViewHolderSafetyDashboardDividerBinding(rootView, rootView);
  }
}
