/*
 * Registers CreditFamilySpendingViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into a map of ViewModel keyed by that string.
 * KeyModule adds the same string to the key set, and the two strings must stay identical for the
 * entry to be found.
 */
package me.greenlight.credit.familyspending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditFamilySpendingViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private CreditFamilySpendingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.familyspending.CreditFamilySpendingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditFamilySpendingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.familyspending.CreditFamilySpendingViewModel";
    }
  }
}
