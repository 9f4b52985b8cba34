/*
 * Registers SafetyOnboardingViewModel with Hilt in two parts. BindsModule places the view model in
 * the HiltViewModelMap multibinding under its fully qualified class name, and KeyModule adds the
 * same name to the key set. Both strings must equal each other and the class's real name for Hilt
 * to pair them.
 */
package me.greenlight.safety.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyOnboardingViewModel_HiltModules {
  private SafetyOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.onboarding.SafetyOnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyOnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.onboarding.SafetyOnboardingViewModel";
    }
  }
}
