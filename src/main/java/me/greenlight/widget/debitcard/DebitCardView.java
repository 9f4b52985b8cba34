/*
 * A GridLayout form with four text inputs for the name on the card, the card number, the
 * expiration and the CVV. The constructors call initViews, which inflates the layout, reads hint
 * text and an icon flag from XML attributes, binds the fields and then attaches the formatting and
 * auto-advance watchers. Callers use getAndValidateCard, which runs validate and, when every field
 * passes, builds a DebitCardValue through its builder, or returns null. The enabled flag decides
 * whether a card is asked for at all.
 */
package me.greenlight.widget.debitcard;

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

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.greenlight.R;
import me.greenlight.util.DateUtils;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.view.DigitMaskTextWatcher;
import me.greenlight.util.view.EmptyTextWatcher;
import me.greenlight.util.view.MaxLengthTextWatcher;

public class DebitCardView extends GridLayout {

    private static final String TAG = "DebitCardView";

    /**
     * Card numbers whose digits start with any entry here fail validation with "Invalid card
     * number", checked by blockedBin.
     */
    private static final String[] blockedBins = {
            "522094"
    };
    /**
     * DigitOnlyRegex tests that a whole string is digits; NonDigitOnlyRegex strips separators, so
     * "4111 1111" becomes "41111111".
     */
    private final String DigitOnlyRegex = "[0-9]+";
    private final String NonDigitOnlyRegex = "\\D+";

    @BindView(R.id.name_on_card_layout)TextInputLayout nameOnCardInputLayout;
    @BindView(R.id.name_on_card)TextInputEditText nameOnCardInput;
    @BindView(R.id.card_number_layout)TextInputLayout cardNumberInputLayout;
    @BindView(R.id.card_number)TextInputEditText cardNumberInput;
    @BindView(R.id.expiration_layout)TextInputLayout expirationInputLayout;
    @BindView(R.id.expiration)TextInputEditText expirationInput;
    @BindView(R.id.cvv_layout)TextInputLayout cvvInputLayout;
    @BindView(R.id.cvv)TextInputEditText cvvInput;
    Unbinder unbinder;

    /**
     * A single formatter is attached to the card number input; its selfUpdate flag stops it from
     * reacting to its own edits.
     */
    private final CardNumberFormatter cardNumberFormatter = new CardNumberFormatter();

    /**
     * When false, getAndValidateCard returns null without validating; set through setEnabled.
     */
    private boolean enabled = true;
    private boolean showIcons = false;
    private String cardNumberHint = null;
    private String cvvHint = null;
    private String expirationHint = null;


    public DebitCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public DebitCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true the inflated children are added to this grid and the returned
        // view is this view, so binding against it finds the child IDs.
        View view = inflater.inflate(R.layout.gl_debit_card_view, this, true);

        // Get Data from Attr
        loadStateFromAttrs(attrs);

        // Runs after loadStateFromAttrs and before setupViews, because setupViews reads both the
        // hint fields and the bound input fields.
        ButterKnife.bind(this, view);

