/*
 * Registers CreditHomeViewModel with Hilt's view-model lookup through two Dagger modules. One
 * module binds the class into a map of ViewModel objects keyed by its class name, and the other
 * adds that same name to a key set.
 */
package me.greenlight.credit.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditHomeViewModel_HiltModules {
  private CreditHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.CreditHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.CreditHomeViewModel";
    }
  }
}
