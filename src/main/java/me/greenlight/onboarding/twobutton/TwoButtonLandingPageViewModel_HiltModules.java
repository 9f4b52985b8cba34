/*
 * Registers TwoButtonLandingPageViewModel with Hilt's view model lookup under its fully qualified
 * class name string. BindsModule binds the view model into the ViewModel map under that key, and
 * KeyModule adds the same string to the key set.
 */
package me.greenlight.onboarding.twobutton;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwoButtonLandingPageViewModel_HiltModules {
  private TwoButtonLandingPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match the string returned by KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.twobutton.TwoButtonLandingPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TwoButtonLandingPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same string as the map key above; changing only one of them breaks the lookup.
      return "me.greenlight.onboarding.twobutton.TwoButtonLandingPageViewModel";
    }
  }
}
