/*
 * Inflates the settings_gl_view_check_helper layout, whose root is a LinearLayout, and holds final
 * references to nineteen of its views. They are four TextInputLayout and TextInputEditText pairs,
 * a RadioGroup with two AppCompatRadioButtons, and eight labels. inflate passes the new tree to
 * bind, which looks the nineteen ids up in field-name order and calls the private constructor only
 * once all are found. A missing id ends bind with a NullPointerException naming it. The binding
 * reads no text and sets no listeners, so input handling lies with whoever holds the instance.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.settings.R;

public final class SettingsGlViewCheckHelperBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns a LinearLayout and bind's final cast expects one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText glAccountNumberInput;

  @NonNull
  public final TextView glAccountNumberLabel;

  @NonNull
  public final TextInputLayout glAccountNumberLayout;

  /**
   * The group and its two buttons are bound as separate fields. The binding records no checked
   * state, so callers read the selection from the group or from the buttons themselves.
   */
  @NonNull
  public final RadioGroup glAccountType;

  @NonNull
  public final AppCompatRadioButton glAccountTypeChecking;

  @NonNull
  public final AppCompatTextView glAccountTypeLabel;

  @NonNull
  public final AppCompatRadioButton glAccountTypeSavings;

  @NonNull
  public final TextView glBankNameLabel;

  @NonNull
  public final TextView glCheckNumberLabel;

  @NonNull
  public final TextInputEditText glConfirmAccountNumberInput;

  @NonNull
  public final TextInputLayout glConfirmAccountNumberLayout;

  @NonNull
  public final TextView glMicrLabel1;

  @NonNull
  public final TextView glMicrLabel2;

  @NonNull
  public final TextView glMicrLabel3;

  @NonNull
  public final TextInputEditText glNameOnAccountInput;

  @NonNull
  public final TextInputLayout glNameOnAccountLayout;

  @NonNull
  public final TextInputEditText glRoutingNumberInput;

  @NonNull
  public final TextView glRoutingNumberLabel;

  @NonNull
  public final TextInputLayout glRoutingNumberLayout;

  /**
   * Arguments are sorted by field name, matching bind's lookup order. The seven TextView
   * parameters share one type, so swapping two of them in a call compiles without error and wires
   * the wrong label.
   */
  private SettingsGlViewCheckHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText glAccountNumberInput, @NonNull TextView glAccountNumberLabel,
      @NonNull TextInputLayout glAccountNumberLayout, @NonNull RadioGroup glAccountType,
      @NonNull AppCompatRadioButton glAccountTypeChecking,
      @NonNull AppCompatTextView glAccountTypeLabel,
      @NonNull AppCompatRadioButton glAccountTypeSavings, @NonNull TextView glBankNameLabel,
      @NonNull TextView glCheckNumberLabel, @NonNull TextInputEditText glConfirmAccountNumberInput,
      @NonNull TextInputLayout glConfirmAccountNumberLayout, @NonNull TextView glMicrLabel1,
      @NonNull TextView glMicrLabel2, @NonNull TextView glMicrLabel3,
      @NonNull TextInputEditText glNameOnAccountInput,
      @NonNull TextInputLayout glNameOnAccountLayout,
      @NonNull TextInputEditText glRoutingNumberInput, @NonNull TextView glRoutingNumberLabel,
      @NonNull TextInputLayout glRoutingNumberLayout) {
    this.rootView = rootView;
    this.glAccountNumberInput = glAccountNumberInput;
    this.glAccountNumberLabel = glAccountNumberLabel;
    this.glAccountNumberLayout = glAccountNumberLayout;
    this.glAccountType = glAccountType;
    this.glAccountTypeChecking = glAccountTypeChecking;
    this.glAccountTypeLabel = glAccountTypeLabel;
    this.glAccountTypeSavings = glAccountTypeSavings;
    this.glBankNameLabel = glBankNameLabel;
    this.glCheckNumberLabel = glCheckNumberLabel;
    this.glConfirmAccountNumberInput = glConfirmAccountNumberInput;
    this.glConfirmAccountNumberLayout = glConfirmAccountNumberLayout;
    this.glMicrLabel1 = glMicrLabel1;
    this.glMicrLabel2 = glMicrLabel2;
    this.glMicrLabel3 = glMicrLabel3;
    this.glNameOnAccountInput = glNameOnAccountInput;
    this.glNameOnAccountLayout = glNameOnAccountLayout;
    this.glRoutingNumberInput = glRoutingNumberInput;
    this.glRoutingNumberLabel = glRoutingNumberLabel;
    this.glRoutingNumberLayout = glRoutingNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGlViewCheckHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LinearLayout root's layout params from XML are dropped until
    // the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGlViewCheckHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root rather than parent. If
    // inflate returned parent, bind's cast would fail or it would search the wrong tree.
    View root = inflater.inflate(R.layout.settings_gl_view_check_helper, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGlViewCheckHelperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The generic result is cast on assignment, so a view with this id that is not a
      // TextInputEditText throws ClassCastException rather than taking the missing-view path.
      id = R.id.gl_account_number_input;
      TextInputEditText glAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (glAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.gl_account_number_label;
      TextView glAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (glAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.gl_account_number_layout;
      TextInputLayout glAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (glAccountNumberLayout == null) {
        break missingId;
      }

      id = R.id.gl_account_type;
      RadioGroup glAccountType = ViewBindings.findChildViewById(rootView, id);
      if (glAccountType == null) {
        break missingId;
      }

      // The radio buttons are searched under rootView, not under glAccountType, so bind does not
      // check that they sit inside the RadioGroup.
      id = R.id.gl_account_type_checking;
      AppCompatRadioButton glAccountTypeChecking = ViewBindings.findChildViewById(rootView, id);
      if (glAccountTypeChecking == null) {
        break missingId;
      }

      id = R.id.gl_account_type_label;
      AppCompatTextView glAccountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (glAccountTypeLabel == null) {
        break missingId;
      }

      id = R.id.gl_account_type_savings;
      AppCompatRadioButton glAccountTypeSavings = ViewBindings.findChildViewById(rootView, id);
      if (glAccountTypeSavings == null) {
        break missingId;
      }

      id = R.id.gl_bank_name_label;
      TextView glBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (glBankNameLabel == null) {
        break missingId;
      }

      id = R.id.gl_check_number_label;
      TextView glCheckNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (glCheckNumberLabel == null) {
        break missingId;
      }

      id = R.id.gl_confirm_account_number_input;
      TextInputEditText glConfirmAccountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (glConfirmAccountNumberInput == null) {
        break missingId;
      }

      id = R.id.gl_confirm_account_number_layout;
      TextInputLayout glConfirmAccountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (glConfirmAccountNumberLayout == null) {
        break missingId;
      }

      // gl_micr_label_1 to gl_micr_label_3 are checked in numeric order. With labels 2 and 3 both
      // absent, the error names gl_micr_label_2.
      id = R.id.gl_micr_label_1;
      TextView glMicrLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (glMicrLabel1 == null) {
        break missingId;
      }

      id = R.id.gl_micr_label_2;
      TextView glMicrLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (glMicrLabel2 == null) {
        break missingId;
      }

      id = R.id.gl_micr_label_3;
      TextView glMicrLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (glMicrLabel3 == null) {
        break missingId;
      }

      id = R.id.gl_name_on_account_input;
      TextInputEditText glNameOnAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (glNameOnAccountInput == null) {
        break missingId;
      }

      id = R.id.gl_name_on_account_layout;
      TextInputLayout glNameOnAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (glNameOnAccountLayout == null) {
        break missingId;
      }

      id = R.id.gl_routing_number_input;
      TextInputEditText glRoutingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (glRoutingNumberInput == null) {
        break missingId;
      }

      id = R.id.gl_routing_number_label;
      TextView glRoutingNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (glRoutingNumberLabel == null) {
        break missingId;
      }

      id = R.id.gl_routing_number_layout;
      TextInputLayout glRoutingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (glRoutingNumberLayout == null) {
        break missingId;
      }

      // The cast comes only after all nineteen lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing view.
      return new SettingsGlViewCheckHelperBinding((LinearLayout) rootView, glAccountNumberInput,
          glAccountNumberLabel, glAccountNumberLayout, glAccountType, glAccountTypeChecking,
          glAccountTypeLabel, glAccountTypeSavings, glBankNameLabel, glCheckNumberLabel,
          glConfirmAccountNumberInput, glConfirmAccountNumberLayout, glMicrLabel1, glMicrLabel2,
          glMicrLabel3, glNameOnAccountInput, glNameOnAccountLayout, glRoutingNumberInput,
          glRoutingNumberLabel, glRoutingNumberLayout);
    }
    // If only gl_routing_number_layout is missing, all eighteen earlier lookups have run and that
    // id is the one named. Views checked after a failure are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
