/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** A card to add to the wallet. */
public class PushTokenizeRequest {
    private final Builder b;

    private PushTokenizeRequest(Builder b) {
        this.b = b;
    }

    public byte[] getOpaquePaymentCard() {
        return b.opaquePaymentCard;
    }

    public int getNetwork() {
        return b.network;
    }

    public int getTokenServiceProvider() {
        return b.tokenServiceProvider;
    }

    public String getDisplayName() {
        return b.displayName;
    }

    public String getLastDigits() {
        return b.lastDigits;
    }

    public UserAddress getUserAddress() {
        return b.userAddress;
    }

    public PaymentCredentialsGenerator getPaymentCredentialsGenerator() {
        return b.paymentCredentialsGenerator;
    }

    public SupervisedUserInfo getSupervisedUserInfo() {
        return b.supervisedUserInfo;
    }

    public static class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;
        private UserAddress userAddress;
        private PaymentCredentialsGenerator paymentCredentialsGenerator;
        private SupervisedUserInfo supervisedUserInfo;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public Builder setPaymentCredentialsGenerator(PaymentCredentialsGenerator generator) {
            this.paymentCredentialsGenerator = generator;
            return this;
        }

        public Builder setSupervisedUserInfo(SupervisedUserInfo supervisedUserInfo) {
            this.supervisedUserInfo = supervisedUserInfo;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
