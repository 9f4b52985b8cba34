/*
 * Registers ChildSettingsViewModel for Hilt's view model lookup. BindsModule places it in a
 * String-keyed ViewModel map, and KeyModule adds the same key to a key set.
 */
package me.greenlight.settings.parent.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private ChildSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.child.ChildSettingsViewModel")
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
      // Must equal the @StringKey on BindsModule.binds exactly, or the key set and the map
      // disagree.
      return "me.greenlight.settings.parent.child.ChildSettingsViewModel";
    }
  }
}
