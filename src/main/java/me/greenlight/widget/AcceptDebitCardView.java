/*
 * Collects a debit card number, expiration and CVV in three text inputs and turns them into a
 * payment nonce through the Authorize.Net Accept SDK. Construction inflates the layout, reads XML
 * attributes into hints, environment, timeout and icon settings, binds the child views, and then
 * attaches formatting and focus-moving text watchers. A caller sets the login id and client key
 * and then calls acquireNonce. That method validates the fields locally, builds card data and
 * merchant authentication, and sends one encryption request, while the shared enabled flag blocks
 * a second request until the SDK answers. Results come back through NonceCallback, and known SDK
 * error codes are also shown on the matching field.
 */
package me.greenlight.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.greenlight.R;
import me.greenlight.util.DateUtils;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.view.DigitMaskTextWatcher;
import me.greenlight.util.view.EmptyTextWatcher;
import me.greenlight.util.view.MaxLengthTextWatcher;

import net.authorize.acceptsdk.AcceptSDKApiClient;
import net.authorize.acceptsdk.datamodel.error.SDKErrorCode;
import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication;
import net.authorize.acceptsdk.datamodel.transaction.CardData;
import net.authorize.acceptsdk.datamodel.transaction.EncryptTransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.TransactionType;
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback;
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

import timber.log.Timber;

/**
 * This view consolidates all the fields for collecting debit card details.
 * <p>
 * set state through the various properties.
 */
public class AcceptDebitCardView extends GridLayout {

    /**
     * Receives the outcome of acquireNonce; onNonceAcquired gets the SDK data value as the nonce,
     * with a null message.
     */
    public interface NonceCallback {
        void onNonceAcquired(String nonce, String message);

        /**
         * code is null for local failures (view disabled or invalid input) and holds the SDK
         * message code otherwise.
         */
        void onError(String code, String message);
    }

    @BindView(R.id.card_number_layout)
    TextInputLayout cardNumberInputLayout;

    @BindView(R.id.card_number)
    TextInputEditText cardNumberInput;

    @BindView(R.id.expiration_layout)
    TextInputLayout expirationInputLayout;

    @BindView(R.id.expiration)
    TextInputEditText expirationInput;

    @BindView(R.id.cvv_layout)
    TextInputLayout cvvInputLayout;

    @BindView(R.id.cvv)
    TextInputEditText cvvInput;

    Unbinder unbinder;

    private static final String TAG = "AcceptDebitCardView";

    public AcceptDebitCardView(Context context) {
        super(context);
        initViews(context, null);
    }

