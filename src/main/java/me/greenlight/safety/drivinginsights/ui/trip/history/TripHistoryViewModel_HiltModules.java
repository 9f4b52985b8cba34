/*
 * Registers TripHistoryViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule puts the view model into a map under that same
 * string key.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripHistoryViewModel_HiltModules {
  private TripHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly; otherwise the key set and
      // the view-model map disagree.
      return "me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryViewModel vm);
  }
}
