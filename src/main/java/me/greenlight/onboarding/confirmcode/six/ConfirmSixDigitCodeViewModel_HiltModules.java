/*
 * Registers ConfirmSixDigitCodeViewModel with Hilt through two modules. One binds the instance
 * into a view model map keyed by its class name. The other adds that same name to the set of known
 * view model keys.
 */
package me.greenlight.onboarding.confirmcode.six;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmSixDigitCodeViewModel_HiltModules {
  private ConfirmSixDigitCodeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the map entry
     * and the key set will disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmSixDigitCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the class name to the key set so Hilt treats this view model as one it supplies.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeViewModel";
    }
  }
}
