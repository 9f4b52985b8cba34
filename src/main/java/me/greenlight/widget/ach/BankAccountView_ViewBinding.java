/*
 * Connects BankAccountView's annotated fields to the views and drawables in its inflated layout.
 * The constructor looks up each id in the source view, checks its type and assigns it to the
 * matching target field. It also collects the grouped views into lists and loads the three check
 * drawables from the source's context. unbind() may be called once; it drops the reference to the
 * target and nulls its view fields.
 */
package me.greenlight.widget.ach;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class BankAccountView_ViewBinding implements Unbinder {
  private BankAccountView target;

  public BankAccountView_ViewBinding(BankAccountView target) {
    // The view is its own source here, so ids are looked up in its own tree.
    this(target, target);
  }

  public BankAccountView_ViewBinding(BankAccountView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type. The quoted field description names
    // the field in the exception raised when it doesn't.
    target.nameOnAccountLayout = Utils.findRequiredViewAsType(source, R.id.gl_name_on_account_layout, "field 'nameOnAccountLayout'", TextInputLayout.class);
    target.nameOnAccountText = Utils.findRequiredViewAsType(source, R.id.gl_name_on_account_input, "field 'nameOnAccountText'", TextInputEditText.class);
    target.routingNumberLayout = Utils.findRequiredViewAsType(source, R.id.gl_routing_number_layout, "field 'routingNumberLayout'", TextInputLayout.class);
    target.routingNumberText = Utils.findRequiredViewAsType(source, R.id.gl_routing_number_input, "field 'routingNumberText'", TextInputEditText.class);
    target.bankNameLabel = Utils.findRequiredViewAsType(source, R.id.gl_bank_name_label, "field 'bankNameLabel'", TextView.class);
    target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.gl_account_number_layout, "field 'accountNumberLayout'", TextInputLayout.class);
    target.accountNumberText = Utils.findRequiredViewAsType(source, R.id.gl_account_number_input, "field 'accountNumberText'", TextInputEditText.class);
    target.confirmAccountNumberLayout = Utils.findRequiredViewAsType(source, R.id.gl_confirm_account_number_layout, "field 'confirmAccountNumberLayout'", TextInputLayout.class);
    target.confirmAccountNumberText = Utils.findRequiredViewAsType(source, R.id.gl_confirm_account_number_input, "field 'confirmAccountNumberText'", TextInputEditText.class);
    target.routingNumberLabel = Utils.findRequiredViewAsType(source, R.id.gl_routing_number_label, "field 'routingNumberLabel'", TextView.class);
    target.accountNumberLabel = Utils.findRequiredViewAsType(source, R.id.gl_account_number_label, "field 'accountNumberLabel'", TextView.class);
    target.checkNumberLabel = Utils.findRequiredViewAsType(source, R.id.gl_check_number_label, "field 'checkNumberLabel'", TextView.class);
    target.accountTypeGroup = Utils.findRequiredViewAsType(source, R.id.gl_account_type, "field 'accountTypeGroup'", RadioGroup.class);
    // The list keeps the order of the ids, so label 1 comes first at index 0.
    target.micrLabels = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gl_micr_label_1, "field 'micrLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.gl_micr_label_2, "field 'micrLabels'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.gl_micr_label_3, "field 'micrLabels'", TextView.class)
    );
    // Checking comes before savings in the list, matching the order of the annotation.
    target.accountTypeOptions = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gl_account_type_checking, "field 'accountTypeOptions'", AppCompatRadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.gl_account_type_savings, "field 'accountTypeOptions'", AppCompatRadioButton.class)
    );

    // The drawables come from the source's context, so they follow its theme and resources.
    Context context = source.getContext();
    target.normal = ContextCompat.getDrawable(context, R.drawable.gl_check_helper_normal);
    target.highlight = ContextCompat.getDrawable(context, R.drawable.gl_check_helper_highlight);
    target.highlightError = ContextCompat.getDrawable(context, R.drawable.gl_check_helper_highlight_error);
  }

  @Override
  public void unbind() {
    BankAccountView target = this.target;
    // A second call throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later call sees the
    // binding as already cleared.
    this.target = null;

    target.nameOnAccountLayout = null;
    target.nameOnAccountText = null;
    target.routingNumberLayout = null;
    target.routingNumberText = null;
    target.bankNameLabel = null;
    target.accountNumberLayout = null;
    target.accountNumberText = null;
    target.confirmAccountNumberLayout = null;
    target.confirmAccountNumberText = null;
    target.routingNumberLabel = null;
    target.accountNumberLabel = null;
    target.checkNumberLabel = null;
    target.accountTypeGroup = null;
    target.micrLabels = null;
    target.accountTypeOptions = null;
  }
}
