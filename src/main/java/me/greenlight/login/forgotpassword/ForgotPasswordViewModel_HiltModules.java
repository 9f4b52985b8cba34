/*
 * Registers ForgotPasswordViewModel with Hilt's ViewModel lookup. BindsModule puts it in the
 * HiltViewModelMap under its full class name, and KeyModule adds the same name to the key set.
 */
package me.greenlight.login.forgotpassword;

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

    /**
     * The StringKey must equal the string returned by KeyModule.provide. Otherwise the key set and
     * the map name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.forgotpassword.ForgotPasswordViewModel")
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
      // Same text as the StringKey above. Change both together.
      return "me.greenlight.login.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
