/*
 * Registers ParentLetsGetStartedViewModel with Hilt's view-model lookup through two Dagger modules
 * that must agree on one key. BindsModule puts the view model into the ViewModel map under its
 * class name. KeyModule adds that same name to the key set.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentLetsGetStartedViewModel_HiltModules {
  private ParentLetsGetStartedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentLetsGetStartedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey in BindsModule exactly, or the key set names a view model
      // that the map cannot supply.
      return "me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedViewModel";
    }
  }
}
