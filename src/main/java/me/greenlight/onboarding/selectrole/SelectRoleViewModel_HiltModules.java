/*
 * Registers SelectRoleViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule maps that string key to the view model as a ViewModel, and KeyModule adds the
 * same string to a key set. The two strings must stay identical, or the key is listed but the map
 * lookup finds nothing.
 */
package me.greenlight.onboarding.selectrole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectRoleViewModel_HiltModules {
  private SelectRoleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.selectrole.SelectRoleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectRoleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the key set; a typo here would no longer match the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.selectrole.SelectRoleViewModel";
    }
  }
}
