/*
 * Registers the login code view model with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule adds the instance to a ViewModel map keyed by that string, and KeyModule
 * adds the same string to a key set. The two literals are identical and must be kept in step if
 * the class moves or is renamed.
 */
package me.greenlight.onboarding.confirmcode.six.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmSixDigitCodeLoginViewModel_HiltModules {
  private ConfirmSixDigitCodeLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmSixDigitCodeLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginViewModel";
    }
  }
}
