/*
 * Registers CreditAddAuthorizedUserOnBoardingViewModel for Hilt's view model lookup through two
 * modules: BindsModule places it in a string-keyed ViewModel map, and KeyModule adds that same
 * string to the set of known keys.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAddAuthorizedUserOnBoardingViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private CreditAddAuthorizedUserOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are written separately, so both must
     * be edited together to stay equal.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAddAuthorizedUserOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingViewModel";
    }
  }
}
