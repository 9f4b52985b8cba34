/*
 * Registers FundsViewModel with Hilt's view model lookup. BindsModule puts the instance into the
 * view model map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two strings must match each other and the class name exactly.
 */
package me.greenlight.invest.etffunds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundsViewModel_HiltModules {
  private FundsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.etffunds.FundsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.etffunds.FundsViewModel";
    }
  }
}
