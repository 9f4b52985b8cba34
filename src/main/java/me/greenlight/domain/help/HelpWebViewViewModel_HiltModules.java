/*
 * Registers HelpWebViewViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds the view model to a string-keyed map of ViewModel bindings, and KeyModule adds the same key
 * string to a key set.
 */
package me.greenlight.domain.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpWebViewViewModel_HiltModules {
  private HelpWebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.help.HelpWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpWebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly.
      return "me.greenlight.domain.help.HelpWebViewViewModel";
    }
  }
}
