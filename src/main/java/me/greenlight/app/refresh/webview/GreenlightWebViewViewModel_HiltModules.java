/*
 * Registers GreenlightWebViewViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set, so the two string literals are kept identical.
 */
package me.greenlight.app.refresh.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GreenlightWebViewViewModel_HiltModules {
  private GreenlightWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a plain ViewModel entry in the map, under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.app.refresh.webview.GreenlightWebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GreenlightWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule.
      return "me.greenlight.app.refresh.webview.GreenlightWebViewViewModel";
    }
  }
}
