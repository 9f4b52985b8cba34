/*
 * Registers the investment options view model for Hilt's view model lookup through two modules
 * keyed by the same class-name string. BindsModule binds the view model into a ViewModel map under
 * that key, and KeyModule contributes the key to a set.
 */
package me.greenlight.domain.invest.investmentoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestmentOptionsViewModel_HiltModules {
  private InvestmentOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body: Dagger supplies the given view model wherever this map entry is
     * requested.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.investmentoptions.InvestmentOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string identical to the StringKey on the map binding above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.investmentoptions.InvestmentOptionsViewModel";
    }
  }
}
