/*
 * Inflates or binds the layout for entering a new billing address: street, second street line,
 * city, state and postal code, each a TextInputEditText inside a TextInputLayout. The views are
 * kept in final public fields. bind is the single place where views are looked up and checked, and
 * both inflate overloads call it. An instance therefore exists only when all ten views were found,
 * and callers can use the fields without null checks.
 */
package me.greenlight.onboarding.databinding;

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

import me.greenlight.onboarding.R;

public final class OnboardingDialogBillingAddressNewBinding implements ViewBinding {
  /**
   * Same object passed to bind, narrowed to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextInputEditText streetAddress2;

  @NonNull
  public final TextInputLayout streetAddress2Layout;

  @NonNull
  public final TextInputLayout streetAddressLayout;

  /**
   * Only bind calls this, after every view it passes has been found.
   */
  private OnboardingDialogBillingAddressNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText postalCode, @NonNull TextInputLayout postalCodeLayout,
      @NonNull TextInputEditText state, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText streetAddress, @NonNull TextInputEditText streetAddress2,
      @NonNull TextInputLayout streetAddress2Layout, @NonNull TextInputLayout streetAddressLayout) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDialogBillingAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ width, height and margins
    // are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDialogBillingAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so inflate returns the new root itself. Only the
    // parent's LayoutParams type is borrowed.
    View root = inflater.inflate(R.layout.onboarding_dialog_billing_address_new, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDialogBillingAddressNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the id of the lookup that just ran, so the error names the first missing view in this fixed
    // order. For instance, a layout lacking only street_address_2 gets past the first seven checks
    // and reports street_address_2; street_address_2_layout is not checked.
    missingId: {
      id = R.id.city;
      // The search covers children of rootView only; a match on rootView itself is not returned.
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

      // All ten views are non-null here. The root cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new OnboardingDialogBillingAddressNewBinding((LinearLayout) rootView, city, cityLayout,
          postalCode, postalCodeLayout, state, stateLayout, streetAddress, streetAddress2,
          streetAddress2Layout, streetAddressLayout);
    }
    // Turns the int id into its readable resource name for the message. An id missing from these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
