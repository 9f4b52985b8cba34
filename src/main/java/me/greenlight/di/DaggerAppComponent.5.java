package me.greenlight.di;

import javax.inject.Provider;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeViewAllowanceFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityUseCaseImpl;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityViewModel;
import me.greenlight.app.refresh.kyc.verifyidentity.di.VerifyIdentityModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel;
import me.greenlight.app.refresh.parent.settings.approver.view.di.ViewApproverModule_ContributeViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the graph for one RefreshActivity. The two module instances are kept in final fields, so
   * they stay fixed for the life of this subcomponent.
   */
  private final class RefreshActivitySubcomponentImpl
          implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    private final RefreshModuleExt refreshModuleExt;

    private final MainDataModelModule mainDataModelModule;

    /**
     * These provider fields are not final and are not set in the constructor body. Each stays null
     * until assigned, and calling get() on one before then throws NullPointerException.
     */
    private Provider<AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory>
            viewAllowanceFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory>
            weeklyChoresFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory>
            weeklyChoresDetailFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory>
            weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory>
            verifyDebitFragmentSubcomponentFactoryProvider;

    private Provider<RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>
            verifyIdentityFragmentSubcomponentFactoryProvider;

    /**
     * This factory comes from VerifyIdentityModule, a different type from the one held in
     * verifyIdentityFragmentSubcomponentFactoryProvider, which comes from
     * RefreshParentProfileModule. The numeric suffix only keeps the two field names apart.
     */
    private Provider<VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>
            verifyIdentityFragmentSubcomponentFactoryProvider2;

    private Provider<ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory>
            viewApproverFragmentSubcomponentFactoryProvider;

    private Provider<VerifyIdentityUseCaseImpl> verifyIdentityUseCaseImplProvider;

    private Provider<VerifyIdentityViewModel> verifyIdentityViewModelProvider;

    private Provider<ViewApproverUseCaseImpl> viewApproverUseCaseImplProvider;

    private Provider<ViewApproverViewModel> viewApproverViewModelProvider;

    private RefreshActivitySubcomponentImpl(
            RefreshModuleExt refreshModuleExt,
            MainDataModelModule mainDataModelModule,
            RefreshActivity refreshActivity) {
      // The module fields are assigned before the initialize calls, so those calls can already
      // read them.
      this.refreshModuleExt = refreshModuleExt;
      this.mainDataModelModule = mainDataModelModule;
      // The three initialize steps run in this fixed order. Keep the order if a later step reads a
      // provider set by an earlier one.
      initialize(refreshModuleExt, mainDataModelModule, refreshActivity);
      initialize2(refreshModuleExt, mainDataModelModule, refreshActivity);
      initialize3(refreshModuleExt, mainDataModelModule, refreshActivity);
    }
  }
}
