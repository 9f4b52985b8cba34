/*
 * Registers SignInResetPasswordViewModel with Hilt's view-model lookup through two modules that
 * must share one key string. KeyModule adds the class name to the key set, and BindsModule places
 * the view model into the map under the same key. If either string is edited alone, the set entry
 * and the map entry no longer match.
 */
package me.greenlight.onboarding.resetpassword.newflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInResetPasswordViewModel_HiltModules {
  private SignInResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.resetpassword.newflow.SignInResetPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.resetpassword.newflow.SignInResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInResetPasswordViewModel vm);
  }
}
