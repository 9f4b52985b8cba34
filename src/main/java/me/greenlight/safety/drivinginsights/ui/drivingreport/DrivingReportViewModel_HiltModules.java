/*
 * Registers DrivingReportViewModel with Hilt's view-model lookup through two modules that share
 * one key. BindsModule puts the view model into a map under its fully qualified class name, and
 * KeyModule adds the same name to the key set. Private constructors prevent instantiation of the
 * holder and both modules.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DrivingReportViewModel_HiltModules {
  private DrivingReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string returned by KeyModule.provide exactly, or the map entry and
     * the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingReportViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportViewModel";
    }
  }
}
