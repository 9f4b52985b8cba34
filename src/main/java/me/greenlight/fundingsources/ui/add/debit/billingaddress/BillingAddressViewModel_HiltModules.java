/*
 * Registers BillingAddressViewModel with Hilt's view model lookup. BindsModule places the injected
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a separate key set.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingAddressViewModel_HiltModules {
  private BillingAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BillingAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds character for character; otherwise the
      // key-set entry and the map entry no longer name the same view model.
      return "me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressViewModel";
    }
  }
}
