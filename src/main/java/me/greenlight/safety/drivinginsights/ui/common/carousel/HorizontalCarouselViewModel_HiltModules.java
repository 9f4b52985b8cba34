/*
 * Registers HorizontalCarouselViewModel with Hilt's view model support through two Dagger modules.
 * One binds the class into the map of ViewModel instances, and the other adds its name to the key
 * set.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HorizontalCarouselViewModel_HiltModules {
  private HorizontalCarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same fully qualified class name string that KeyModule.provide adds to the
     * key set, which ties the bound instance to its registered key.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarouselViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HorizontalCarouselViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarouselViewModel";
    }
  }
}
