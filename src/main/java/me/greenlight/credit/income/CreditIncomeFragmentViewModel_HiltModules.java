/*
 * Declares two Dagger modules that register CreditIncomeFragmentViewModel in Hilt's view model map
 * and its key set.
 */
package me.greenlight.credit.income;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditIncomeFragmentViewModel_HiltModules {
  private CreditIncomeFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its fully qualified class name. This key
     * must match the string KeyModule.provide adds to the key set, because the two are paired by
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.income.CreditIncomeFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditIncomeFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the HiltViewModelMap key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.income.CreditIncomeFragmentViewModel";
    }
  }
}
