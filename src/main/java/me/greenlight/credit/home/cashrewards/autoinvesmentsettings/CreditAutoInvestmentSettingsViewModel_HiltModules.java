/*
 * Registers CreditAutoInvestmentSettingsViewModel with Hilt's view-model lookup using two Dagger
 * modules. BindsModule binds the view model into a map under its fully qualified class name, and
 * KeyModule contributes the same name to a key set. The two strings must stay identical to the
 * class's real name, including its package, or the map and the key set no longer agree.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAutoInvestmentSettingsViewModel_HiltModules {
  private CreditAutoInvestmentSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAutoInvestmentSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key used in BindsModule above.
      return "me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsViewModel";
    }
  }
}
