/*
 * Registers ParentApprovalPendingInvestRequestViewModel with Hilt's view model lookup. BindsModule
 * puts it into a ViewModel map under its class-name key, and KeyModule adds that same name to a
 * key set.
 */
package me.greenlight.invest.parent.approval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Aggregates Hilt multi-binding Dagger modules.
 */
public final class ParentApprovalPendingInvestRequestViewModel_HiltModules {
  private ParentApprovalPendingInvestRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        ParentApprovalPendingInvestRequestViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel";
    }
  }
}
