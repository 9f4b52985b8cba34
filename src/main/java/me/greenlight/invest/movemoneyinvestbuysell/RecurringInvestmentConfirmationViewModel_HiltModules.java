/*
 * Registers RecurringInvestmentConfirmationViewModel with Hilt's view model support. BindsModule
 * binds it into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringInvestmentConfirmationViewModel_HiltModules {
  /**
   * Private constructors keep the holder and its modules from being instantiated, so only their
   * annotated methods are used.
   */
  private RecurringInvestmentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as the map value, so no separate provider method is needed.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringInvestmentConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above exactly, or the key set would name an entry the map lacks.
      return "me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationViewModel";
    }
  }
}
