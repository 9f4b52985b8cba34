/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** Asks whether a card (by its last digits and network) is already in the wallet. */
public class IsTokenizedRequest {
    private final String identifier;
    private final int network;

    private IsTokenizedRequest(String identifier, int network) {
        this.identifier = identifier;
        this.network = network;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getNetwork() {
        return network;
    }

    public static class Builder {
        private String identifier;
        private int network;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            return this;
        }

        public IsTokenizedRequest build() {
            return new IsTokenizedRequest(identifier, network);
        }
    }
}
