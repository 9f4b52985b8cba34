/*
 * Registers TransactionApprovalViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule places the view model into the string-keyed HiltViewModelMap, and KeyModule
 * adds the same class-name string to the HiltViewModelMap key set. The two literals must stay
 * identical for a lookup by key to reach the binding.
 */
package me.greenlight.domain.transaction.approval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionApprovalViewModel_HiltModules {
  private TransactionApprovalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.transaction.approval.TransactionApprovalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionApprovalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.domain.transaction.approval.TransactionApprovalViewModel";
    }
  }
}
