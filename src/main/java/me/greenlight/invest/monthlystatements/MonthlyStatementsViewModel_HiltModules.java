/*
 * Registers MonthlyStatementsViewModel with Hilt's view model support through two modules.
 * BindsModule puts it into the map keyed by its class name, and KeyModule adds the same name to
 * the key set.
 */
package me.greenlight.invest.monthlystatements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthlyStatementsViewModel_HiltModules {
  private MonthlyStatementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.monthlystatements.MonthlyStatementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MonthlyStatementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the key set and the map entry will
      // not line up.
      return "me.greenlight.invest.monthlystatements.MonthlyStatementsViewModel";
    }
  }
}
