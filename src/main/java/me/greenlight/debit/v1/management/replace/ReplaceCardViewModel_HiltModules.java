/*
 * Registers ReplaceCardViewModel through two Dagger modules. BindsModule puts the view model into
 * Hilt's view-model map under its fully qualified class name. KeyModule adds that same name to
 * Hilt's key set. Both repeat the name as a string literal, so neither follows a rename or package
 * move of the class.
 */
package me.greenlight.debit.v1.management.replace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplaceCardViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules and is never
   * instantiated.
   */
  private ReplaceCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds, not provides: the map entry reuses however ReplaceCardViewModel itself is
     * constructed. The StringKey must equal the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.v1.management.replace.ReplaceCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set. It is the same literal as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.v1.management.replace.ReplaceCardViewModel";
    }
  }
}
