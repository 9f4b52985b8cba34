/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk.datamodel.merchant;

/** The merchant's API login id and public client key. */
public class ClientKeyBasedMerchantAuthentication {
    private final String apiLoginId;
    private final String clientKey;

    private ClientKeyBasedMerchantAuthentication(String apiLoginId, String clientKey) {
        this.apiLoginId = apiLoginId;
        this.clientKey = clientKey;
    }

    public static ClientKeyBasedMerchantAuthentication createMerchantAuthentication(String apiLoginId, String clientKey) {
        return new ClientKeyBasedMerchantAuthentication(apiLoginId, clientKey);
    }

    public String getApiLoginId() {
        return apiLoginId;
    }

    public String getClientKey() {
        return clientKey;
    }
}
