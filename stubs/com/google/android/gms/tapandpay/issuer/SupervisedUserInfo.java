/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** The supervising parent of a child's device; the wallet stand-in keeps none. */
public class SupervisedUserInfo {
    private SupervisedUserInfo() {
    }

    public static class Builder {
        public Builder setParentAddress(UserAddress value) {
            return this;
        }

        public Builder setSupportsSupervisedDevices(boolean value) {
            return this;
        }

        public SupervisedUserInfo build() {
            return new SupervisedUserInfo();
        }
    }
}
