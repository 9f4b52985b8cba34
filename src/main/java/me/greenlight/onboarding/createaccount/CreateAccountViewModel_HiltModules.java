/*
 * Registers the account creation view model with Hilt's view-model lookup under its fully
 * qualified class name. BindsModule puts the instance into a ViewModel map under that string, and
 * KeyModule adds the same string to a key set. Both literals must stay identical when the class is
 * moved or renamed.
 */
package me.greenlight.onboarding.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.createaccount.CreateAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.onboarding.createaccount.CreateAccountViewModel";
    }
  }
}
