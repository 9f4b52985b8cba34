/* Stand-in for Google Pay push provisioning (play-services-tapandpay, not served by the registry): only the members the app calls. With no Google Wallet on the device, it keeps the tokens it is given in memory. */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import com.google.android.gms.tapandpay.issuer.GeneratePaymentCredentialsRequest;
import com.google.android.gms.tapandpay.issuer.GeneratePaymentCredentialsResponse;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PaymentCredentialsGenerator;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** The wallet: tokenized cards, the selected one, and listeners for changes. */
public class TapAndPayClient {
    static final TapAndPayClient INSTANCE = new TapAndPayClient();

    private static final String WALLET_ID = "local-wallet";
    private static final String ENVIRONMENT = "PROD";
    private static final String STABLE_HARDWARE_ID = "local-device";
    private static final String TOKEN_REQUESTOR_ID = "google-pay";

    private final List<TokenInfo> tokens = new CopyOnWriteArrayList<>();
    private final List<TapAndPay.DataChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String selectedTokenId;

    protected TapAndPayClient() {
    }

    public Task<List<TokenInfo>> listTokens() {
        return Tasks.forResult(new ArrayList<>(tokens));
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        for (TokenInfo token : tokens) {
            if (token.getIssuerTokenId().equals(issuerTokenId)) {
                return Tasks.forResult(new TokenStatus(token.getTokenState(), issuerTokenId.equals(selectedTokenId)));
            }
        }
        return Tasks.forResult(new TokenStatus(TapAndPay.TOKEN_STATE_UNTOKENIZED, false));
    }

    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        for (TokenInfo token : tokens) {
            if (token.getFpanLastFour().equals(request.getIdentifier()) && token.getNetwork() == request.getNetwork()) {
                return Tasks.forResult(true);
            }
        }
        return Tasks.forResult(false);
    }

    public Task<String> getEnvironment() {
        return Tasks.forResult(ENVIRONMENT);
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forResult(WALLET_ID);
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        listeners.add(listener);
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        PaymentCredentialsGenerator generator = request.getPaymentCredentialsGenerator();
        if (generator == null) {
            addToken(request.getLastDigits(), request.getNetwork());
            WalletActivity.start(activity, requestCode);
            return;
        }
        // Without the card's data in the request, the wallet asks the issuer's generator for it (for this session, device
        // and wallet) and adds the card once it comes; if it fails, the card is not added.
        GeneratePaymentCredentialsRequest ask = new GeneratePaymentCredentialsRequest("session-" + (tokens.size() + 1),
                STABLE_HARDWARE_ID, WALLET_ID, TOKEN_REQUESTOR_ID, false, false);
        Future<GeneratePaymentCredentialsResponse> credentials = generator.generate(ask);
        WalletActivity.start(activity, requestCode, () -> {
            credentials.get();
            addToken(request.getLastDigits(), request.getNetwork());
            return null;
        });
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
                         int network, int requestCode) {
        for (TokenInfo token : tokens) {
            if (token.getIssuerTokenId().equals(issuerTokenId)) {
                token.setTokenState(TapAndPay.TOKEN_STATE_ACTIVE);
                notifyChanged();
                WalletActivity.start(activity, requestCode);
                return;
            }
        }
        // No such token here (the issuer gave no card data, as for a card that isn't active): the wallet can't add the card
        // and answers as its screen closes without one.
        WalletActivity.start(activity, requestCode, () -> {
            throw new IllegalStateException("No card to add");
        });
    }

    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        selectedTokenId = issuerTokenId;
        notifyChanged();
        WalletActivity.start(activity, requestCode);
    }

    private void addToken(String lastDigits, int network) {
        String id = "token-" + (tokens.size() + 1);
        tokens.add(new TokenInfo(id, lastDigits == null ? "" : lastDigits, network, TapAndPay.TOKEN_STATE_ACTIVE));
        notifyChanged();
    }

    private void notifyChanged() {
        for (TapAndPay.DataChangedListener listener : listeners) listener.onDataChanged();
    }
}
