/*
 * Registers RecurringInvestmentScheduleViewModel with Hilt. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package me.greenlight.invest.recurringinvestmentschedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentScheduleViewModel_HiltModules {
  private RecurringInvestmentScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleViewModel";
    }
  }
}
