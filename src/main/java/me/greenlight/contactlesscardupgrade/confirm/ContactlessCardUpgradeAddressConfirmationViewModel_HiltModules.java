/*
 * Registers ContactlessCardUpgradeAddressConfirmationViewModel with Hilt's ViewModel map using two
 * Dagger modules. BindsModule puts the view model into the multibound map under its class name,
 * and KeyModule adds the same name to the key set.
 */
package me.greenlight.contactlesscardupgrade.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules {
  /**
   * Private so this holder is never instantiated; only its nested modules are used.
   */
  private ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match, character for character, the string KeyModule returns; otherwise the
     * map entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        ContactlessCardUpgradeAddressConfirmationViewModel contactlessCardUpgradeAddressConfirmationViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the Set<String> marked by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds above.
      return "me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationViewModel";
    }
  }
}
