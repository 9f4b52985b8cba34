/*
 * Registers InvestOnboardingCompletedViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule binds the class into a string-keyed map of ViewModel bindings, and
 * KeyModule adds the same string to the key set.
 */
package me.greenlight.invest.investonboarding.completed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestOnboardingCompletedViewModel_HiltModules {
  private InvestOnboardingCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same key string that KeyModule.provide returns, which pairs this map entry with the
     * key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestOnboardingCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedViewModel";
    }
  }
}
