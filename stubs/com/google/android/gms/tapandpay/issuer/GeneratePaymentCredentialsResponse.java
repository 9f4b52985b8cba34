/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** The issuer's answer: the opaque payment card. */
public class GeneratePaymentCredentialsResponse {
    private final byte[] opaquePaymentCard;

    private GeneratePaymentCredentialsResponse(byte[] opaquePaymentCard) {
        this.opaquePaymentCard = opaquePaymentCard;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public static class Builder {
        private byte[] opaquePaymentCard;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public GeneratePaymentCredentialsResponse build() {
            return new GeneratePaymentCredentialsResponse(opaquePaymentCard);
        }
    }
}
