/*
 * Registers CreditOneTimeInvestmentConfirmationViewModel with Hilt's view model lookup.
 * BindsModule adds the view model to a map of ViewModel bindings, keyed by its fully qualified
 * class name. KeyModule adds the same name to a key set.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditOneTimeInvestmentConfirmationViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only groups the two modules.
   */
  private CreditOneTimeInvestmentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditOneTimeInvestmentConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds, or the key set names an entry the map does not
      // hold.
      return "me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationViewModel";
    }
  }
}
