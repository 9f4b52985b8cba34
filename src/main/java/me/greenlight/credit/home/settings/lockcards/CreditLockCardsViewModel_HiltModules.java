/*
 * Registers CreditLockCardsViewModel with Hilt's view-model lookup. BindsModule adds the instance
 * to a map under its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package me.greenlight.credit.home.settings.lockcards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditLockCardsViewModel_HiltModules {
  private CreditLockCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string in KeyModule.provide exactly, or the view model cannot be
     * found.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.settings.lockcards.CreditLockCardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLockCardsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name as a set entry, so the view model can be listed without being built.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.settings.lockcards.CreditLockCardsViewModel";
    }
  }
}
