/*
 * Registers InvestRewardChildSelectionViewModel with Hilt. BindsModule maps it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package me.greenlight.invest.reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestRewardChildSelectionViewModel_HiltModules {
  private InvestRewardChildSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.reward.InvestRewardChildSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestRewardChildSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.reward.InvestRewardChildSelectionViewModel";
    }
  }
}
