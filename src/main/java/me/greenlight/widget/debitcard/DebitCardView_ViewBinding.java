/*
 * Connects DebitCardView's eight input and layout fields to the child views with matching IDs. The
 * constructor looks up each view by ID and assigns it to the target, and unbind sets every field
 * back to null and drops the target.
 */
package me.greenlight.widget.debitcard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class DebitCardView_ViewBinding implements Unbinder {
  private DebitCardView target;

  public DebitCardView_ViewBinding(DebitCardView target) {
    // Uses the view itself as the search root; its inflated children are attached directly to it.
    this(target, target);
  }

  public DebitCardView_ViewBinding(DebitCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type, naming
    // the field in the message.
    target.nameOnCardInputLayout = Utils.findRequiredViewAsType(source, R.id.name_on_card_layout, "field 'nameOnCardInputLayout'", TextInputLayout.class);
    target.nameOnCardInput = Utils.findRequiredViewAsType(source, R.id.name_on_card, "field 'nameOnCardInput'", TextInputEditText.class);
    target.cardNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.card_number_layout, "field 'cardNumberInputLayout'", TextInputLayout.class);
    target.cardNumberInput = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberInput'", TextInputEditText.class);
    target.expirationInputLayout = Utils.findRequiredViewAsType(source, R.id.expiration_layout, "field 'expirationInputLayout'", TextInputLayout.class);
    target.expirationInput = Utils.findRequiredViewAsType(source, R.id.expiration, "field 'expirationInput'", TextInputEditText.class);
    target.cvvInputLayout = Utils.findRequiredViewAsType(source, R.id.cvv_layout, "field 'cvvInputLayout'", TextInputLayout.class);
    target.cvvInput = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvvInput'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    DebitCardView target = this.target;
    // A second unbind throws; the target is cleared first, so this binding holds no reference to
    // the view afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameOnCardInputLayout = null;
    target.nameOnCardInput = null;
    target.cardNumberInputLayout = null;
    target.cardNumberInput = null;
    target.expirationInputLayout = null;
    target.expirationInput = null;
    target.cvvInputLayout = null;
    target.cvvInput = null;
  }
}
