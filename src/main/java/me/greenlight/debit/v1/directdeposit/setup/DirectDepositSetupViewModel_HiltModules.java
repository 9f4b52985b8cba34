/*
 * Registers DirectDepositSetupViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * the same name to a key set, and because the two strings are identical, both registrations refer
 * to the same view model.
 */
package me.greenlight.debit.v1.directdeposit.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectDepositSetupViewModel_HiltModules {
  private DirectDepositSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DirectDepositSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupViewModel";
    }
  }
}
