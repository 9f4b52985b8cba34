/*
 * Registers RegistrationConfirmationViewModel with Hilt's view model lookup. BindsModule maps the
 * instance under the class's fully qualified name, and KeyModule contributes the same name to the
 * key set that Hilt consults.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationConfirmationViewModel_HiltModules {
  private RegistrationConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string from KeyModule.provide must be identical. If they differ,
     * the key set and the map no longer match for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationViewModel";
    }
  }
}
