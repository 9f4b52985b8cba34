/*
 * Registers CreditAddAuthorizedUserViewModel with Hilt's view-model lookup through two Dagger
 * modules keyed by the class's fully qualified name. BindsModule maps that key to the view model
 * as a ViewModel, and KeyModule contributes the same key string to the key set.
 */
package me.greenlight.credit.authorizeduser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAddAuthorizedUserViewModel_HiltModules {
  private CreditAddAuthorizedUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide(). If either one is
     * edited alone, the map entry and the key set diverge.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAddAuthorizedUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewModel";
    }
  }
}
