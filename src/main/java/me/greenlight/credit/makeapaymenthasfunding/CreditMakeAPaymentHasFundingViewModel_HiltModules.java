/*
 * Registers CreditMakeAPaymentHasFundingViewModel with Hilt's view model lookup under its fully
 * qualified class name: KeyModule adds that name to the key set, and BindsModule maps the same
 * name to the view model instance.
 */
package me.greenlight.credit.makeapaymenthasfunding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditMakeAPaymentHasFundingViewModel_HiltModules {
  private CreditMakeAPaymentHasFundingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds exactly, or the key set and the map would name
      // different entries.
      return "me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditMakeAPaymentHasFundingViewModel viewmodel);
  }
}
