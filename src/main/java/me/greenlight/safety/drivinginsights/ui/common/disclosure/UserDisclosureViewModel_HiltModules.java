/*
 * Registers UserDisclosureViewModel with Hilt's view-model lookup through two Dagger modules that
 * must agree on one string key. BindsModule puts the view model into a map keyed by its fully
 * qualified class name, and KeyModule adds that same name to the key set. Private constructors
 * keep the holder and both modules from being instantiated.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDisclosureViewModel_HiltModules {
  private UserDisclosureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the map entry
     * and the key set stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.common.disclosure.UserDisclosureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserDisclosureViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.common.disclosure.UserDisclosureViewModel";
    }
  }
}
