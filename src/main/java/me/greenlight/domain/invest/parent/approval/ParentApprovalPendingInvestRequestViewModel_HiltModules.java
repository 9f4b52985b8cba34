/*
 * Registers ParentApprovalPendingInvestRequestViewModel with Hilt's view-model lookup through two
 * Dagger modules keyed by the class's fully qualified name. BindsModule maps the view model as a
 * ViewModel under that key, and KeyModule contributes the same key to a set.
 */
package me.greenlight.domain.invest.parent.approval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentApprovalPendingInvestRequestViewModel_HiltModules {
  private ParentApprovalPendingInvestRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentApprovalPendingInvestRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the map key in BindsModule exactly, or lookup by this key finds no binding.
      return "me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel";
    }
  }
}
