package me.greenlight.debit.v1.customcard.flyup;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CustomCardStandAloneFragment extends CustomCardFlyUpFragment {
  private boolean injected = false;

  Hilt_CustomCardStandAloneFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomCardStandAloneFragment_GeneratedInjector) this.generatedComponent()).injectCustomCardStandAloneFragment(UnsafeCasts.<CustomCardStandAloneFragment>unsafeCast(this));
    }
  }
}
