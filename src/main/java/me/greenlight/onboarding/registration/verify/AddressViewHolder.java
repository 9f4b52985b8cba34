/*
 * Binds the billing-address form views and moves data between them and an Address. fromAddress
 * fills or clears the fields. validate checks the required fields and the postal format, setting
 * errors and focus as it goes. getAddress builds an Address only when the four required fields are
 * non-empty, and it reuses the country kept from the last loaded address.
 */
package me.greenlight.onboarding.registration.verify;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.utils.ViewUtils;

import java.util.Arrays;

import me.greenlight.common.view.DigitMaskTextWatcher;
import me.greenlight.onboarding.R;
import me.greenlight.onboarding.databinding.OnboardingDialogBillingAddressNewBinding;
import me.greenlight.platform.core.data.user.legacy.Address;

public class AddressViewHolder {

  public TextInputLayout streetAddressLayout;
  public TextInputEditText streetAddress;
  public TextInputLayout streetAddress2Layout;
  public TextInputEditText streetAddress2;
  public TextInputLayout cityLayout;
  public TextInputEditText city;
  public TextInputLayout stateLayout;
  public TextInputEditText state;
  public TextInputLayout postalCodeLayout;
  public TextInputEditText postalCode;

  /**
   * Neighborhood and county are read only in getAddress, where an empty value becomes null.
   */
  private String neighborhood;
  private String county;
  private String country;

  public AddressViewHolder(View view) {
    OnboardingDialogBillingAddressNewBinding binding = OnboardingDialogBillingAddressNewBinding.bind(view);
    streetAddressLayout = binding.streetAddressLayout;
    streetAddress = binding.streetAddress;
    streetAddress2Layout = binding.streetAddress2Layout;
    streetAddress2 = binding.streetAddress2;
    cityLayout = binding.cityLayout;
    city = binding.city;
    stateLayout = binding.stateLayout;
    state = binding.state;
    postalCodeLayout = binding.postalCodeLayout;
    postalCode = binding.postalCode;
    // The watcher applies a digit mask to the postal code as the user types; validate removes
    // dashes again before it counts digits.
    postalCode.addTextChangedListener(new DigitMaskTextWatcher("{#####}-{####}", "     -    ", false));
  }

  public void fromAddress(Address address) {
    // Runs first so that errors from an earlier validate do not stay over the newly loaded values.
    clearErrors();
    if (address != null) {

      streetAddress.setText(address.getStreetAddress());
      streetAddress2.setText(address.getStreetAddress2());
      city.setText(address.getCity());
      state.setText(address.getState());
      postalCode.setText(address.getPostalCode());
      country = address.getCountry();
    } else {

      // A null address clears all five fields and the stored country, then moves focus to the
      // first street line.
      streetAddress.setText(null);
      streetAddress2.setText(null);
      city.setText(null);
      state.setText(null);
      postalCode.setText(null);
      country = null;

      streetAddress.requestFocus();
    }
  }

  private void clearErrors() {

    // Every layout, including the optional second street line, has its error removed and disabled.
    for (TextInputLayout layout : Arrays.asList(streetAddressLayout, streetAddress2Layout, cityLayout, stateLayout, postalCodeLayout)) {
      layout.setError(null);
      layout.setErrorEnabled(false);
    }
  }

  public boolean validate() {
    clearErrors();

    // The result of each call feeds into the next, and the final value is the view that gets
    // focus; the second street line is never checked.
    View invalidField = ViewUtils.validate(streetAddress, streetAddressLayout, null, R.string.onboarding_address_item_error_street_address);
    invalidField = ViewUtils.validate(city, cityLayout, invalidField, R.string.onboarding_address_item_error_city);
    invalidField = ViewUtils.validate(state, stateLayout, invalidField, R.string.onboarding_address_item_error_state);
    // Postal example: "12345-6789" loses its dash and has 9 characters, so it passes; "1234" has 4
    // and fails; empty text fails before any counting.
    invalidField = ViewUtils.validate(postalCode, postalCodeLayout, invalidField, R.string.onboarding_address_item_error_postal, v -> {
      if (TextUtils.isEmpty(v.getText()))
        return false;

      // ZIP or ZIP+4, ignoring the dash
      String postalString = v.getText().toString().replaceAll("-", "");
      return postalString.length() == 5 || postalString.length() == 9;
    });

    if (invalidField != null)
      invalidField.requestFocus();

    return (invalidField == null);
  }

  /**
   * Checks only that the fields are present, without validate's postal length rule, and sets no
   * errors.
   */
  private boolean isAddressValid() {

    if (isEmpty(streetAddress)) return false;

    if (isEmpty(city)) return false;

    if (isEmpty(state)) return false;

    if (isEmpty(postalCode)) return false;

    return true;

  }

  private boolean isEmpty(TextInputEditText textInputEditText) {
    return textInputEditText.getText() == null || TextUtils.isEmpty(textInputEditText.getText().toString());
  }

  public Address getAddress() {

    if (isAddressValid()) {

      // Street2 can come through as an empty string rather than null, and country falls back to
      // "USA" when none was loaded.
      return new Address(null, streetAddress.getText() == null ? null : streetAddress.getText().toString(), streetAddress2.getText() == null ? null : streetAddress2.getText().toString(), city.getText() == null ? null : city.getText().toString(), state.getText() == null ? null : state.getText().toString(), TextUtils.isEmpty(neighborhood) ? null : neighborhood, TextUtils.isEmpty(county) ? null : county, postalCode.getText() == null ? null : postalCode.getText().toString(), TextUtils.isEmpty(country) ? "USA" : country, null, null);
    }
    return null;
  }
}
