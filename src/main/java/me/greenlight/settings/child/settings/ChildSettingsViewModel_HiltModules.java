/*
 * Registers ChildSettingsViewModel with Hilt's ViewModel lookup through two Dagger modules keyed
 * by the same class-name string. BindsModule places the ViewModel in the map under that key, and
 * KeyModule adds the key to the key set. Lookup relies on the two strings matching exactly, so a
 * rename must change both.
 */
package me.greenlight.settings.child.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildSettingsViewModel_HiltModules {
  private ChildSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.settings.ChildSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds above, character for character.
      return "me.greenlight.settings.child.settings.ChildSettingsViewModel";
    }
  }
}
