package me.greenlight.api.v1.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for BillingAddressResponse: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_BillingAddressResponse extends BillingAddressResponse {

  private final Address address;
  private final boolean isAddressApproved;

  $AutoValue_BillingAddressResponse(
      Address address,
      boolean isAddressApproved) {
    this.address = address;
    this.isAddressApproved = isAddressApproved;
  }

  @Override
  public Address address() {
    return address;
  }

  @Override
  public boolean isAddressApproved() {
    return isAddressApproved;
  }

  @Override
  public String toString() {
    return "BillingAddressResponse{"
        + "address=" + address + ", "
        + "isAddressApproved=" + isAddressApproved
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BillingAddressResponse) {
      BillingAddressResponse that = (BillingAddressResponse) o;
      return (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && this.isAddressApproved == that.isAddressApproved();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= isAddressApproved ? 1231 : 1237;
    return h$;
  }

}
