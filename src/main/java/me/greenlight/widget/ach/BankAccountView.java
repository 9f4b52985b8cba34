/*
 * A form for entering bank account details beside a check-shaped helper graphic. Its labels use a
 * MICR font and mirror the typed routing number. After ButterKnife binds the views, listeners
 * highlight the check label matching the focused field and mask the account numbers whenever they
 * lose focus. Once nine routing digits are entered, the routing number goes to the completion
 * listener and focus moves on. validate() marks each bad field and focuses the first one.
 * bankAccountValue() packs the current input into a BankAccountValue, and the setters fill the
 * form from existing data.
 */
package me.greenlight.widget.ach;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import me.greenlight.R;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.view.EmptyTextWatcher;
import me.greenlight.util.view.MaxLengthTextWatcher;

public class BankAccountView extends LinearLayout {
  /**
   * Field initializers run after the superclass constructor and before initView, so resources are
   * available and these defaults are set by the time the labels use them.
   */
  private String defaultRoutingNumber =
      getResources().getString(R.string.confirm_routing_number_label);
  private String defaultAccountNumber =
      getResources().getString(R.string.confirm_account_number_label);

  /**
   * The font is loaded from assets once for each instance and shared by all the check labels.
   */
  private final Typeface font =
      Typeface.createFromAsset(getResources().getAssets(), "font/micrenc.ttf");

  @BindView(R.id.gl_name_on_account_layout) public TextInputLayout nameOnAccountLayout;
  @BindView(R.id.gl_name_on_account_input) public TextInputEditText nameOnAccountText;

  @BindView(R.id.gl_routing_number_layout) public TextInputLayout routingNumberLayout;
  @BindView(R.id.gl_routing_number_input) public TextInputEditText routingNumberText;
  @BindView(R.id.gl_bank_name_label) TextView bankNameLabel;

  @BindView(R.id.gl_account_number_layout) public TextInputLayout accountNumberLayout;
  @BindView(R.id.gl_account_number_input) public TextInputEditText accountNumberText;

  @BindView(R.id.gl_confirm_account_number_layout) public TextInputLayout confirmAccountNumberLayout;
  @BindView(R.id.gl_confirm_account_number_input) public TextInputEditText confirmAccountNumberText;

  @BindView(R.id.gl_routing_number_label) TextView routingNumberLabel;
  @BindView(R.id.gl_account_number_label) TextView accountNumberLabel;
  @BindView(R.id.gl_check_number_label) TextView checkNumberLabel;

  @BindView(R.id.gl_account_type) public RadioGroup accountTypeGroup;

  @BindViews({ R.id.gl_micr_label_1, R.id.gl_micr_label_2, R.id.gl_micr_label_3 }) List<TextView> micrLabels;
  @BindViews({ R.id.gl_account_type_checking, R.id.gl_account_type_savings })
  public List<AppCompatRadioButton> accountTypeOptions;

  @BindDrawable(R.drawable.gl_check_helper_normal) Drawable normal;
  @BindDrawable(R.drawable.gl_check_helper_highlight) Drawable highlight;
  @BindDrawable(R.drawable.gl_check_helper_highlight_error) Drawable highlightError;

  private OnRoutingNumberCompletedListener onRoutingNumberCompletedListener;
  private OnErrorListener onErrorListener;

  /**
   * A no-op listener, so validate can report an account type error even when no listener has been
   * set.
   */
  private final OnErrorListener defaultOnErrorListener = message -> { };

  public BankAccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public BankAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    View view = LayoutInflater.from(context).inflate(R.layout.gl_view_check_helper, this, true);
    // With attachToRoot true, inflate returns this view, so bindings are resolved within this
    // view's own tree.
    ButterKnife.bind(this, view);

    ViewCollections.run(Arrays.asList(routingNumberLabel, accountNumberLabel, checkNumberLabel), (view1, index) -> {
      view1.setTypeface(this.font);
    });
    ViewCollections.run(micrLabels, (view1, index) -> {
      view1.setTypeface(this.font);
    });

    routingNumberLabel.setText(this.defaultRoutingNumber);
    accountNumberLabel.setText(this.defaultAccountNumber);

