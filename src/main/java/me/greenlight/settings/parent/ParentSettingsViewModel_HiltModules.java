/*
 * Registers ParentSettingsViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a set of known view-model keys, and BindsModule adds the view model to a map under the same
 * string. The wrapper class cannot be instantiated and serves only as a namespace for the two
 * modules.
 */
package me.greenlight.settings.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentSettingsViewModel_HiltModules {
  private ParentSettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey below, or the key set and the map disagree about this
      // view model.
      return "me.greenlight.settings.parent.ParentSettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.ParentSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentSettingsViewModel vm);
  }
}
