/*
 * Registers CreditSubmitApplicationViewModel with Hilt's view model lookup under its fully
 * qualified class name. BindsModule puts the view model into a string-keyed map of ViewModel
 * bindings, and KeyModule adds the same string to a key set. The map key and the key-set string
 * must stay identical for the lookup to match.
 */
package me.greenlight.credit.submitapplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditSubmitApplicationViewModel_HiltModules {
  private CreditSubmitApplicationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.submitapplication.CreditSubmitApplicationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditSubmitApplicationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.submitapplication.CreditSubmitApplicationViewModel";
    }
  }
}
