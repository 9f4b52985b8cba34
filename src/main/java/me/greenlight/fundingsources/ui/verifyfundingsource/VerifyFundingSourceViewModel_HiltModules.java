/*
 * Registers VerifyFundingSourceViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into the ViewModel map keyed by its class name, and KeyModule
 * puts that name into the key set.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyFundingSourceViewModel_HiltModules {
  private VerifyFundingSourceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyFundingSourceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceViewModel";
    }
  }
}
