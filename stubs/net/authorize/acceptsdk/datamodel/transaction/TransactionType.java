/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk.datamodel.transaction;

public enum TransactionType {
    SDK_TRANSACTION_ENCRYPTION
}
