/*
 * Registers FundingSourcesViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its class name, and KeyModule adds
 * the same name to the key set.
 */
package me.greenlight.fundingsources.ui.landingpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FundingSourcesViewModel_HiltModules {
  private FundingSourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundingSourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel";
    }
  }
}
