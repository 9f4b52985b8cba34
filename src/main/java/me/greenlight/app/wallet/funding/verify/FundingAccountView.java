/*
 * Card-style view for a funding account, labelled either as a debit card or a bank account, that
 * shows account details and, in verify modes, two amount inputs the user fills in to confirm the
 * account. Construction inflates the layout, reads mode, type and the remove flag from XML
 * attributes, binds the child views, then runs updateViewMode and updateViewType, which set button
 * visibility, labels and the input text watcher. The setters rerun those methods, so viewMode and
 * viewType are the shared state every layout decision reads. Clicks go to an OnActionListener, or
 * a no-op one when none is set; the verify button reports amounts only after validateFields
 * passes.
 */
package me.greenlight.app.wallet.funding.verify;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.input.CurrencyTextWatcher;

import java.math.BigDecimal;

import me.greenlight.R;
import me.greenlight.util.math.BigHelper;
import me.greenlight.util.view.DigitMaskTextWatcher;

public class FundingAccountView extends LinearLayout {

    /**
     * View modes, set from the XML attribute or setViewMode; updateViewMode decides which buttons
     * each one shows.
     */
    public static final int MODE_VERIFY = 0;

    public static final int MODE_VIEW = 1;

    public static final int MODE_VIEW_PRIMARY = 2;

    public static final int MODE_VERIFY_REGISTRATION = 3;

    /**
     * Account types; updateViewType treats any value other than TYPE_ACH as debit.
     */
    public static final int TYPE_DEBIT = 0;

    public static final int TYPE_ACH = 1;

    /**
     * The defaults hold until loadStateFromAttrs or a setter replaces them.
     */
    private int viewMode = MODE_VERIFY;

    private int viewType = TYPE_DEBIT;

    /**
     * Read only in MODE_VERIFY, where it decides whether the cancel button shows.
     */
    private boolean removeEnabled = true;

    /**
     * Expected total of the two amounts; while null, validateFields skips the sum check.
     */
    private BigDecimal verifySum;

    @BindView(R.id.gl_icon) public ImageView iconView;
    @BindView(R.id.gl_title) public TextView titleView;
    @BindView(R.id.gl_subtitle) public TextView subtitleView;
    @BindView(R.id.gl_description) public TextView descriptionView;
    @BindView(R.id.gl_error) public TextView errorView;

    @BindView(R.id.amountOneInputLayout) TextInputLayout amountOneInputLayout;
    @BindView(R.id.amountOneInput) TextInputEditText amountOneInput;

    @BindView(R.id.amountTwoInputLayout) TextInputLayout amountTwoInputLayout;
    @BindView(R.id.amountTwoInput) TextInputEditText amountTwoInput;

    @BindView(R.id.verifyLayout) LinearLayout verifyLayout;
    @BindView(R.id.verifyButton) AppCompatButton verifyButton;

    @BindView(R.id.editButton) AppCompatButton editButton;
    @BindView(R.id.deleteButton) AppCompatButton deleteButton;
    @BindView(R.id.primaryButton) AppCompatButton primaryButton;
    @BindView(R.id.cancelButton) AppCompatButton cancelButton;
    @BindView(R.id.helpButton) AppCompatButton helpButton;
    @BindView(R.id.whyButton) AppCompatButton whyButton;
    @BindView(R.id.skipButton) AppCompatButton skipButton;

    /**
     * Null between a detach and the next attach; onAttachedToWindow rebinds only when it is null.
     */
    Unbinder unbinder;

    /**
     * helpDialog is built once in setupViews. textWatcher is the watcher currently on both amount
     * inputs, kept so it can be removed before a new one replaces it.
     */
    MaterialDialog helpDialog;
    TextWatcher textWatcher;

    /**
     * Returned by onActionListener() while no listener is set, so a click never calls into a null
     * listener.
     */
    private final OnActionListener defaultOnActionListener = new OnActionListener() {
        @Override public void onClickVerifyAmounts(VerifyAccountAmounts amounts) {}
        @Override public void onClickDelete() {}
        @Override public void onClickPrimary() {}
        @Override public void onClickEdit() {}
        @Override public void onClickSkip() { }
    };

    public OnActionListener onActionListener;

