/*
 * Registers RecurringInvestmentViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to the key set.
 */
package me.greenlight.invest.recurringinvestments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentViewModel_HiltModules {
  private RecurringInvestmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.recurringinvestments.RecurringInvestmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.recurringinvestments.RecurringInvestmentViewModel";
    }
  }
}
