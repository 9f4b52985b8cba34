package me.greenlight.domain.invest.etf_funds;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ChildInvestETFFundFragment extends EtfFundFragment {
  private boolean injected = false;

  Hilt_ChildInvestETFFundFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChildInvestETFFundFragment_GeneratedInjector) this.generatedComponent()).injectChildInvestETFFundFragment(UnsafeCasts.<ChildInvestETFFundFragment>unsafeCast(this));
    }
  }
}
