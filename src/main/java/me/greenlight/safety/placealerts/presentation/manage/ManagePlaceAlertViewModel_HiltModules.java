/*
 * Registers ManagePlaceAlertViewModel with Hilt's view model support. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same
 * string to the key set. Both strings must stay identical so that the key set and the map refer to
 * the same entry.
 */
package me.greenlight.safety.placealerts.presentation.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManagePlaceAlertViewModel_HiltModules {
  private ManagePlaceAlertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManagePlaceAlertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertViewModel";
    }
  }
}
