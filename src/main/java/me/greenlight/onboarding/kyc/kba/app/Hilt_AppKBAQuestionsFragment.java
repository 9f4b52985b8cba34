package me.greenlight.onboarding.kyc.kba.app;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.onboarding.kyc.kba.KBAQuestionsFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AppKBAQuestionsFragment extends KBAQuestionsFragment {
  private boolean injected = false;

  Hilt_AppKBAQuestionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppKBAQuestionsFragment_GeneratedInjector) this.generatedComponent()).injectAppKBAQuestionsFragment(UnsafeCasts.<AppKBAQuestionsFragment>unsafeCast(this));
    }
  }
}
