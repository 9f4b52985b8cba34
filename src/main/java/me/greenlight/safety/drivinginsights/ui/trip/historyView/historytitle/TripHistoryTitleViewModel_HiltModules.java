/*
 * Registers TripHistoryTitleViewModel with Hilt's view model lookup through two Dagger modules
 * that share one string key, the class's fully qualified name.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripHistoryTitleViewModel_HiltModules {
  private TripHistoryTitleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the Hilt view model map as a plain ViewModel. The
     * StringKey here must equal the value KeyModule.provide returns, or the two registrations no
     * longer describe the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle.TripHistoryTitleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryTitleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching class name to the Hilt key set. A renamed or moved class needs this string
     * changed too.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle.TripHistoryTitleViewModel";
    }
  }
}
