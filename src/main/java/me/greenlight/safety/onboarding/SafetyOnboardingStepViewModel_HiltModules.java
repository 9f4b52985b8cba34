/*
 * Registers SafetyOnboardingStepViewModel with Hilt's view-model lookup. BindsModule maps the view
 * model, as a ViewModel, under its fully qualified class name. KeyModule adds the identical name
 * to the key set, and the two strings must match for lookup to succeed.
 */
package me.greenlight.safety.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyOnboardingStepViewModel_HiltModules {
  private SafetyOnboardingStepViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel map entry under the StringKey value, with no
     * hand-written factory.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyOnboardingStepViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set, which lists the key apart from the view model itself.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel";
    }
  }
}
