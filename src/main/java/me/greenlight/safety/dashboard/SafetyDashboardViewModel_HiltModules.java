/*
 * Registers SafetyDashboardViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. BindsModule adds the ViewModel to the map marked HiltViewModelMap, and KeyModule adds the
 * same name to the key set. Both strings must stay identical so the map and the key set agree.
 */
package me.greenlight.safety.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyDashboardViewModel_HiltModules {
  private SafetyDashboardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class name to this ViewModel, exposed as the ViewModel base type.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.dashboard.SafetyDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyDashboardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string; it must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.dashboard.SafetyDashboardViewModel";
    }
  }
}
