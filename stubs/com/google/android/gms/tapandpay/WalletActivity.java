/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.concurrent.Callable;

/**
 * The wallet's screen for a request: it accepts at once, or once the wallet's pending work (the card's credentials from
 * the issuer) is done, so the result reaches the calling activity's onActivityResult under the caller's request code,
 * as from the wallet: RESULT_OK, or RESULT_CANCELED if that work failed.
 */
public class WalletActivity extends Activity {
    private static volatile Callable<Void> pending;

    static void start(Activity caller, int requestCode) {
        start(caller, requestCode, null);
    }

    static void start(Activity caller, int requestCode, Callable<Void> work) {
        pending = work;
        caller.startActivityForResult(new Intent(caller, WalletActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Callable<Void> work = pending;
        pending = null;
        if (work == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        new Thread(() -> {
            int result;
            try {
                work.call();
                result = RESULT_OK;
            } catch (Exception e) {
                result = RESULT_CANCELED;
            }
            int code = result;
            runOnUiThread(() -> {
                setResult(code);
                finish();
            });
        }, "wallet").start();
    }
}