    public AcceptDebitCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public AcceptDebitCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * The layout is attached to this view, attributes are read before binding, and setupViews runs
     * last because it uses the hints and showIcons just loaded; in the layout editor no watchers
     * or icons are set up.
     */
    private void initViews(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.gl_debit_card_view, this, true);
        loadStateFromAttrs(attrs);
        ButterKnife.bind(this, v);
        if (!isInEditMode())
            setupViews();
    }

    /**
     * When the card number reaches its limit, focus moves to expiration. When the expiration mask
     * completes, focus moves to CVV. When the CVV reaches three characters, the keyboard is
     * hidden.
     */
    private void setupViews() {
        cardNumberInputLayout.setHint(cardNumberHint);
        cardNumberInput.addTextChangedListener(cardNumberFormatter);
        // 19 equals sixteen digits plus the three spaces that CardNumberFormatter inserts between
        // groups of four, e.g. "1234 5678 9012 3456".
        cardNumberInput.addTextChangedListener(new MaxLengthTextWatcher(19, new MaxLengthTextWatcher.OnMaxLengthListener() {
            @Override
            public void onMaxLength(Editable editable) {
                expirationInput.requestFocus();
            }
        }));

        cvvInputLayout.setHint(cvvHint);
        cvvInput.addTextChangedListener(new MaxLengthTextWatcher(3, new MaxLengthTextWatcher.OnMaxLengthListener() {
            @Override
            public void onMaxLength(Editable editable) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cvvInput.getWindowToken(), 0);
            }
        }));

        expirationInputLayout.setHint(expirationHint);
        // The mask is "{##}/{##}" with "mm/yy" as its placeholder; the override below runs the
        // mask's own handling through super first and then corrects the month and year.
        expirationInput.addTextChangedListener(new DigitMaskTextWatcher("{##}/{##}", "mm/yy", new DigitMaskTextWatcher.OnCompletedListener() {
            @Override
            public void onComplete(String s) {
                cvvInput.requestFocus();
            }
        }) {
            @Override
            public synchronized void postSelfChange(Editable editable, int position) {
                super.postSelfChange(editable, position);
                // month above 12 becomes 12, month 00 becomes 01
                if (editable.length() >= 2) {
                    String monthText = editable.toString().substring(0, 2);

                    if (monthText.matches(DigitOnlyRegex)) { // test if only digits
                        // Both checks below use this value as parsed before any replace, so at
                        // most one of them rewrites the month.
                        int firstTwoDigits = Integer.parseInt(monthText.substring(0, 2));
                        if (firstTwoDigits > 12) {
                            editable.replace(0, 2, "12");
                        }

                        if (firstTwoDigits == 0) {
                            editable.replace(0, 2, "01");
                        }
                    }
                }

                // a year before the current one becomes the next year
                if (editable.length() == 5) {
                    // Only a full five-character value is checked; characters 3 and 4 hold the two
                    // year digits.
                    String yearText = editable.toString().substring(3);
                    if (yearText.matches(DigitOnlyRegex)) {
                        int curr = DateUtils.getLast2Year();
                        // For example, if getLast2Year returns 24, an entered year 19 is replaced
                        // by 25.
                        if (Integer.parseInt(yearText) < curr) {
                            editable.replace(3, 5, String.valueOf(curr + 1));
                        }
                    }
                }
            }
        });

        // The image at the end of the card number is set in both cases; showIcons only adds the
        // leading card and calendar icons.
        if (showIcons) {
            cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_card_grey, 0, R.drawable.ic_mcvs_hrz, 0);
            expirationInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_today_grey, 0, 0, 0);
            cvvInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mcvs_hrz, 0);
            expirationInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            cvvInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Guards the month and year parts so Integer.parseInt is reached only with digit-only text.
     */
    private final String DigitOnlyRegex = "[0-9]+";

    @SuppressWarnings("TypeMayBeWeakened")
    public void loadStateFromAttrs(@Nullable AttributeSet avs) {
        Resources r = getResources();
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(avs, R.styleable.AcceptDebitCardView, 0, 0);
            connectionTimeout = a.getInteger(2, DefaultConnectionTimeout);
            int environmentInt = a.getInt(5, 0);

            // Only the value 1 selects PRODUCTION; 0, which is the default, and every other value
            // select SANDBOX.
            if (environmentInt != 1) {
                environment = AcceptSDKApiClient.Environment.SANDBOX;
            } else {
                environment = AcceptSDKApiClient.Environment.PRODUCTION;
            }

            cardNumberHint = a.getString(0);
            cvvHint = a.getString(3);
            expirationHint = a.getString(6);
            postalCodeHint = a.getString(8);

            if (r != null) {
                if (cardNumberHint == null)
                    cardNumberHint = r.getString(R.string.gl_card_number_hint);
                if (cvvHint == null)
                    cvvHint = r.getString(R.string.gl_cvv_hint);
                if (expirationHint == null)
                    expirationHint = r.getString(R.string.gl_expiration_hint);
                if (postalCodeHint == null)
                    postalCodeHint = r.getString(R.string.gl_postal_hint);
            }

            showIcons = a.getBoolean(9, false);
        } finally {
            if (a != null)
                a.recycle();
        }
    }

    /**
     * Both the message and the error state are reset on each layout, so nothing from an earlier
     * attempt remains.
     */
    private void clearErrors() {
        cardNumberInputLayout.setError(null);
        cardNumberInputLayout.setErrorEnabled(false);
        expirationInputLayout.setError(null);
        expirationInputLayout.setErrorEnabled(false);
        cvvInputLayout.setError(null);
        cvvInputLayout.setErrorEnabled(false);
    }

    /**
     * Checks the card number, expiration and CVV in that order and marks each failing field. Focus
     * goes to the first failing field, and the result is true only when none failed.
     */
    private boolean validate() {
        clearErrors();
        View focus = null;

        String ccText = getStringFromInput(cardNumberInput);
        if (TextUtils.isEmpty(ccText)) {
            cardNumberInputLayout.setError("Card number cannot be empty");
            focus = cardNumberInput;
        } else {
            // Only digits are counted, so "4111 1111 1111" gives 12 digits and is too short.
            String noDash = ccText.replaceAll("\\D+", "");
            if (noDash.length() < 13) {
                cardNumberInputLayout.setError("Card number is too short");
                focus = cardNumberInput;
            } else if (blockedBin(noDash)) {
                cardNumberInputLayout.setError("Invalid card number");
                focus = cardNumberInput;
            }
        }

        String expirationText = ViewUtils.getText(expirationInput);
        if (TextUtils.isEmpty(expirationText)) {
            expirationInputLayout.setError("Expiration date cannot be empty");
            focus = focus != null ? focus : expirationInput;
        } else {
            String noSlash = expirationText.replaceAll("\\D+", "");
            // Fewer than four digits means mm/yy is incomplete; for example, "12/2" has three.
            if (noSlash.length() < 4) {
                expirationInputLayout.setError("Invalid Expiration Date");
                focus = focus != null ? focus : expirationInput;
            }
        }

        String cvvText = getStringFromInput(cvvInput);
        if (TextUtils.isEmpty(cvvText)) {
            cvvInputLayout.setError("CVV cannot be empty");
            focus = focus != null ? focus : cvvInput;
        } else {
            // This checks the raw text length, so anything other than exactly three characters
            // fails, including longer text.
            if (cvvText.length() != 3) {
                cvvInputLayout.setError("CVV is too short");
                focus = focus != null ? focus : cvvInput;
            }
        }

        if (focus != null)
            focus.requestFocus();
        return focus == null;
    }

    private static final String[] blockedBins = new String[]{
            "522094"
    };

    /**
     * Returns true for null, or when the number starts with any entry of blockedBins.
     */
    private boolean blockedBin(String number) {
        if (number == null)
            return true;

        for (String blockedBin : blockedBins)
            if (number.startsWith(blockedBin))
                return true;

        return false;
    }

    /**
     * Also toggled by acquireNonce while a request is running.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // acquireNonce checks this flag; the three inputs are toggled with it so they cannot be
        // edited while a request runs.
        this.enabled = enabled;
        cardNumberInput.setEnabled(enabled);
        cvvInput.setEnabled(enabled);
        expirationInput.setEnabled(enabled);
    }

    /**
     * setLoginId and setClientKey must be called first, or building the request throws
     * NullPointerException. Invalid input, an SDK error and success each re-enable the view before
     * the callback is called.
     */
    public void acquireNonce(final NonceCallback callback) {
        if (!enabled) {
            callback.onError(null, "Not enabled, please wait for request to finish.");
            return;
        }

        // Disabling before validation lets the enabled check above turn away a second call while
        // this one is in progress.
        setEnabled(false);
        if (validate()) {
            final AcceptSDKApiClient apiClient = buildApiClient();
            apiClient.getTokenWithRequest(encryptTransactionObject(), new EncryptTransactionCallback() {
                @Override
                public void onErrorReceived(ErrorTransactionResponse errorTransactionResponse) {
                    // Fields are re-enabled before the error code is mapped.
                    setEnabled(true);

                    // Only the first error message supplies both the code and the text.
                    String code = errorTransactionResponse.getFirstErrorMessage().getMessageCode();
                    String message = errorTransactionResponse.getFirstErrorMessage().getMessageText();
                    SDKErrorCode sdkErrorCode = null;
                    try {
                        // valueOf throws IllegalArgumentException for a code that matches no
                        // SDKErrorCode constant, which leaves sdkErrorCode null.
                        sdkErrorCode = SDKErrorCode.valueOf(code);
                    } catch (IllegalArgumentException e) {
                        // Codes outside SDKErrorCode keep the text and mark no field.
                    }
                    // Codes without a case keep the SDK text and mark no field; E_WC_02 only
                    // replaces the message and marks no field.
                    if (sdkErrorCode != null) switch (sdkErrorCode) {
                        case E_WC_02:
                            message = "Unable to establish a secure HTTPS connection. " +
                                    "Please check your internet connection and try again.";
                            break;
                        case E_WC_05:
                            cardNumberInputLayout.setError("Please provide valid debit card number.");
                            break;
                        case E_WC_06:
                            expirationInputLayout.setError("Please provide valid expiration month.");
                            break;
                        case E_WC_07:
                            expirationInputLayout.setError("Please provide valid expiration year.");
                            break;
                        case E_WC_08:
                            expirationInputLayout.setError("Expiration date must be in the future.");
                            break;
                        case E_WC_15:
                            cvvInputLayout.setError("Please provide valid CVV.");
                            break;
                    }
                    // Applied after mapping, so any SDK text mentioning a credit card is reported
                    // as a debit card.
                    message = message.replaceAll("credit card", "debit card");
                    Timber.tag(TAG).e("Error: (%s) %s", code, message);

                    callback.onError(code, message);
                }

                @Override
                public void onEncryptionFinished(EncryptTransactionResponse encryptTransactionResponse) {
                    setEnabled(true);

                    // The SDK data value is passed as the nonce; success carries no message.
                    callback.onNonceAcquired(encryptTransactionResponse.getDataValue(), null);
                }
            });
        } else {
            setEnabled(true);
            callback.onError(null, "Invalid Input");
        }
    }

    /**
     * A negative timeout is reset to the default and stored, so getConnectionTimeout then reports
     * the reset value; a null environment throws instead of building a client.
     */
    private AcceptSDKApiClient buildApiClient() {
        if (environment == null)
            throw new NullPointerException("Accept SDK environment is null");

        if (connectionTimeout < 0) {
            connectionTimeout = DefaultConnectionTimeout;
        }

        return new AcceptSDKApiClient.Builder(getContext(), environment).connectionTimeout(connectionTimeout).build();
    }

    /**
     * loginId and clientKey come only from their setters; no attribute supplies them.
     */
    private ClientKeyBasedMerchantAuthentication merchantAuthentication() {
        if (loginId == null)
            throw new NullPointerException("Accept SDK loginId is null: Did you forget call setLoginId(String)?");
        if (clientKey == null)
            throw new NullPointerException("Accept SDK clientKey is null: Did you forget call setClientKey(String)?");

        return ClientKeyBasedMerchantAuthentication.createMerchantAuthentication(loginId, clientKey);
    }

    /**
     * Card data is built before merchant authentication, so a missing loginId or clientKey
     * surfaces only after the fields are parsed.
     */
    private EncryptTransactionObject encryptTransactionObject() {
        EncryptTransactionObject transactionObject = TransactionObject.createTransactionObject(TransactionType.SDK_TRANSACTION_ENCRYPTION)
                .cardData(prepareCardDataFromFields())
                .merchantAuthentication(merchantAuthentication())
                .build();

        return transactionObject;
    }

    @SuppressWarnings("unused")
    public void setPostalCode(String postalCode) {
        // no-op: postal code is not collected by this view
    }

    @Nullable
    private <T extends TextView> String getStringFromInput(@Nullable T input) {
        if (input == null) {
            return null;
        } else {
            CharSequence cs = input.getText();
            return TextUtils.isEmpty(cs) ? null : cs.toString();
        }
    }

    @NonNull
    private CardData prepareCardDataFromFields() {
        String cardNumber = getStringFromInput(cardNumberInput)
                .replaceAll("\\D+", "");
        String expiration = getStringFromInput(expirationInput);
        String securityCode = getStringFromInput(cvvInput);
        // expiration is formatted as mm/yy
        String expDate[] = expiration.split("/");
        String expirationMonth = expDate[0];
        String expirationYear = expDate[1];

        return new CardData.Builder(cardNumber, expirationMonth, "20" + expirationYear)
                .cvvCode(securityCode)
                .build();
    }

    /**
     * Used when the timeout attribute is absent and when a negative timeout reaches
     * buildApiClient.
     */
    private final int DefaultConnectionTimeout = 5000;
    private final String NonDigitOnlyRegex = "\\D+";

    public AcceptSDKApiClient.Environment getEnvironment() {
        return environment;
    }

    /**
     * Overrides the environment read from XML; it is read when acquireNonce builds the client.
     */
    public void setEnvironment(AcceptSDKApiClient.Environment environment) {
        this.environment = environment;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Negative values are accepted here and replaced by the default in buildApiClient.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    private static int getLastTwoDigitsOfCurrentYear() {
        Calendar cal = new GregorianCalendar();
        int last4Year = cal.get(Calendar.YEAR);
        return last4Year - 2000;
    }

    private int connectionTimeout = DefaultConnectionTimeout;
    private AcceptSDKApiClient.Environment environment = AcceptSDKApiClient.Environment.SANDBOX;
    private String loginId = null;
    private String clientKey = null;
    /**
     * The gate checked by acquireNonce; it is false while a request is pending.
     */
    private boolean enabled = true;
    private boolean showIcons = false;

    /**
     * One instance, attached to the card number field in setupViews.
     */
    private final CardNumberFormatter cardNumberFormatter = new CardNumberFormatter();

    /**
     * Rewrites the card number after each edit into space-separated groups of up to four digits.
     */
    private static final class CardNumberFormatter extends EmptyTextWatcher {

        static final String defaultPattern = "(\\d{1,4})";

        /**
         * Set while this watcher rewrites the text, because editable.replace triggers
         * afterTextChanged again; the nested call then does nothing.
         */
        private boolean selfUpdate = false;

        @Override
        public synchronized void afterTextChanged(Editable editable) {
            if (!selfUpdate) {
                // Empty text is left alone; text with no digits is replaced by an empty string.
                if (editable.length() > 0) {
                    selfUpdate = true;
                    String formatted = format(editable.toString());
                    editable.replace(0, editable.length(), formatted, 0, formatted.length());
                    selfUpdate = false;
                }
            }
        }

        /**
         * Strips non-digits and collects greedy runs of one to four digits, joined by single
         * spaces; for example, "41111111111" becomes "4111 1111 111". Only the last run can be
         * shorter than four, and the loop stops after it.
         */
        private String format(String input) {
            input = input.replaceAll("\\D", "");
            Pattern pattern = Pattern.compile(defaultPattern);
            Matcher matcher = pattern.matcher(input);
            StringBuilder builder = new StringBuilder();
            boolean shouldContinue = true;

            while (matcher.find() && shouldContinue) {
                String block = matcher.group();
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                if (block.length() < 4) {
                    builder.append(block);
                    shouldContinue = false;
                } else {
                    builder.append(block);
                }

            }

            return builder.toString();
        }

    }

    private String cardNumberHint = null;
    private String cvvHint = null;
    private String postalCodeHint = null;
    private String expirationHint = null;
}
