/*
 * Registers OnboardingActivateCardViewModel with the Hilt view model machinery through two Dagger
 * modules. BindsModule adds the view model to a map keyed by its fully qualified class name.
 * KeyModule adds the same name to a set of keys. The outer class and both modules have private
 * constructors, so they are never instantiated.
 */
package me.greenlight.domain.dashboard.onboarding.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingActivateCardViewModel_HiltModules {
  private OnboardingActivateCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingActivateCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardViewModel";
    }
  }
}
