/*
 * Registers CreditCardSettingsViewModel with Hilt's view model lookup: one module binds it into a
 * string-keyed ViewModel map, and the other adds the same key to a key set.
 */
package me.greenlight.credit.home.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardSettingsViewModel_HiltModules {
  private CreditCardSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, or the view model cannot be found by
     * that key.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.settings.CreditCardSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.settings.CreditCardSettingsViewModel";
    }
  }
}
