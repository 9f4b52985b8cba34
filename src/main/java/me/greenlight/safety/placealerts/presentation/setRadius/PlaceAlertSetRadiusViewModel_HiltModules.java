/*
 * Registers PlaceAlertSetRadiusViewModel with Hilt's view model support. BindsModule adds it to a
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to
 * the key set. The two strings must remain identical so that the key set and the map refer to the
 * same entry.
 */
package me.greenlight.safety.placealerts.presentation.setRadius;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceAlertSetRadiusViewModel_HiltModules {
  private PlaceAlertSetRadiusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceAlertSetRadiusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel";
    }
  }
}
