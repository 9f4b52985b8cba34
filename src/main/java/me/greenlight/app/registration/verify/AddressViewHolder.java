/*
 * Wraps the address form fields of a layout. fromAddress fills or clears the inputs. validate
 * marks missing or malformed entries on their layouts and focuses the first bad one. getAddress
 * builds an Address from the current text. Errors are cleared at the start of both fromAddress and
 * validate, so earlier messages never linger. getAddress checks only that the fields are non-empty
 * and returns null otherwise, so the postal-length rule applies only through validate.
 */
package me.greenlight.app.registration.verify;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import me.greenlight.R;
import me.greenlight.api.v1.model.Address;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.view.DigitMaskTextWatcher;

public class AddressViewHolder {

  @BindView(R.id.street_address) public TextInputEditText streetAddress;
  @BindView(R.id.street_address_2) public TextInputEditText streetAddress2;
  @BindView(R.id.postal_code) public TextInputEditText postalCode;
  @BindView(R.id.city) public TextInputEditText city;
  @BindView(R.id.state) public TextInputEditText state;
  @BindView(R.id.street_address_layout) public TextInputLayout streetAddressLayout;
  @BindView(R.id.street_address_2_layout) public TextInputLayout streetAddress2Layout;
  @BindView(R.id.city_layout) public TextInputLayout cityLayout;
  @BindView(R.id.state_layout) public TextInputLayout stateLayout;
  @BindView(R.id.postal_code_layout) public TextInputLayout postalCodeLayout;
  private String country;
  private String county;
  private String neighborhood;

  public AddressViewHolder(final View itemView) {
    ButterKnife.bind(this, itemView);

    // Formats typing in the postal code field against the given mask so it can take a 5-digit code
    // or a 5+4 digit code.
    postalCode.addTextChangedListener(new DigitMaskTextWatcher("{#####}-{####}", "     -    ", false));

  }

  public void fromAddress(Address address) {
    clearErrors();
    if (address != null) {
      streetAddress.setText(address.streetAddress());
      streetAddress2.setText(address.streetAddress2());
      city.setText(address.city());
      state.setText(address.state());
      postalCode.setText(address.postalCode());
      country = address.country();
    } else {
      streetAddress.setText(null);
      streetAddress2.setText(null);
      city.setText(null);
      state.setText(null);
      postalCode.setText(null);
      country = null;
      // With no address to show, the cursor starts in the first field.
      streetAddress.requestFocus();
    }
  }

  private void clearErrors() {
    final TextInputLayout[] addressLayout = new TextInputLayout[]{streetAddressLayout, streetAddress2Layout, cityLayout, stateLayout, postalCodeLayout};
    ViewCollections.run(Arrays.asList(addressLayout), (view, index) -> {
      view.setError(null);
      view.setErrorEnabled(false);
    });
  }

  public boolean validate() {
    clearErrors();
    // Each ViewUtils call receives the current head and returns the one to carry forward; it stays
    // null while every field passes, and the final value decides both focus and the result.
    View tempHead = null;
    tempHead = ViewUtils.validateNotEmpty(streetAddress, streetAddressLayout, tempHead, R.string.address_error_street_address);
    tempHead = ViewUtils.validateNotEmpty(city, cityLayout, tempHead, R.string.address_error_city);
    tempHead = ViewUtils.validateNotEmpty(state, stateLayout, tempHead, R.string.address_error_state);
    tempHead = ViewUtils.validate(postalCode, postalCodeLayout, tempHead, R.string.address_error_postal, new ViewUtils.IsValidCondition() {
      @Override
      public boolean isValid(final TextView view) {
        if (!TextUtils.isEmpty(view.getText())) {
          // Hyphens are removed before counting, so "12345" (5) and "12345-6789" (9) pass, while
          // "1234" or "123456" fail.
          int postalNumbersCount = view.getText().toString().replaceAll("-", "").length();
          if (postalNumbersCount == 5 || postalNumbersCount == 9) {
            return true;
          }
        }
        return false;
      }
    });

    if (tempHead != null) {
      tempHead.requestFocus();
    }
    return tempHead == null;
  }

  private boolean isAddressValid() {
    if (ViewUtils.isEmpty(streetAddress)) return false;
    if (ViewUtils.isEmpty(city)) return false;
    if (ViewUtils.isEmpty(state)) return false;
    if (ViewUtils.isEmpty(postalCode)) return false;
    return true;
  }

  public Address getAddress() {
    if (isAddressValid()) {
      return Address.builder()
          .streetAddress(ViewUtils.getText(streetAddress))
          .streetAddress2(ViewUtils.getText(streetAddress2))
          .city(ViewUtils.getText(city))
          .postalCode(ViewUtils.getText(postalCode))
          .state(ViewUtils.getText(state))
          .country(!TextUtils.isEmpty(country) ? country : "USA")
          .county(!TextUtils.isEmpty(county) ? county : null)
          .neighborhood(!TextUtils.isEmpty(neighborhood) ? neighborhood : null)
          .build();
    }
    return null;
  }

}
