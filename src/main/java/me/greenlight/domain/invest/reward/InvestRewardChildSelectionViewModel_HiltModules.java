/*
 * Registers InvestRewardChildSelectionViewModel with Hilt's view-model lookup. BindsModule puts it
 * into the HiltViewModelMap multibound map keyed by its fully qualified class name. KeyModule adds
 * that same name to the key set, so the two match.
 */
package me.greenlight.domain.invest.reward;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestRewardChildSelectionViewModel_HiltModules {
  private InvestRewardChildSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.reward.InvestRewardChildSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestRewardChildSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "me.greenlight.domain.invest.reward.InvestRewardChildSelectionViewModel";
    }
  }
}