    routingNumberText.setOnFocusChangeListener((view1, hasFocus) -> {
      if (hasFocus) {
        routingNumberLabel.setBackground(highlight);
      } else {
        routingNumberLabel.setBackground(normal);
      }
    });
    // Mirrors the typed routing number onto the check label, and shows the default label text
    // again when the field is emptied.
    routingNumberText.addTextChangedListener(new EmptyTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (s != null && !TextUtils.isEmpty(s)) {
          routingNumberLabel.setText(s.toString());
        } else {
          routingNumberLabel.setText(BankAccountView.this.defaultRoutingNumber);
        }
      }
    });
    // Has a limit of 9 and two callbacks. One sends the routing number to the completion listener,
    // then moves focus to the account number. The other hides the bank name. The completion
    // listener must be set before typing, because it is called without a null check.
    routingNumberText.addTextChangedListener(new MaxLengthTextWatcher(9, s -> {
      onRoutingNumberCompletedListener.onRoutingNumberCompleted(s.toString());
      routingNumberText.clearFocus();
      accountNumberText.requestFocus();
    }, s -> bankNameLabel.setVisibility(View.INVISIBLE)));

    // While focused, the account number is shown in clear text; when focus leaves, it is masked
    // with the password transformation.
    accountNumberText.setOnFocusChangeListener((view12, hasFocus) -> {
      if (hasFocus) {
        accountNumberText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        accountNumberLabel.setBackground(highlight);
      } else {
        accountNumberLabel.setBackground(normal);
        accountNumberText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
    });

    // The confirm field has no label of its own on the check, so it highlights the account number
    // label.
    confirmAccountNumberText.setOnFocusChangeListener((view2, hasFocus) -> {
      if (hasFocus) {
        confirmAccountNumberText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        accountNumberLabel.setBackground(highlight);
      } else {
        accountNumberLabel.setBackground(normal);
        confirmAccountNumberText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
    });
  }

  public void setRoutingNumber(String routingNumber) {
    routingNumberText.setText(routingNumber);

    // Empty or null input shows the default label instead of a blank check field.
    String actualRoutingNumber = TextUtils.isEmpty(routingNumber)
        ? this.defaultRoutingNumber : routingNumber;
    routingNumberLabel.setText(actualRoutingNumber);
  }

  public void setAccountNumber(String accountNumber) {
    accountNumberText.setText(accountNumber);
  }

  /**
   * Runs the checks in order: name, account type, routing, account, confirm, then match. The flag
   * named success is set whenever a check fails, so the method returns true only when every check
   * passes. firstInValidInput keeps the earliest failing field in that order.
   */
  public boolean validate() {
    TextInputEditText firstInValidInput = null;
    boolean success = false;

    // Clearing first removes errors from an earlier run that the current input has fixed.
    clearErrors();

    // validate name on account field
    if (ViewUtils.isEmpty(nameOnAccountText)) {
      nameOnAccountLayout.setError(getResources().getString(R.string.confirm_name_empty));
      firstInValidInput = nameOnAccountText;
      success = true;
    } else if (nameOnAccountText.getText().toString().trim().length() <= 2) {
      nameOnAccountLayout.setError(getResources().getString(R.string.confirm_name_too_short));
      firstInValidInput = nameOnAccountText;
      success = true;
    }

    // validate account type
    if (getAccountTypeValue() == null) {
      success = true;
      onErrorListener().onError(getResources().getString(R.string.confirm_account_type_not_set));
    }

    // validate routing number
    if (ViewUtils.isEmpty(routingNumberText)) {
      routingNumberLabel.setBackground(highlightError);
      routingNumberLayout.setError(getResources().getString(R.string.confirm_funding_error_routing_number_invalid));
      success = true;
      if (firstInValidInput == null) {
        firstInValidInput = routingNumberText;
      }
    }

    // validate account number
    if (ViewUtils.isEmpty(accountNumberText)) {
      accountNumberLabel.setBackground(highlightError);
      accountNumberLayout.setError(getResources().getString(R.string.confirm_funding_error_account_number_invalid));
      success = true;
      if (firstInValidInput == null) {
        firstInValidInput = accountNumberText;
      }
    }

    // validate confirm account number
    if (ViewUtils.isEmpty(confirmAccountNumberText)) {
      accountNumberLabel.setBackground(highlightError);
      confirmAccountNumberLayout.setError(getResources().getString(R.string.confirm_funding_error_account_number_invalid));
      success = true;
      if (firstInValidInput == null) {
        firstInValidInput = confirmAccountNumberText;
      }
    }

    // The match check is skipped when an account field was the first failure. It still runs when
    // an earlier field failed. For example, with the name empty and the numbers "123" and "124", a
    // mismatch error is also shown, but focus stays on the name.
    if (firstInValidInput != accountNumberText
        && firstInValidInput != confirmAccountNumberText) {
      if (!ViewUtils.matches(Arrays.asList(accountNumberText, confirmAccountNumberText))) {
        accountNumberLabel.setBackground(highlightError);
        confirmAccountNumberLayout.setError(getResources().getString(R.string.confirm_funding_error_account_number_mismatch));
        if (firstInValidInput == null) {
          firstInValidInput = confirmAccountNumberText;
        }
        success = true;

        // Both numbers are shown in clear text so the user can compare them.
        showAccountAndConfirmation();
      }
    }

    // If only the account type failed, no field is focused.
    if (success && firstInValidInput != null) {
      firstInValidInput.requestFocus();
    }

    return !success;
  }

  private void showAccountAndConfirmation() {
    accountNumberText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    confirmAccountNumberText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
  }

  public void clearErrors() {
    // Each error text is cleared and its error space disabled, so the layouts shrink back to
    // normal height.
    nameOnAccountLayout.setError(null);
    nameOnAccountLayout.setErrorEnabled(false);
    routingNumberLayout.setError(null);
    routingNumberLayout.setErrorEnabled(false);
    routingNumberLabel.setBackground(normal);
    accountNumberLayout.setError(null);
    accountNumberLayout.setErrorEnabled(false);
    accountNumberLabel.setBackground(normal);
    confirmAccountNumberLayout.setError(null);
    confirmAccountNumberLayout.setErrorEnabled(false);
  }

  /**
   * Reads the current field values without validating them, so call validate() first. The account
   * type is null when no option is checked.
   */
  public BankAccountValue bankAccountValue() {
    return BankAccountValue.builder()
        .routingNumber(ViewUtils.getText(routingNumberText))
        .accountNumber(ViewUtils.getText(accountNumberText))
        .accountType(getAccountTypeValue())
        .nameOnAccount(ViewUtils.getText(nameOnAccountText))
        .build();
  }

  private String getAccountTypeValue() {
    // A RadioGroup reports -1 when no button is checked.
    if (accountTypeGroup == null
        || accountTypeGroup.getCheckedRadioButtonId() == -1) {
      return null;
    }

    int selectedRadioId = accountTypeGroup.getCheckedRadioButtonId();
    if (selectedRadioId == R.id.gl_account_type_checking) {
      // These strings are the same ones setAccountType accepts, so a value can be read out and set
      // back.
      return "checking";
    } else if (selectedRadioId == R.id.gl_account_type_savings) {
      return "savings";
    }

    return null;
  }

  public void setBankName(String bankName) {
    bankNameLabel.setVisibility(VISIBLE);
    bankNameLabel.setText(bankName);
  }

  public void setAccountType(String accountType) {
    // A null leaves the current selection unchanged, while any unrecognized string clears it.
    if (accountType != null) {
      switch (accountType) {
        case "checking":
          accountTypeGroup.check(R.id.gl_account_type_checking);
          break;
        case "savings":
          accountTypeGroup.check(R.id.gl_account_type_savings);
          break;
        default:
          accountTypeGroup.clearCheck();
          break;
      }
    }
  }

  public void setNameOnAccount(String nameOnAccount) {
    nameOnAccountText.setText(nameOnAccount);
  }

  public void setOnRoutingNumberCompletedListener(
      OnRoutingNumberCompletedListener onRoutingNumberCompletedListener) {
    this.onRoutingNumberCompletedListener = onRoutingNumberCompletedListener;
  }

  private OnErrorListener onErrorListener() {
    if (getOnErrorListener() == null) {
      return defaultOnErrorListener;
    } else {
      return getOnErrorListener();
    }
  }

  public interface OnRoutingNumberCompletedListener {
    void onRoutingNumberCompleted(String routingNumber);
  }

  public OnErrorListener getOnErrorListener() {
    return onErrorListener;
  }

  public void setOnErrorListener(OnErrorListener onErrorListener) {
    this.onErrorListener = onErrorListener;
  }

  public interface OnErrorListener {
    void onError(String error);
  }
}
