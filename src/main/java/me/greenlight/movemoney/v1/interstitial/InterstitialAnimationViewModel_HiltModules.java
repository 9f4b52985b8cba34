/*
 * Registers InterstitialAnimationViewModel with Hilt's ViewModel map through two Dagger modules.
 * KeyModule adds the class name to the set of known ViewModel keys, and BindsModule maps that same
 * name to the injected ViewModel.
 */
package me.greenlight.movemoney.v1.interstitial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterstitialAnimationViewModel_HiltModules {
  private InterstitialAnimationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, or the key set and the map entry will
      // not line up.
      return "me.greenlight.movemoney.v1.interstitial.InterstitialAnimationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the ViewModel under its class name without writing a factory method, with its
     * dependencies coming from its own injection.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.movemoney.v1.interstitial.InterstitialAnimationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InterstitialAnimationViewModel vm);
  }
}
