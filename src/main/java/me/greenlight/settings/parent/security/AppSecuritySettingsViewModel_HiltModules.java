/*
 * Registers AppSecuritySettingsViewModel with Hilt's view model map. KeyModule adds the class's
 * full name to the key set, and BindsModule puts the view model into the map under that same
 * string.
 */
package me.greenlight.settings.parent.security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSecuritySettingsViewModel_HiltModules {
  private AppSecuritySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, or the key set and map entry will
      // not match.
      return "me.greenlight.settings.parent.security.AppSecuritySettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.security.AppSecuritySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppSecuritySettingsViewModel vm);
  }
}
