package me.greenlight.onboarding.registration.fund;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_WriaAddPlaidRegFragment extends AddPlaidRegFragment {
  private boolean injected = false;

  Hilt_WriaAddPlaidRegFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WriaAddPlaidRegFragment_GeneratedInjector) this.generatedComponent()).injectWriaAddPlaidRegFragment(UnsafeCasts.<WriaAddPlaidRegFragment>unsafeCast(this));
    }
  }
}
