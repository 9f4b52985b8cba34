/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** Details for provisioning a card onto a supervised (child's) device. */
public class SupervisedUserInfo {
    public final UserAddress parentAddress;
    public final boolean supportsSupervisedDevices;

    private SupervisedUserInfo(UserAddress parentAddress, boolean supportsSupervisedDevices) {
        this.parentAddress = parentAddress;
        this.supportsSupervisedDevices = supportsSupervisedDevices;
    }

    public static class Builder {
        private UserAddress parentAddress;
        private boolean supportsSupervisedDevices;

        public Builder setParentAddress(UserAddress parentAddress) {
            this.parentAddress = parentAddress;
            return this;
        }

        public Builder setSupportsSupervisedDevices(boolean supports) {
            this.supportsSupervisedDevices = supports;
            return this;
        }

        public SupervisedUserInfo build() {
            return new SupervisedUserInfo(parentAddress, supportsSupervisedDevices);
        }
    }
}
