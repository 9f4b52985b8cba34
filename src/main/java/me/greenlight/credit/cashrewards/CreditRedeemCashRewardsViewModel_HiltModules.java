/*
 * Registers the cash-rewards redemption view model for Hilt's view-model lookup. BindsModule maps
 * the class's fully qualified name to the instance, and KeyModule contributes the same name to the
 * key set. Both strings must stay identical.
 */
package me.greenlight.credit.cashrewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditRedeemCashRewardsViewModel_HiltModules {
  private CreditRedeemCashRewardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string that KeyModule.provide returns. Otherwise a lookup made
     * with that key would not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.cashrewards.CreditRedeemCashRewardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditRedeemCashRewardsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.cashrewards.CreditRedeemCashRewardsViewModel";
    }
  }
}