    public FundingAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public FundingAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Order matters: the attributes are read before binding, and setupViews needs both the bound
     * views and the loaded mode and type.
     */
    private void initViews(Context context, AttributeSet attrs) {
        final String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(infService);
        View view = inflater.inflate(R.layout.gl_view_funding_account, this, true);

        loadStateFromAttrs(attrs);

        this.unbinder = ButterKnife.bind(this, view);
        setupViews();
    }

    /**
     * Reads styleable index 0 as the mode, 2 as the type and 1 as the remove flag, falling back to
     * the current defaults when a value is absent. The TypedArray is recycled in finally even if a
     * read throws.
     */
    public void loadStateFromAttrs(AttributeSet attrs) {
        getResources();
        TypedArray a = null;
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.FundingAccountView, 0, 0);

            this.viewMode = a.getInt(0, MODE_VERIFY);
            this.viewType = a.getInt(2, TYPE_DEBIT);
            this.removeEnabled = a.getBoolean(1, this.removeEnabled);

        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Sets button visibility for the current mode, then puts a watcher for the current type back
     * on both inputs. The old watcher is removed first so neither input carries it twice.
     * MODE_VIEW and MODE_VIEW_PRIMARY leave the cancel button as it was.
     */
    private void updateViewMode() {
        if (textWatcher != null) {
            amountOneInput.removeTextChangedListener(textWatcher);
            amountTwoInput.removeTextChangedListener(textWatcher);
        }
        switch (viewMode) {
            case MODE_VERIFY:
                verifyLayout.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
                if (removeEnabled) {
                    cancelButton.setVisibility(View.VISIBLE);
                } else {
                    cancelButton.setVisibility(View.GONE);
                }
                helpButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
                break;
            case MODE_VIEW:
                verifyLayout.setVisibility(View.GONE);
                helpButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                primaryButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
                break;
            case MODE_VIEW_PRIMARY:
                verifyLayout.setVisibility(View.GONE);
                helpButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                primaryButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                break;
            // The only mode that shows the skip button; it also hides the edit, cancel and why
            // buttons.
            case MODE_VERIFY_REGISTRATION:
                verifyLayout.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);
                editButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                whyButton.setVisibility(View.GONE);
                helpButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.VISIBLE);
                break;
        }

        // Non-debit types get a fresh mask watcher. For debit the currency watcher set by
        // updateViewType is attached again here.
        if (viewType != TYPE_DEBIT) {
            editButton.setVisibility(View.GONE);

            textWatcher = new AchMDTextWatcher();

            amountOneInput.addTextChangedListener(textWatcher);
            amountTwoInput.addTextChangedListener(textWatcher);
        } else {
            // For debit, edit is shown only outside the two verify modes.
            if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                editButton.setVisibility(View.VISIBLE);
            }
            // During construction this is still null for debit, so no watcher is attached until
            // updateViewType runs.
            if (textWatcher != null) {
                amountOneInput.addTextChangedListener(textWatcher);
                amountTwoInput.addTextChangedListener(textWatcher);
            }
        }

    }

    /**
     * Mask watcher used for bank account inputs; the mask and initial text are passed to
     * DigitMaskTextWatcher as given.
     */
    class AchMDTextWatcher extends DigitMaskTextWatcher {

        public AchMDTextWatcher() {
            super("$^.{##}", "$0.  ", false);
        }
    }

    /**
     * Swaps the input watcher for the current type and relabels the buttons. For TYPE_ACH, empty
     * inputs get "$0." after the watcher is attached, so the new watcher sees that text. Example:
     * TYPE_ACH yields the label "Bank Account", so the verify button reads "Verify this Bank
     * Account" and the why text gets "bank account".
     */
    private void updateViewType() {
        String label;

        if (textWatcher != null) {
            amountOneInput.removeTextChangedListener(textWatcher);
            amountTwoInput.removeTextChangedListener(textWatcher);
        }

        if (this.viewType != TYPE_ACH) {
            if (viewMode != MODE_VERIFY && viewMode != MODE_VERIFY_REGISTRATION) {
                editButton.setVisibility(View.VISIBLE);
            }

            textWatcher = new CurrencyTextWatcher();

            amountOneInput.addTextChangedListener(textWatcher);
            amountTwoInput.addTextChangedListener(textWatcher);

            label = "Debit Card";
        } else {
            editButton.setVisibility(View.GONE);

            textWatcher = new AchMDTextWatcher();

            amountOneInput.addTextChangedListener(textWatcher);
            amountTwoInput.addTextChangedListener(textWatcher);

            if (TextUtils.isEmpty(amountOneInput.getText())) {
                amountOneInput.setText("$0.");
            }
            if (TextUtils.isEmpty(amountTwoInput.getText())) {
                amountTwoInput.setText("$0.");
            }

            label = "Bank Account";
        }

        editButton.setText(String.format("Edit %s", label));
        cancelButton.setText(String.format("Cancel this %s", label));
        deleteButton.setText(String.format("Remove this %s", label));
        verifyButton.setText(String.format("Verify this %s", label));
        primaryButton.setText(String.format("Set as Preferred %s", label));
        whyButton.setText(getResources().getString(R.string.verify_why_button_message, label.toLowerCase()));
    }

    private void setupViews() {
        updateViewMode();
        updateViewType();

        verifyButton.setBackground(getResources()
                .getDrawable(R.drawable.gl_rebrand_button,null));

        verifyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setError(null) hides the general error and already runs validateFields;
                // validation then runs again here to decide whether to report the amounts.
                setError(null);
                if (validateFields()) {
                    VerifyAccountAmounts amounts = getVerifyAccountAmounts();

                    onActionListener().onClickVerifyAmounts(amounts);
                }
            }
        });

        // Cancel and delete both report onClickDelete.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                setError(null);
                onActionListener().onClickDelete();
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                setError(null);
                onActionListener().onClickDelete();
            }
        });

        editButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                setError(null);
                onActionListener().onClickEdit();
            }
        });

        // Built once here; onClickHelp only shows it.
        helpDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.cant_find_transactions)
                .content(R.string.verify_debit_help_message, "+15555550100")
                .build();
    }

    /**
     * Unbinding sets every bound view field to null. Setters called while detached will therefore
     * throw; the bindings are restored on the next attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (this.unbinder != null) { this.unbinder.unbind(); this.unbinder = null; }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinding only when the binding was cleared avoids binding twice on the first attach.
        // setupViews does not run again, and unbind clears only the four @OnClick listeners, so
        // the listeners set in setupViews stay on their views.
        if (this.unbinder == null) { this.unbinder = ButterKnife.bind(this); }
    }

    /**
     * Gives the icon, title and subtitle fixed transition names so they can take part in
     * shared-element transitions.
     */
    public void enableTransitions() {
        ViewCompat.setTransitionName(this.iconView, "FundingAccountView_icon");
        ViewCompat.setTransitionName(this.titleView, "FundingAccountView_title");
        ViewCompat.setTransitionName(this.subtitleView, "FundingAccountView_subtitle");
    }

    /**
     * Returns true without checking while the input layouts are unbound. Old errors are cleared
     * first so a field that now passes loses its message. Only the first empty field is flagged,
     * and the sum check runs only when both amounts parse and verifySum is set. Example: 0.12 and
     * 0.34 against a verifySum of 0.46 pass; against 0.50, amount two shows the sum error.
     */
    private boolean validateFields() {
        boolean valid = true;
        if (amountOneInputLayout == null || amountTwoInputLayout == null) {
            return true;
        }
        amountOneInputLayout.setError(null);
        amountTwoInputLayout.setError(null);

        if (TextUtils.isEmpty(amountOneInput.getText())) {
            amountOneInputLayout.setError("Valid amount is required");
            valid = false;
        } else if (TextUtils.isEmpty(amountTwoInput.getText())) {
            amountTwoInputLayout.setError("Valid amount is required");
            valid = false;
        } else {
            VerifyAccountAmounts caughtAmounts = getVerifyAccountAmounts();
            if (caughtAmounts != null && verifySum != null && !caughtAmounts.sumMatches(verifySum)) {
                amountTwoInputLayout.setError(String.format("Sum of the two amounts does not equal %s", verifySum));
                valid = false;
            }
        }

        return valid;
    }

    public void setIcon(@DrawableRes int resourceId) {
        iconView.setImageResource(resourceId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    public void setViewMode(@FundingAccountViewMode int mode) {
        this.viewMode = mode;
        updateViewMode();
    }

    public void setRemoveEnabled(boolean removeEnabled) {
        this.removeEnabled = removeEnabled;
        updateViewMode();
    }

    public void setViewType(@FundingAccountViewType int type) {
        this.viewType = type;
        updateViewType();
    }

    /**
     * Toggles the inputs, the header views and the verify, delete and cancel buttons; the edit,
     * primary, help, why and skip buttons keep their enabled state.
     */
    public void enabled(boolean enabled) {
        amountOneInputLayout.setEnabled(enabled);
        amountOneInput.setEnabled(enabled);
        amountTwoInputLayout.setEnabled(enabled);
        amountTwoInput.setEnabled(enabled);

        iconView.setEnabled(enabled);

        titleView.setEnabled(enabled);
        subtitleView.setEnabled(enabled);

        verifyLayout.setEnabled(enabled);
        verifyButton.setEnabled(enabled);
        deleteButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
    }

    /**
     * Passing null turns the sum check in validateFields off.
     */
    public void setVerifySum(BigDecimal verifySum) {
        this.verifySum = verifySum;
    }

    /**
     * Returns null if either input is empty or BigHelper.safeAmount returns null for either
     * trimmed text; otherwise it wraps both values together.
     */
    public VerifyAccountAmounts getVerifyAccountAmounts() {
        if (TextUtils.isEmpty(amountOneInput.getText())) { return null; }

        if (TextUtils.isEmpty(amountTwoInput.getText())) { return null; }

        BigDecimal amountOne = BigHelper.safeAmount(amountOneInput.getText().toString().trim());
        BigDecimal amountTwo = BigHelper.safeAmount(amountTwoInput.getText().toString().trim());

        if (amountOne != null && amountTwo != null) {
            return VerifyAccountAmounts.create(amountOne, amountTwo);
        }

        return null;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Returns the field as set, possibly null; internal calls go through onActionListener()
     * instead.
     */
    public FundingAccountView.OnActionListener getOnActionListener() {
        return onActionListener;
    }

    private OnActionListener onActionListener() {
        if (onActionListener == null) {
            return defaultOnActionListener;
        }

        return onActionListener;
    }

    public ImageView getIconView() {
        return iconView;
    }

    @OnClick(R.id.helpButton)
    public void onClickHelp() {
        helpDialog.show();
    }

    @OnClick(R.id.whyButton)
    public void onClickWhy() {
        // Only the two known types show a dialog; any other value does nothing.
        switch (this.viewType) {
            case TYPE_DEBIT:
                showWhyDebit();
                break;
            case TYPE_ACH:
                showWhyAch();
                break;
        }
    }

    private void showWhyDebit() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.verify_why_message_debit)
                .title(R.string.verify_why_title)
                .show();
    }

    private void showWhyAch() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.verify_why_message_bank)
                .title(R.string.verify_why_title)
                .show();
    }

    @OnClick(R.id.primaryButton)
    public void onClickMakePrimary() {
        onActionListener().onClickPrimary();
    }

    /**
     * A null or empty error hides the error text and reruns validateFields, so field errors are
     * refreshed; a non-empty error is shown as given. errorView is null-checked because unbinding
     * clears it while detached.
     */
    public void setError(String error) {
        if (TextUtils.isEmpty(error)) {
            if (errorView != null) {
                errorView.setVisibility(GONE);
            }
            validateFields();
        } else {
            if (errorView != null) {
                errorView.setVisibility(VISIBLE);
                errorView.setText(error);
            }
        }
    }

    @OnClick(R.id.skipButton)
    public void onClickSkip() { onActionListener().onClickSkip(); }

    public interface OnActionListener {
        void onClickVerifyAmounts(VerifyAccountAmounts amounts);
        void onClickDelete();
        void onClickPrimary();
        void onClickEdit();
        void onClickSkip();
    }

    /**
     * Limit the int arguments of setViewType and setViewMode to these constants for lint checks.
     */
    @IntDef(value = { TYPE_DEBIT, TYPE_ACH })
    @interface FundingAccountViewType {}

    @IntDef(value = { MODE_VERIFY, MODE_VIEW, MODE_VIEW_PRIMARY, MODE_VERIFY_REGISTRATION })
    @interface FundingAccountViewMode {}
}
