/*
 * Registers InvestSearchViewModel with Hilt's view-model lookup through two Dagger modules:
 * KeyModule adds the class's qualified name to the key set, and BindsModule binds the view model
 * into the map under that same string.
 */
package me.greenlight.investv2.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestSearchViewModel_HiltModules {
  private InvestSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.investv2.ui.search.InvestSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, because both entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.investv2.ui.search.InvestSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestSearchViewModel vm);
  }
}
