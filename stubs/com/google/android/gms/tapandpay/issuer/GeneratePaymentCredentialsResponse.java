/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

public class GeneratePaymentCredentialsResponse {
    private GeneratePaymentCredentialsResponse() {
    }

    public static class Builder {
        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            return this;
        }

        public GeneratePaymentCredentialsResponse build() {
            return new GeneratePaymentCredentialsResponse();
        }
    }
}
