/*
 * Gives typed access to the location-sharing settings layout: a list of toggles, a customize text
 * view and a toolbar under a LinearLayout root. A caller either inflates through an inflate
 * overload or hands an existing tree to bind; both paths end in bind. bind checks the three
 * children in field order and constructs the holder only when all are present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent id.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyFragmentSafetyLocationSharingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewToggles;

  @NonNull
  public final AppCompatTextView textviewCustomize;

  @NonNull
  public final Toolbar toolbar;

  private SafetyFragmentSafetyLocationSharingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewToggles, @NonNull AppCompatTextView textviewCustomize,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewToggles = recyclerViewToggles;
    this.textviewCustomize = textviewCustomize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentSafetyLocationSharingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentSafetyLocationSharingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_fragment_safety_location_sharing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentSafetyLocationSharingSettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.recyclerView_toggles;
      // findChildViewById returns a generic type that is cast to RecyclerView on assignment. A
      // view with this id but another type therefore fails with ClassCastException, not with the
      // missing-id error.
      RecyclerView recyclerViewToggles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToggles == null) {
        break missingId;
      }

      id = R.id.textview_customize;
      AppCompatTextView textviewCustomize = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass. A root of another type is
      // therefore reported as a ClassCastException here, not as a missing id.
      return new SafetyFragmentSafetyLocationSharingSettingsBinding((LinearLayout) rootView,
          recyclerViewToggles, textviewCustomize, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
