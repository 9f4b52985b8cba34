/*
 * Registers FilterListViewModel with Hilt's view-model lookup. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule adds the same name to the key set, so the
 * two strings must match. Private constructors block instantiation of the holder and both modules.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterListViewModel_HiltModules {
  private FilterListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the map entry and the key
     * set fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.common.filter.FilterListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterListViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.common.filter.FilterListViewModel";
    }
  }
}
