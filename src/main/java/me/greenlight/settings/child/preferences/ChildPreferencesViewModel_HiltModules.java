/*
 * Registers ChildPreferencesViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to the key set. BindsModule maps the same name to the view model in a string-keyed map, so the
 * two literals must match exactly or the lookup breaks.
 */
package me.greenlight.settings.child.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildPreferencesViewModel_HiltModules {
  private ChildPreferencesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.child.preferences.ChildPreferencesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type; Dagger builds the instance through
     * its own factory when the map entry is used.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.child.preferences.ChildPreferencesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildPreferencesViewModel vm);
  }
}
