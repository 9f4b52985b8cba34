/*
 * Registers InvestProfileSetUpViewModel with Hilt through two Dagger modules. BindsModule puts the
 * class into a string-keyed map of ViewModel bindings, and KeyModule adds the same string to the
 * key set.
 */
package me.greenlight.invest.investprofilesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestProfileSetUpViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private InvestProfileSetUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.investprofilesetup.InvestProfileSetUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestProfileSetUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on the map binding above; the two entries are matched by this
      // value.
      return "me.greenlight.invest.investprofilesetup.InvestProfileSetUpViewModel";
    }
  }
}
