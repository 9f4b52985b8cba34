/*
 * Registers CreditRouterViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a key
 * set.
 */
package me.greenlight.credit.router;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditRouterViewModel_HiltModules {
  /**
   * The private constructor stops instances being made; the class only groups the two nested
   * modules.
   */
  private CreditRouterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string that KeyModule.provide returns are the same literal, so both
     * name this class.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.router.CreditRouterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditRouterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.router.CreditRouterViewModel";
    }
  }
}
