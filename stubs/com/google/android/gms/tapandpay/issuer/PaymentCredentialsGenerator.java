/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay.issuer;

import java.util.concurrent.Future;

/** Supplies the payment credentials when the wallet asks for them. */
public interface PaymentCredentialsGenerator {
    Future<GeneratePaymentCredentialsResponse> generate(GeneratePaymentCredentialsRequest request);

    java.util.List<String> getSupportedTokenRequestorIds();

    boolean getAuxiliaryOpaquePaymentCardSupported();

    boolean getGoogleOpaquePaymentCardSupported();
}
