/*
 * Registers FamilyLocationSharingMapViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule puts the view model into the map of ViewModel bindings keyed by its fully
 * qualified class name, and KeyModule adds that same name to the key set, so both keys use one
 * identical string.
 */
package me.greenlight.safety.familylocationsharing.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilyLocationSharingMapViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private FamilyLocationSharingMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.familylocationsharing.map.FamilyLocationSharingMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FamilyLocationSharingMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.familylocationsharing.map.FamilyLocationSharingMapViewModel";
    }
  }
}
