/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** A card to add to the wallet. */
public class PushTokenizeRequest {
    private final Builder b;

    private PushTokenizeRequest(Builder b) {
        this.b = b;
    }

    public int getNetwork() {
        return b.network;
    }

    public String getLastDigits() {
        return b.lastDigits;
    }

    /** The issuer's generator of the card's credentials, which the wallet asks when none were given; null if not set. */
    public PaymentCredentialsGenerator getPaymentCredentialsGenerator() {
        return b.generator;
    }

    public static class Builder {
        private int network;
        private String lastDigits;
        private PaymentCredentialsGenerator generator;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            return this;
        }

        public Builder setDisplayName(String displayName) {
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            return this;
        }

        public Builder setPaymentCredentialsGenerator(PaymentCredentialsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public Builder setSupervisedUserInfo(SupervisedUserInfo supervisedUserInfo) {
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
