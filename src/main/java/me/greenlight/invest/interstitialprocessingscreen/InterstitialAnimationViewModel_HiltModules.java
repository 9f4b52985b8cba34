/*
 * Registers InterstitialAnimationViewModel with Hilt's ViewModel lookup. KeyModule contributes the
 * class's full name to the key set and BindsModule maps that same string to the ViewModel, so the
 * two strings must stay identical.
 */
package me.greenlight.invest.interstitialprocessingscreen;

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
      // Has to match the @StringKey on BindsModule.binds character for character.
      return "me.greenlight.invest.interstitialprocessingscreen.InterstitialAnimationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected InterstitialAnimationViewModel, upcast to ViewModel without
     * any wrapper.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.interstitialprocessingscreen.InterstitialAnimationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InterstitialAnimationViewModel vm);
  }
}
