/*
 * Registers HistoryViewModel with Hilt's view model lookup through two Dagger modules, both keyed
 * by the class's fully qualified name.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected HistoryViewModel into the Hilt view model map under its class name. This
     * key must match, character for character, the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.trip.historyView.HistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the Hilt view model key set that goes with the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.trip.historyView.HistoryViewModel";
    }
  }
}
