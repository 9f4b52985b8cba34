/*
 * Connects an AddressViewHolder to its views. The constructor looks up each required view by id in
 * the source view and stores it, cast to the expected type, in the matching public field. unbind
 * later clears those fields. The quoted field names label the error ButterKnife raises when a view
 * is missing or has the wrong type.
 */
package me.greenlight.app.registration.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    // Kept so unbind can reach the holder; it is set to null once the bindings are cleared.
    this.target = target;

    target.streetAddressLayout = Utils.findRequiredViewAsType(source, R.id.street_address_layout, "field 'streetAddressLayout'", TextInputLayout.class);
    target.streetAddress = Utils.findRequiredViewAsType(source, R.id.street_address, "field 'streetAddress'", TextInputEditText.class);
    target.streetAddress2Layout = Utils.findRequiredViewAsType(source, R.id.street_address_2_layout, "field 'streetAddress2Layout'", TextInputLayout.class);
    target.streetAddress2 = Utils.findRequiredViewAsType(source, R.id.street_address_2, "field 'streetAddress2'", TextInputEditText.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextInputEditText.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", TextInputLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextInputEditText.class);
    target.postalCodeLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_layout, "field 'postalCodeLayout'", TextInputLayout.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCode'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AddressViewHolder target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder drops its references to the views.
    target.streetAddressLayout = null;
    target.streetAddress = null;
    target.streetAddress2Layout = null;
    target.streetAddress2 = null;
    target.cityLayout = null;
    target.city = null;
    target.stateLayout = null;
    target.state = null;
    target.postalCodeLayout = null;
    target.postalCode = null;
  }
}
