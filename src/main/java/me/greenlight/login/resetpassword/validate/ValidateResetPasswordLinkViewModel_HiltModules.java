/*
 * Registers ValidateResetPasswordLinkViewModel with Hilt's ViewModel lookup. BindsModule
 * contributes the instance to a string-keyed ViewModel map, and KeyModule contributes the matching
 * key to the key set Hilt consults.
 */
package me.greenlight.login.resetpassword.validate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateResetPasswordLinkViewModel_HiltModules {
  private ValidateResetPasswordLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateResetPasswordLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character. Both are the ViewModel's
      // fully-qualified class name, so a package move or rename has to change both strings
      // together.
      return "me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkViewModel";
    }
  }
}
