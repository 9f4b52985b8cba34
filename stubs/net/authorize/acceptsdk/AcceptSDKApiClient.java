/* Stand-in for the Authorize.Net Accept SDK (net.authorize:accept-sdk-android, not served by the registry): only the members the app calls. With no Authorize.Net service, it checks the card data as the SDK does and issues a one-time token locally. */
package net.authorize.acceptsdk;

import android.content.Context;
import java.util.Calendar;
import java.util.UUID;
import net.authorize.acceptsdk.datamodel.error.SDKErrorCode;
import net.authorize.acceptsdk.datamodel.transaction.CardData;
import net.authorize.acceptsdk.datamodel.transaction.EncryptTransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback;
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

public class AcceptSDKApiClient {
    public enum Environment { SANDBOX, PRODUCTION }

    private final Environment environment;
    private final int connectionTimeout;

    private AcceptSDKApiClient(Builder builder) {
        environment = builder.environment;
        connectionTimeout = builder.connectionTimeout;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /** Checks the card and answers through the callback with a token or the first problem found. */
    public void getTokenWithRequest(EncryptTransactionObject request, EncryptTransactionCallback callback) {
        SDKErrorCode error = validate(request);
        if (error != null) {
            callback.onErrorReceived(new ErrorTransactionResponse(error.name(), error.getMessage()));
        } else {
            callback.onEncryptionFinished(new EncryptTransactionResponse("COMMON.ACCEPT.INAPP.PAYMENT",
                UUID.randomUUID().toString()));
        }
    }

    private static SDKErrorCode validate(EncryptTransactionObject request) {
        if (request == null || request.getMerchantAuthentication() == null) return SDKErrorCode.E_WC_10;
        CardData card = request.getCardData();
        if (card == null || !luhn(card.getCardNumber())) return SDKErrorCode.E_WC_05;
        int month;
        int year;
        try {
            month = Integer.parseInt(card.getExpirationMonth());
        } catch (NumberFormatException e) {
            return SDKErrorCode.E_WC_06;
        }
        if (month < 1 || month > 12) return SDKErrorCode.E_WC_06;
        try {
            year = Integer.parseInt(card.getExpirationYear());
        } catch (NumberFormatException e) {
            return SDKErrorCode.E_WC_07;
        }
        if (year < 1000) return SDKErrorCode.E_WC_07;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) return SDKErrorCode.E_WC_08;
        String cvv = card.getCvvCode();
        if (cvv != null && !cvv.matches("\\d{3,4}")) return SDKErrorCode.E_WC_15;
        return null;
    }

    private static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{13,19}")) return false;
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    public static class Builder {
        private final Environment environment;
        private int connectionTimeout;

        public Builder(Context context, Environment environment) {
            this.environment = environment;
        }

        public Builder connectionTimeout(int timeout) {
            this.connectionTimeout = timeout;
            return this;
        }

        public AcceptSDKApiClient build() {
            return new AcceptSDKApiClient(this);
        }
    }
}
