/*
 * Registers TripCardViewModel with Hilt's view model lookup through two Dagger modules, both keyed
 * by the class's fully qualified name.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripCardViewModel_HiltModules {
  private TripCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected TripCardViewModel into the Hilt view model map as a plain ViewModel. The
     * StringKey must equal the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.tripcard.TripCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TripCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the Hilt key set. Moving or renaming the class means
     * updating both strings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.tripcard.TripCardViewModel";
    }
  }
}
