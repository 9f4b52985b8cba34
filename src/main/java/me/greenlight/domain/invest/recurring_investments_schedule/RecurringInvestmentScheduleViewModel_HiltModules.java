/*
 * Registers RecurringInvestmentScheduleViewModel with Hilt's view-model lookup. BindsModule places
 * it in the HiltViewModelMap multibound map under its fully qualified class name. KeyModule
 * contributes that same name to the key set.
 */
package me.greenlight.domain.invest.recurring_investments_schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentScheduleViewModel_HiltModules {
  private RecurringInvestmentScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key equals the string KeyModule returns below, so the view model is both listed and
     * resolvable under one name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleViewModel";
    }
  }
}
