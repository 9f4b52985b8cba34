package me.greenlight.credit.customamount.withrequest;

import dagger.hilt.internal.UnsafeCasts;
import me.greenlight.credit.customamount.CreditCustomAmountFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CreditCustomAmountWithRequestFragment extends CreditCustomAmountFragment {
  private boolean injected = false;

  Hilt_CreditCustomAmountWithRequestFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreditCustomAmountWithRequestFragment_GeneratedInjector) this.generatedComponent()).injectCreditCustomAmountWithRequestFragment(UnsafeCasts.<CreditCustomAmountWithRequestFragment>unsafeCast(this));
    }
  }
}
