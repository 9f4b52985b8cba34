/*
 * Registers CreditRecommendedInvestmentViewModel for Hilt's view-model lookup: BindsModule puts
 * the view model into a map under its fully qualified class name as a ViewModel, and KeyModule
 * adds that same name to a key set.
 */
package me.greenlight.credit.recommendedinvestment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditRecommendedInvestmentViewModel_HiltModules {
  private CreditRecommendedInvestmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditRecommendedInvestmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentViewModel";
    }
  }
}
