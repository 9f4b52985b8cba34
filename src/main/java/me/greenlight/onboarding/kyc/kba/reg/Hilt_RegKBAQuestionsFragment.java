package me.greenlight.onboarding.kyc.kba.reg;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RegKBAQuestionsFragment extends KBAQuestionsFragment {
  private boolean injected = false;

  Hilt_RegKBAQuestionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegKBAQuestionsFragment_GeneratedInjector) this.generatedComponent()).injectRegKBAQuestionsFragment(UnsafeCasts.<RegKBAQuestionsFragment>unsafeCast(this));
    }
  }
}
