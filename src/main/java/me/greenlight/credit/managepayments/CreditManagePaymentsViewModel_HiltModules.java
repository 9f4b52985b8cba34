/*
 * Registers the manage-payments view model for Hilt lookup. BindsModule maps the instance into the
 * ViewModel map under its class-name key, and KeyModule adds the same string to the key set.
 */
package me.greenlight.credit.managepayments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditManagePaymentsViewModel_HiltModules {
  private CreditManagePaymentsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.managepayments.CreditManagePaymentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditManagePaymentsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, since the key set and the map entry
      // are joined by it.
      return "me.greenlight.credit.managepayments.CreditManagePaymentsViewModel";
    }
  }
}
