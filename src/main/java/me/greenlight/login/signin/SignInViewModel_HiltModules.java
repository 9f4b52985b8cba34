/*
 * Registers SignInViewModel with Hilt's ViewModel lookup. BindsModule adds the instance to a
 * string-keyed ViewModel map, and KeyModule adds the same key to Hilt's ViewModel key set.
 */
package me.greenlight.login.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.signin.SignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule. Both name the ViewModel by its
      // fully-qualified class name.
      return "me.greenlight.login.signin.SignInViewModel";
    }
  }
}
