/*
 * Registers InvestOnboardingCompletedViewModel with Hilt's view model lookup through two modules
 * that share one key string. BindsModule maps the view model as a ViewModel under its fully
 * qualified class name, and KeyModule adds the same name to the key set. Both literals must stay
 * identical so the key set and the map entry match.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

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
     * No body is needed here; the map value comes from whatever binding Dagger has for
     * InvestOnboardingCompletedViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestOnboardingCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is static so the module needs no instance, and the private constructor blocks one from
     * being made.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedViewModel";
    }
  }
}
