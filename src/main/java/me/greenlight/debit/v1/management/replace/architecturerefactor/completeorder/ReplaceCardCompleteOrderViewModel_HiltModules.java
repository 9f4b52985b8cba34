/*
 * Registers ReplaceCardCompleteOrderViewModel through two Dagger modules. BindsModule adds the
 * view model to Hilt's view-model map under its fully qualified class name. KeyModule contributes
 * that same name to Hilt's key set. Both hold the name as a string literal, so a rename or package
 * move of the view model leaves both strings stale unless edited by hand.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplaceCardCompleteOrderViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the modules and is never instantiated.
   */
  private ReplaceCardCompleteOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, reusing its own construction. The
     * StringKey must equal the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardCompleteOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to the key set. It is the same literal used as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderViewModel";
    }
  }
}
