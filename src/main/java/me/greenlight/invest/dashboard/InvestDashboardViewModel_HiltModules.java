/*
 * Registers InvestDashboardViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class-name string, and KeyModule adds the same string to the
 * key set. The two strings must stay identical, and both must change if the class is renamed or
 * moved.
 */
package me.greenlight.invest.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestDashboardViewModel_HiltModules {
  private InvestDashboardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.dashboard.InvestDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestDashboardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.dashboard.InvestDashboardViewModel";
    }
  }
}
