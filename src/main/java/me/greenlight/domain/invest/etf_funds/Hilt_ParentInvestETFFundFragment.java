package me.greenlight.domain.invest.etf_funds;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ParentInvestETFFundFragment extends EtfFundFragment {
  private boolean injected = false;

  Hilt_ParentInvestETFFundFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ParentInvestETFFundFragment_GeneratedInjector) this.generatedComponent()).injectParentInvestETFFundFragment(UnsafeCasts.<ParentInvestETFFundFragment>unsafeCast(this));
    }
  }
}
