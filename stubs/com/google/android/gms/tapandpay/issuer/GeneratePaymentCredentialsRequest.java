/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

/** What the wallet asks the issuer for when it needs the card's payment credentials. */
public class GeneratePaymentCredentialsRequest {
    private final String serverSessionId;
    private final String stableHardwareId;
    private final String walletId;
    private final String tokenRequestorId;
    private final boolean auxiliaryOpaquePaymentCardRequested;
    private final boolean googleOpaquePaymentCardRequested;

    public GeneratePaymentCredentialsRequest(String serverSessionId, String stableHardwareId, String walletId,
                                             String tokenRequestorId, boolean auxiliaryOpaquePaymentCardRequested,
                                             boolean googleOpaquePaymentCardRequested) {
        this.serverSessionId = serverSessionId;
        this.stableHardwareId = stableHardwareId;
        this.walletId = walletId;
        this.tokenRequestorId = tokenRequestorId;
        this.auxiliaryOpaquePaymentCardRequested = auxiliaryOpaquePaymentCardRequested;
        this.googleOpaquePaymentCardRequested = googleOpaquePaymentCardRequested;
    }

    public String getServerSessionId() {
        return serverSessionId;
    }

    public String getStableHardwareId() {
        return stableHardwareId;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public boolean getAuxiliaryOpaquePaymentCardRequested() {
        return auxiliaryOpaquePaymentCardRequested;
    }

    public boolean getGoogleOpaquePaymentCardRequested() {
        return googleOpaquePaymentCardRequested;
    }
}
