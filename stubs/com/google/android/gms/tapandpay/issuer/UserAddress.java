/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** The card holder's address; the wallet stand-in keeps no address. */
public class UserAddress {
    private UserAddress() {
    }

    public static class Builder {
        public Builder setName(String value) {
            return this;
        }

        public Builder setAddress1(String value) {
            return this;
        }

        public Builder setAddress2(String value) {
            return this;
        }

        public Builder setLocality(String value) {
            return this;
        }

        public Builder setAdministrativeArea(String value) {
            return this;
        }

        public Builder setPostalCode(String value) {
            return this;
        }

        public Builder setPhoneNumber(String value) {
            return this;
        }

        public UserAddress build() {
            return new UserAddress();
        }
    }
}
