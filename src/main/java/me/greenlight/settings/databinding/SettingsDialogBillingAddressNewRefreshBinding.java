/*
 * Wraps a LinearLayout-rooted address form of four TextInputLayout containers, each paired with a
 * TextInputEditText (city, postal code, state and street address), plus a fifth pair for a second
 * street line, in typed references. inflate creates the tree and hands it to bind, which resolves
 * all ten ids one by one and builds the binding only if every one is present. A missing id stops
 * the lookups at once and raises a NullPointerException naming it, so a partial binding never
 * exists.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.settings.R;

public final class SettingsDialogBillingAddressNewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputEditText that holds the typed text; cityLayout below is its TextInputLayout
   * wrapper, and the other fields pair the same way.
   */
  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText streetAddress;

  /**
   * Held as a separate field from streetAddress, and bind requires it like every other field, so a
   * layout without the second street line cannot be bound.
   */
  @NonNull
  public final TextInputEditText streetAddress2;

  @NonNull
  public final TextInputLayout streetAddress2Layout;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  /**
   * Private; bind is its only caller, and each argument has already been checked for null there.
   */
  private SettingsDialogBillingAddressNewRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText postalCode, @NonNull TextInputLayout postalCodeLayout,
      @NonNull TextInputEditText state, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText streetAddress, @NonNull TextInputEditText streetAddress2,
      @NonNull TextInputLayout streetAddress2Layout,
      @NonNull TextInputLayout streetAddressLayout) {
    this.rootView = rootView;
    this.city = city;
    this.cityLayout = cityLayout;
    this.postalCode = postalCode;
    this.postalCodeLayout = postalCodeLayout;
    this.state = state;
    this.stateLayout = stateLayout;
    this.streetAddress = streetAddress;
    this.streetAddress2 = streetAddress2;
    this.streetAddress2Layout = streetAddress2Layout;
    this.streetAddressLayout = streetAddressLayout;
  }

  /**
   * Returns the LinearLayout that bind was given, which callers use to place the form in a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBillingAddressNewRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBillingAddressNewRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the form root, not the parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.settings_dialog_billing_address_new_refresh, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBillingAddressNewRefreshBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the field that was not found.
    int id;
    // Each failed lookup breaks to the throw after this block, so the constructor runs only when
    // all ten views exist.
    missingId: {
      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.postal_code_layout;
      TextInputLayout postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Both street edit texts are looked up before their layouts, so if streetAddress2 and
      // streetAddress2Layout are both missing, the message names street_address_2.
      id = R.id.street_address;
      TextInputEditText streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address_2;
      TextInputEditText streetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2 == null) {
        break missingId;
      }

      id = R.id.street_address_2_layout;
      TextInputLayout streetAddress2Layout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2Layout == null) {
        break missingId;
      }

      id = R.id.street_address_layout;
      TextInputLayout streetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SettingsDialogBillingAddressNewRefreshBinding((LinearLayout) rootView, city,
          cityLayout, postalCode, postalCodeLayout, state, stateLayout, streetAddress,
          streetAddress2, streetAddress2Layout, streetAddressLayout);
    }
    // The resource name of the failed id goes into the message, so the error shows which field is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
