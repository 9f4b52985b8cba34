/*
 * Registers CreditGPayOnBoardingViewModel with Hilt's view model lookup: BindsModule puts it into
 * the ViewModel map under its class-name string, and KeyModule adds that same string to the key
 * set. The two string literals must stay identical, or the key is listed with no matching map
 * entry.
 */
package me.greenlight.credit.gpayonboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditGPayOnBoardingViewModel_HiltModules {
  private CreditGPayOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.gpayonboarding.CreditGPayOnBoardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditGPayOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.gpayonboarding.CreditGPayOnBoardingViewModel";
    }
  }
}
