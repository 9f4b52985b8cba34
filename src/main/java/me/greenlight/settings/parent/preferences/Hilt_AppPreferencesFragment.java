package me.greenlight.settings.parent.preferences;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.settings.parent.security.AppSecuritySettingsBaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AppPreferencesFragment extends AppSecuritySettingsBaseFragment {
  private boolean injected = false;

  Hilt_AppPreferencesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppPreferencesFragment_GeneratedInjector) this.generatedComponent()).injectAppPreferencesFragment(UnsafeCasts.<AppPreferencesFragment>unsafeCast(this));
    }
  }
}
