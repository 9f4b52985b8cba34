/*
 * Groups the two Hilt modules that register CompanyStockFundViewModel: one binds it into the
 * view-model map, and the other adds its key to the key set.
 */
package me.greenlight.invest.companystockfunds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompanyStockFundViewModel_HiltModules {
  private CompanyStockFundViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one returned by KeyModule.provide(); otherwise
     * the map entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.companystockfunds.CompanyStockFundViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompanyStockFundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.companystockfunds.CompanyStockFundViewModel";
    }
  }
}
