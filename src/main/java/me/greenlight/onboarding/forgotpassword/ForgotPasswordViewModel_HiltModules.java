/*
 * Registers ForgotPasswordViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds it to the view model map under its class name, and KeyModule adds that same name to the key
 * set.
 */
package me.greenlight.onboarding.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.forgotpassword.ForgotPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey in BindsModule, so renaming the class means changing both strings
      // together.
      return "me.greenlight.onboarding.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
