/*
 * Registers RegistrationCompleteViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into a map keyed by the class's fully qualified name. KeyModule adds that same
 * name to the key set.
 */
package me.greenlight.onboarding.registrationcomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationCompleteViewModel_HiltModules {
  private RegistrationCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one KeyModule.provide returns, because the map
     * entry and the key set entry are matched by that name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.registrationcomplete.RegistrationCompleteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.registrationcomplete.RegistrationCompleteViewModel";
    }
  }
}
