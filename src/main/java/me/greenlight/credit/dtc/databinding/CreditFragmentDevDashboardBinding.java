/*
 * Binds the credit_fragment_dev_dashboard layout, whose root is a ScrollView, to one field for its
 * reset-application button. inflate and bind follow the same path as the other bindings: inflate
 * detached, optionally attach, then look up the button or throw.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentDevDashboardBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonResetApplication;

  private CreditFragmentDevDashboardBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonResetApplication) {
    this.rootView = rootView;
    this.buttonResetApplication = buttonResetApplication;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentDevDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentDevDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the new root; parent, if given, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.credit_fragment_dev_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentDevDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its resource id.
    int id;
    missingId: {
      // The one required child; if it is absent, control goes straight to the error below.
      id = R.id.button_reset_application;
      AppCompatButton buttonResetApplication = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetApplication == null) {
        break missingId;
      }

      // rootView must be a ScrollView here, or the cast throws ClassCastException.
      return new CreditFragmentDevDashboardBinding((ScrollView) rootView, buttonResetApplication);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
