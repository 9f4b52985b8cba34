/*
 * Registers RecurringInvestmentViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap multibound map under its fully
 * qualified class name. KeyModule adds the same name to the key set, so the set and the map agree.
 */
package me.greenlight.domain.invest.recurring_investments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentViewModel_HiltModules {
  /**
   * The constructor is private, so the class can only group the nested modules.
   */
  private RecurringInvestmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.recurring_investments.RecurringInvestmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "me.greenlight.domain.invest.recurring_investments.RecurringInvestmentViewModel";
    }
  }
}
