/*
 * Registers CreditAccountAlertsViewModel with Hilt's view-model lookup through two nested modules.
 * KeyModule adds the class's fully qualified name to a key set. BindsModule maps that same string
 * to the view model as a ViewModel. The two string literals must stay identical, or the key and
 * the binding will not match.
 */
package me.greenlight.credit.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAccountAlertsViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules only.
   */
  private CreditAccountAlertsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.alerts.CreditAccountAlertsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.alerts.CreditAccountAlertsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAccountAlertsViewModel vm);
  }
}
