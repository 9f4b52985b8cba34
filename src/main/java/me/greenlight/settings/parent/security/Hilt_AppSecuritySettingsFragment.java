package me.greenlight.settings.parent.security;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AppSecuritySettingsFragment extends AppSecuritySettingsBaseFragment {
  private boolean injected = false;

  Hilt_AppSecuritySettingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppSecuritySettingsFragment_GeneratedInjector) this.generatedComponent()).injectAppSecuritySettingsFragment(UnsafeCasts.<AppSecuritySettingsFragment>unsafeCast(this));
    }
  }
}
