/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk.datamodel.error;

/** The SDK's error codes and their messages. */
public enum SDKErrorCode {
    E_WC_02("A HTTPS connection is required."),
    E_WC_05("Please provide valid credit card number."),
    E_WC_06("Please provide valid expiration month."),
    E_WC_07("Please provide valid expiration year."),
    E_WC_08("Expiration date must be in the future."),
    E_WC_10("Please provide valid apiLoginID."),
    E_WC_15("Please provide valid CVV.");

    private final String message;

    SDKErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
