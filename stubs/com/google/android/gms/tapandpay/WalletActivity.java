/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The wallet's screen for a request: it accepts at once, so the result reaches the calling activity's
 * onActivityResult under the caller's request code, as from the wallet.
 */
public class WalletActivity extends Activity {

    static void start(Activity caller, int requestCode) {
        caller.startActivityForResult(new Intent(caller, WalletActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
