/*
 * Wraps the dashboard layout so callers reach its feature list and toolbar through typed fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which resolves each child
 * by id in a fixed order. It either builds the holder or throws, naming the first id it could not
 * find. getRoot hands back the top-level ConstraintLayout, which a caller returns or attaches as
 * the screen's view.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyFragmentSafetyDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFeatures;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after both lookups returned non-null, and both
   * fields hold views from one inflated tree.
   */
  private SafetyFragmentSafetyDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFeatures, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewFeatures = recyclerViewFeatures;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentSafetyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentSafetyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. Parent still supplies layout params, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.safety_fragment_safety_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentSafetyDashboardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.recyclerView_features;
      RecyclerView recyclerViewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatures == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SafetyFragmentSafetyDashboardBinding((ConstraintLayout) rootView,
          recyclerViewFeatures, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
