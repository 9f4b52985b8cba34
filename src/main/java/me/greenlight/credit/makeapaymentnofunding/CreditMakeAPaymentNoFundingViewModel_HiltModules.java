/*
 * Registers the no-funding payment view model for Hilt's view-model lookup. BindsModule puts the
 * instance into a ViewModel map under its class-name key, and KeyModule adds the same string to a
 * key set. The map entry and the key set are matched by this string.
 */
package me.greenlight.credit.makeapaymentnofunding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditMakeAPaymentNoFundingViewModel_HiltModules {
  /**
   * The private constructor means this class cannot be instantiated; it only groups the two
   * modules.
   */
  private CreditMakeAPaymentNoFundingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditMakeAPaymentNoFundingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds; otherwise the key set and the
      // map entry no longer correspond.
      return "me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingViewModel";
    }
  }
}
