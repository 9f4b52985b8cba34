/*
 * Registers PlaceAlertsHomeViewModel with Hilt's view model lookup in two halves that must agree.
 * One is a map entry binding the view model under its fully qualified class name; the other is a
 * set entry contributing that same name as a key.
 */
package me.greenlight.safety.placealerts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Represents the {@link dagger.Module}s that Hilt needs for this {@link ViewModel}.
 */
public final class PlaceAlertsHomeViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private PlaceAlertsHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule exactly, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceAlertsHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeViewModel";
    }
  }
}
