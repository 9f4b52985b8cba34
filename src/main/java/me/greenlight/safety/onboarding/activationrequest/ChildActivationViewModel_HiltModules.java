/*
 * Registers ChildActivationViewModel with Hilt. BindsModule places the view model in the
 * HiltViewModelMap multibinding under its fully qualified class name, and KeyModule adds the same
 * name to the key set. Both strings must equal each other and the class's real name for Hilt to
 * pair them.
 */
package me.greenlight.safety.onboarding.activationrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildActivationViewModel_HiltModules {
  private ChildActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.onboarding.activationrequest.ChildActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChildActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.onboarding.activationrequest.ChildActivationViewModel";
    }
  }
}
