/*
 * Registers CardActivationViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map under its fully qualified class name. KeyModule adds that same name to the key set.
 * The two strings must match exactly, or the view model cannot be resolved by name.
 */
package me.greenlight.debit.ui.cardactivation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardActivationViewModel_HiltModules {
  private CardActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.debit.ui.cardactivation.CardActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.debit.ui.cardactivation.CardActivationViewModel";
    }
  }
}
