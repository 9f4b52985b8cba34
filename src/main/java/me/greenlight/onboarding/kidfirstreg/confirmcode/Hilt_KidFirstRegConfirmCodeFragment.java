package me.greenlight.onboarding.kidfirstreg.confirmcode;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_KidFirstRegConfirmCodeFragment extends ConfirmCodeFragment {
  private boolean injected = false;

  Hilt_KidFirstRegConfirmCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KidFirstRegConfirmCodeFragment_GeneratedInjector) this.generatedComponent()).injectKidFirstRegConfirmCodeFragment(UnsafeCasts.<KidFirstRegConfirmCodeFragment>unsafeCast(this));
    }
  }
}
