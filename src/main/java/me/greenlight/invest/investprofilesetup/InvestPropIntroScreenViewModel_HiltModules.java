/*
 * Registers InvestPropIntroScreenViewModel with Hilt's view-model support through two Dagger
 * modules, which must agree on the same key string.
 */
package me.greenlight.invest.investprofilesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestPropIntroScreenViewModel_HiltModules {
  private InvestPropIntroScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its fully qualified class name. The key
     * must match the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.investprofilesetup.InvestPropIntroScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestPropIntroScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class-name string to the Hilt key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.investprofilesetup.InvestPropIntroScreenViewModel";
    }
  }
}
