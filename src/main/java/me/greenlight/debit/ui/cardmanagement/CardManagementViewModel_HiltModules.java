/*
 * Registers CardManagementViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule contributes the same name to the
 * key set. Both strings must stay identical, or lookup by name fails.
 */
package me.greenlight.debit.ui.cardmanagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardManagementViewModel_HiltModules {
  private CardManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.ui.cardmanagement.CardManagementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.ui.cardmanagement.CardManagementViewModel";
    }
  }
}
