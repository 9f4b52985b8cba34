/*
 * Registers CreditAutoPaySettingsViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule adds
 * the same class name to the matching key set.
 */
package me.greenlight.credit.autopay.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditAutoPaySettingsViewModel_HiltModules {
  /**
   * The holder class only groups the two modules, and the private constructor keeps it from being
   * created.
   */
  private CreditAutoPaySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must stay identical to the string KeyModule returns, so that a name found
     * in the key set resolves to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.autopay.settings.CreditAutoPaySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditAutoPaySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.autopay.settings.CreditAutoPaySettingsViewModel";
    }
  }
}
