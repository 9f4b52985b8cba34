/*
 * Connects the six annotated fields of AcceptDebitCardView to the child views with matching ids,
 * and sets them back to null on unbind. The constructor must run before the view uses its fields,
 * and unbind may be called only once.
 */
package me.greenlight.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public class AcceptDebitCardView_ViewBinding implements Unbinder {
  private AcceptDebitCardView target;

  @UiThread
  public AcceptDebitCardView_ViewBinding(AcceptDebitCardView target) {
    // The view itself is used as the search root, because it inflates its children into itself.
    this(target, target);
  }

  @UiThread
  public AcceptDebitCardView_ViewBinding(AcceptDebitCardView target, View source) {
    this.target = target;

    target.cardNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.card_number_layout, "field 'cardNumberInputLayout'", TextInputLayout.class);
    target.cardNumberInput = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberInput'", TextInputEditText.class);
    target.expirationInputLayout = Utils.findRequiredViewAsType(source, R.id.expiration_layout, "field 'expirationInputLayout'", TextInputLayout.class);
    target.expirationInput = Utils.findRequiredViewAsType(source, R.id.expiration, "field 'expirationInput'", TextInputEditText.class);
    target.cvvInputLayout = Utils.findRequiredViewAsType(source, R.id.cvv_layout, "field 'cvvInputLayout'", TextInputLayout.class);
    target.cvvInput = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvvInput'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AcceptDebitCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumberInputLayout = null;
    target.cardNumberInput = null;
    target.expirationInputLayout = null;
    target.expirationInput = null;
    target.cvvInputLayout = null;
    target.cvvInput = null;
  }
}
