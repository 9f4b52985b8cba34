/*
 * Registers ResetPasswordViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * adds the instance to a string-keyed map of ViewModels, and KeyModule adds the same string to the
 * key set Hilt consults.
 */
package me.greenlight.login.password.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.password.resetpassword.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule. Both spell the ViewModel's
      // fully-qualified class name, so moving or renaming the class means updating both.
      return "me.greenlight.login.password.resetpassword.ResetPasswordViewModel";
    }
  }
}