        // In the layout editor preview no watchers, hints or icons are set up; the fields are
        // still bound.
        if (!isInEditMode()) {
            setupViews();
        }
    }

    private void setupViews() {
        cardNumberInputLayout.setHint(cardNumberHint);
        cardNumberInput.addTextChangedListener(cardNumberFormatter);
        // A length of 19 is 16 digits plus the three spaces CardNumberFormatter inserts, as in
        // "1234 5678 9012 3456"; reaching it moves focus to the expiration field.
        cardNumberInput.addTextChangedListener(new MaxLengthTextWatcher(19, new MaxLengthTextWatcher.OnMaxLengthListener() {
            @Override
            public void onMaxLength(Editable s) {
                expirationInput.requestFocus();
            }
        }));

        cvvInputLayout.setHint(cvvHint);
        // After three CVV characters the soft keyboard is hidden, since the CVV is the last field
        // in the flow.
        cvvInput.addTextChangedListener(new MaxLengthTextWatcher(3, new MaxLengthTextWatcher.OnMaxLengthListener() {
            @Override
            public void onMaxLength(Editable s) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cvvInput.getWindowToken(), 0);
            }
        }));

        expirationInputLayout.setHint(expirationHint);
        // Masks the digits as "mm/yy" and moves focus to the CVV when the mask is complete; the
        // anonymous subclass then corrects out-of-range months and years.
        expirationInput.addTextChangedListener(new DigitMaskTextWatcher("{##}/{##}", "mm/yy", new DigitMaskTextWatcher.OnCompletedListener() {
            @Override
            public void onComplete(String input) {
                cvvInput.requestFocus();
            }
        }) {
            @Override
            public synchronized void postSelfChange(Editable editable, int selectionPosition) {
                super.postSelfChange(editable, selectionPosition);

                // Month clamp, run only when both leading characters are digits: "13" becomes "12"
                // and "00" becomes "01".
                if (editable.length() >= 2) { // Check Months
                    String monthCheck = editable.toString().substring(0, 2);
                    if (monthCheck.matches(DigitOnlyRegex)) {
                        int month = Integer.parseInt(monthCheck.substring(0, 2));
                        if (month > 12)
                            editable.replace(0, 2, "12");
                        if (month == 0)
                            editable.replace(0, 2, "01");
                    }
                }

                // In full "mm/yy" text, substring(3) is the year; if getLast2Year returns 24, then
                // "05/19" becomes "05/25".
                if (editable.length() == 5) { // Check years
                    String yearCheck = editable.toString().substring(3);
                    if (yearCheck.matches(DigitOnlyRegex)) {
                        int year = DateUtils.getLast2Year();
                        if (Integer.parseInt(yearCheck) < year) {
                            editable.replace(3, 5, (year + 1) + "");
                        }
                    }
                }
            }
        });

        // Set icons on the inputs
        if (showIcons) {
            // Both branches keep the same trailing drawable on the card number field; only the
            // leading icons on the card number and expiration fields depend on showIcons.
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
     * Reads the three hints and showIcons by fixed index from the AcceptDebitCardView styleable.
     * Any hint left null falls back to the matching string resource. It must run before
     * setupViews, which applies these values.
     */
    public void loadStateFromAttrs(AttributeSet attrs) {
        Resources resources = getResources();

        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AcceptDebitCardView, 0, 0);

            cardNumberHint = typedArray.getString(0);
            cvvHint = typedArray.getString(3);
            expirationHint = typedArray.getString(6);

            if (resources != null) {
                if (cardNumberHint == null) {
                    cardNumberHint = resources.getString(R.string.gl_card_number_hint);
                }

                if (cvvHint == null) {
                    cvvHint = resources.getString(R.string.gl_cvv_hint);
                }

                if (expirationHint == null) {
                    expirationHint = resources.getString(R.string.gl_expiration_hint);
                }
            }

            // Get Icon State
            showIcons = typedArray.getBoolean(9, false);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            if(typedArray != null)
                typedArray.recycle();
        }
    }

    /**
     * Resets all four layouts so that messages from an earlier validate don't remain after a field
     * is fixed.
     */
    private void clearErrors() {
        nameOnCardInputLayout.setError(null);
        nameOnCardInputLayout.setErrorEnabled(false);

        cardNumberInputLayout.setError(null);
        cardNumberInputLayout.setErrorEnabled(false);

        expirationInputLayout.setError(null);
        expirationInputLayout.setErrorEnabled(false);

        cvvInputLayout.setError(null);
        cvvInputLayout.setErrorEnabled(false);
    }

    /**
     * Checks every field on each call and sets an error on each one that fails. Only the first
     * failing field, in the order name, number, expiration, CVV, receives focus. Returns true only
     * when no field failed.
     */
    private boolean validate() {
        clearErrors();

        View invalidView = null;

        // Validate Name On Card
        String nameOnCard = getStringFromInput(nameOnCardInput);
        if (TextUtils.isEmpty(nameOnCard)) {
            nameOnCardInputLayout.setError("Name cannot be empty");

            invalidView = nameOnCardInput;
        } else if (nameOnCard.trim().length() <= 2) {
            nameOnCardInputLayout.setError("Name is too short");

            if (invalidView == null) {
                invalidView = nameOnCardInput;
            }
        }

        // Validate Card Number
        String cardNumberInputString = getStringFromInput(cardNumberInput);
        if (TextUtils.isEmpty(cardNumberInputString)) {
            cardNumberInputLayout.setError("Card number cannot be empty");

            if (invalidView == null) {
                invalidView = cardNumberInput;
            }
        } else { // Remove Non-Digits and check remaining Length
            // Separators are stripped before counting: "4111 1111 1111" has 12 digits and is too
            // short, while 13 or more digits go on to the blockedBin check.
            String cardNumber = cardNumberInputString.replaceAll(NonDigitOnlyRegex, "");

            if (cardNumber.length() < 13) {
                cardNumberInputLayout.setError("Card number is too short");

                if (invalidView == null) {
                    invalidView = cardNumberInput;
                }
            } else if (blockedBin(cardNumber)) {
                cardNumberInputLayout.setError("Invalid card number");

                if (invalidView == null) {
                    invalidView = cardNumberInput;
                }
            }
        }

        // Validate Expiration Date
        String expirationInputString = ViewUtils.getText(expirationInput);
        if (TextUtils.isEmpty(expirationInputString)) {
            expirationInputLayout.setError("Expiration date cannot be empty");

            if (invalidView == null) {
                invalidView = expirationInput;
            }
        } else { // Remove Non-Digits and check remaining Length
            // "12/2" strips to "122" and fails; "12/25" strips to "1225" and passes.
            String expiration = expirationInputString.replaceAll(NonDigitOnlyRegex, "");
            if (expiration.length() < 4) {
                expirationInputLayout.setError("Invalid Expiration Date");

                if (invalidView == null) {
                    invalidView = expirationInput;
                }
            }
        }

        // Validate CVV
        String cvvInputString = getStringFromInput(cvvInput);
        if (TextUtils.isEmpty(cvvInputString)) {
            cvvInputLayout.setError("CVV cannot be empty");

            if (invalidView == null) {
                invalidView = cvvInput;
            }
        } else {
            // Any length other than exactly three fails, including "1234".
            if (cvvInputString.length() != 3) {
                cvvInputLayout.setError("CVV is too short");

                if (invalidView == null) {
                    invalidView = cvvInput;
                }
            }
        }

        // Set Focus to Invalid View
        if (invalidView != null) {
            invalidView.requestFocus();
        }

        return invalidView == null;
    }

    /**
     * A null input counts as blocked. Otherwise it is a prefix match against each blockedBins
     * entry.
     */
    private boolean blockedBin(String prefix) {
        if (prefix == null) {
            return true;
        }

        for (String blockedBin : blockedBins) {
            if (prefix.startsWith(blockedBin)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the flag that getAndValidateCard checks, and toggles the card number, CVV and
     * expiration inputs.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        cardNumberInput.setEnabled(enabled);
        cvvInput.setEnabled(enabled);
        expirationInput.setEnabled(enabled);
    }

    /**
     * A null result means either that the view is disabled or that validation failed; after a
     * failure the errors are shown and focus is on the first bad field.
     */
    public DebitCardValue getAndValidateCard() {
        // Card not needed, return null
        if (!enabled) {
            return null;
        }

        // Validate Card
        if (validate()) {
            return prepareCardValueFromFields();
        }

        return null;
    }

    /**
     * Returns null both for a missing view and for empty text, so a null result stands for "no
     * input".
     */
    private <T extends TextView> String getStringFromInput(T input) {
        if (input == null) {
            return null;
        }

        CharSequence charSequence = input.getText();

        if (TextUtils.isEmpty(charSequence)) {
            return null;
        }

        return charSequence.toString();
    }

    /**
     * Relies on validate having passed, so that none of these strings is null and the expiration
     * contains "/". For "05/27", split gives "05" and "27", and expirationYear turns "27" into
     * "2027". The builder's build then strips whitespace from the number and stores its salted
     * hash.
     */
    private DebitCardValue prepareCardValueFromFields() {
        String nameOnCard = getStringFromInput(nameOnCardInput);
        String cardNumber = getStringFromInput(cardNumberInput).replaceAll(NonDigitOnlyRegex, "");
        String expiration = getStringFromInput(expirationInput);
        String cvv = getStringFromInput(cvvInput);
        String[] expirationItems = expiration.split("/");

        return DebitCardValue.builder()
                .nameOnCard(nameOnCard)
                .cardNumber(cardNumber)
                .expirationMonth(expirationItems[0])
                .expirationYear(expirationItems[1])
                .cvv(cvv)
                .build();
    }

    /**
     * Regroups card number digits into blocks of four separated by spaces while the user types.
     */
    private static final class CardNumberFormatter extends EmptyTextWatcher {
        /**
         * Guards against re-entry, because editable.replace fires afterTextChanged again on this
         * same watcher.
         */
        private boolean selfUpdate = false;
        static final String defaultPattern = "(\\d{1,4})";

        @Override
        public synchronized void afterTextChanged(Editable editable) {
            if (!selfUpdate && editable.length() > 0) {
                selfUpdate = true;
                String text = format(editable.toString());
                // Replaces the whole text with the regrouped form, so pasted text with other
                // separators is normalised too.
                editable.replace(0, editable.length(), text, 0, text.length());
                selfUpdate = false;
            }
        }

        /**
         * Drops non-digits and then takes greedy runs of up to four digits: "12a345678" gives
         * "1234 5678", and "12345" gives "1234 5". Only the last run can be shorter than four, so
         * keepGoing stops the loop once that short run is appended.
         */
        private String format(String input) {
            String cardNumber = input.replaceAll("\\D", "");
            Matcher matcher = Pattern.compile(defaultPattern).matcher(cardNumber);

            boolean keepGoing = true;
            StringBuilder builder = new StringBuilder();
            while(matcher.find() && keepGoing) {
                String group = matcher.group();

                if (builder.length() > 0) {
                    builder.append(" ");
                }

                keepGoing = group.length() >= 4;
                builder.append(group);
            }

            return builder.toString();
        }
    }
}
