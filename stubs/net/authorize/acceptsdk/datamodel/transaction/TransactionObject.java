/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk.datamodel.transaction;

import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication;

public class TransactionObject {
    private final TransactionType type;

    TransactionObject(TransactionType type) {
        this.type = type;
    }

    public TransactionType getTransactionType() {
        return type;
    }

    public static Builder createTransactionObject(TransactionType type) {
        return new Builder(type);
    }

    public static class Builder {
        private final TransactionType type;
        private CardData cardData;
        private ClientKeyBasedMerchantAuthentication merchantAuthentication;

        Builder(TransactionType type) {
            this.type = type;
        }

        public Builder cardData(CardData cardData) {
            this.cardData = cardData;
            return this;
        }

        public Builder merchantAuthentication(ClientKeyBasedMerchantAuthentication auth) {
            this.merchantAuthentication = auth;
            return this;
        }

        public EncryptTransactionObject build() {
            return new EncryptTransactionObject(type, cardData, merchantAuthentication);
        }
    }
}
