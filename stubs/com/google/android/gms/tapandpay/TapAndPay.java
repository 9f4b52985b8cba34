/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_STATE_UNTOKENIZED = 1;
    public static final int TOKEN_STATE_ACTIVE = 5;

    /** Told whenever the wallet's tokens change. */
    public interface DataChangedListener {
        void onDataChanged();
    }

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return TapAndPayClient.INSTANCE;
    }
}
