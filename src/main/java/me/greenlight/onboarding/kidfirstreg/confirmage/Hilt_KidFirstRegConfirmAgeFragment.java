package me.greenlight.onboarding.kidfirstreg.confirmage;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.onboarding.mvi.ConfirmAgeMVIFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_KidFirstRegConfirmAgeFragment extends ConfirmAgeMVIFragment {
  private boolean injected = false;

  Hilt_KidFirstRegConfirmAgeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((KidFirstRegConfirmAgeFragment_GeneratedInjector) this.generatedComponent()).injectKidFirstRegConfirmAgeFragment(UnsafeCasts.<KidFirstRegConfirmAgeFragment>unsafeCast(this));
    }
  }
}
