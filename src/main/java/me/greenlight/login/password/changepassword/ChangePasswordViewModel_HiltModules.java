/*
 * Registers ChangePasswordViewModel with Hilt's ViewModel lookup. BindsModule maps its full class
 * name to the ViewModel, and KeyModule adds that same name to the key set.
 */
package me.greenlight.login.password.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and KeyModule.provide must return identical text. Otherwise the key set names
     * an entry the map lacks.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.login.password.changepassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds. Rename both together if the class moves.
      return "me.greenlight.login.password.changepassword.ChangePasswordViewModel";
    }
  }
}
