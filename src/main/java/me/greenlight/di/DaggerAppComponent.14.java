package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.dashboard.DashboardFragment;
import me.greenlight.app.refresh.dashboard.DashboardFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.ParentDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeFamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardManagerFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributeReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment;
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.referral.di.ReferralModule_ContributeReferralFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Generated component wiring. Builds the injectors and factories for the fragments hosted
 * under the refresh activity, copying shared dependencies from the application graph into
 * each fragment's members.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers are not final and are assigned outside this listing. They must be set before
  // any fragment is injected, or the first get() call throws a NullPointerException.
  private Provider<GLAnalytics> analyticsProvider;
  private Provider<DeviceAuthentication> deviceAuthenticationProvider;
  private Provider<FeatureToggleImpl> featureToggleImplProvider;
  private Provider<SchedulersProvider> schedulersProvider;
  // Read directly by the settings calls in the fragment injectors. Because it is final, every
  // injection uses the same module.
  private final ApplicationModule applicationModule;

  // Subcomponent for the refresh activity, holding one factory and one implementation per hosted
  // fragment. Its injectors read the providers and applicationModule of the enclosing
  // DaggerAppComponent. An instance therefore only exists inside one, and all its fragments draw
  // from that component's graph.
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * The single module that every fragment's active parent and active child come from. It is
     * final, so all fragments injected by this subcomponent ask the same module.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Builds the subcomponent for ReferralFragment. create is the point where a null fragment is
     * rejected.
     */
    private final class ReferralFragmentSubcomponentFactory
        implements ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory {
      @Override
      public ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent create(ReferralFragment fragment) {
        // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
        // for null. Every factory below makes the same check.
        Preconditions.checkNotNull(fragment);
        return new ReferralFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReferralFragmentSubcomponentImpl
        implements ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject acts only on the instance handed to it,
       * and nothing checks that it is the same object the subcomponent was created for.
       */
      private ReferralFragmentSubcomponentImpl(ReferralFragment fragment) {
      }

      @Override
      public void inject(ReferralFragment fragment) {
        // The filled instance returned by the helper is discarded. Injection works in place on the
        // fragment that was passed in.
        injectReferralFragment(fragment);
      }

      private ReferralFragment injectReferralFragment(ReferralFragment instance) {
        // Every injection calls get() on the shared providers again. Whether fragments share one
        // schedulers, analytics or feature-toggle object depends on how those providers are bound,
        // not on this method.
        ReferralFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReferralFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReferralFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReferralFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // The active parent is taken straight from mainDataModelModule on each injection, not
        // through one of the Provider fields. Every fragment injected here therefore calls into
        // the module again rather than reusing an earlier result.
        ReferralFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DashboardFragment, which is declared under
     * DashboardModule_ContributeParentDashboardManagerFragment rather than under a name matching
     * the fragment.
     */
    private final class DashboardFragmentSubcomponentFactory
        implements DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent create(DashboardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DashboardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DashboardFragmentSubcomponentImpl
        implements DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment fragment) {
      }

      @Override
      public void inject(DashboardFragment fragment) {
        injectDashboardFragment(fragment);
      }

      /**
       * DashboardFragment gets the same five members as ReferralFragment: schedulers, view model
       * factory, analytics, feature toggle and active parent. It gets no active child.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DashboardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        DashboardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        DashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DashboardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        DashboardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for FamilyMemberFragment. Its members are also what
     * ParentDashboardFragment receives, because both use the same members injector.
     */
    private final class FamilyMemberFragmentSubcomponentFactory
        implements DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent create(FamilyMemberFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FamilyMemberFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FamilyMemberFragmentSubcomponentImpl
        implements DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent {
      private FamilyMemberFragmentSubcomponentImpl(FamilyMemberFragment fragment) {
      }

      @Override
      public void inject(FamilyMemberFragment fragment) {
        injectFamilyMemberFragment(fragment);
      }

      /**
       * FamilyMemberFragment gets the widest set in this flow: both active members, a review
       * manager from getReviewManager() and settings. The active child is set before the active
       * parent here.
       */
      private FamilyMemberFragment injectFamilyMemberFragment(FamilyMemberFragment instance) {
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // getReviewManager() is called only for FamilyMemberFragment and ParentDashboardFragment
        // in this subcomponent.
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        // Settings come from calling the application module directly on every injection, not from
        // one of the Provider fields.
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ParentDashboardFragment, declared under
     * DashboardModule_ContributeParentDashboardFragment.
     */
    private final class ParentDashboardFragmentSubcomponentFactory
        implements DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent create(ParentDashboardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentDashboardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentDashboardFragmentSubcomponentImpl
        implements DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent {
      private ParentDashboardFragmentSubcomponentImpl(ParentDashboardFragment fragment) {
      }

      @Override
      public void inject(ParentDashboardFragment fragment) {
        injectParentDashboardFragment(fragment);
      }

      private ParentDashboardFragment injectParentDashboardFragment(ParentDashboardFragment instance) {
        // ParentDashboardFragment is filled through FamilyMemberFragment's members injector, so it
        // gets exactly that injector's eight members. Adding or removing a member in
        // FamilyMemberFragment's injection changes what this fragment receives too.
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ChildManageCardFragment, declared under
     * CardsModule_ContributeChildManageCardFragment.
     */
    private final class ChildManageCardFragmentSubcomponentFactory
        implements CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent create(ChildManageCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildManageCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildManageCardFragmentSubcomponentImpl
        implements CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent {
      private ChildManageCardFragmentSubcomponentImpl(ChildManageCardFragment fragment) {
      }

      @Override
      public void inject(ChildManageCardFragment fragment) {
        injectChildManageCardFragment(fragment);
      }

      private ChildManageCardFragment injectChildManageCardFragment(
          ChildManageCardFragment instance) {
        // ChildManageCardFragment is filled through ManageCardFragment's members injector. Its
        // member list follows that injector, so a change there reaches this fragment.
        ManageCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ManageCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ManageCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ManageCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Here the active parent is set before the active child, the reverse of the dashboard
        // fragments. Each call fills its own member.
        ManageCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        // This is the only fragment in the subcomponent that receives DeviceAuthentication. It is
        // fetched through its provider on every injection.
        ManageCardFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ManageCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ReplaceCardFragment. The next three factories cover the other
     * fragments contributed by ReplaceCardModule.
     */
    private final class ReplaceCardFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent create(ReplaceCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReplaceCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReplaceCardFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent {
      private ReplaceCardFragmentSubcomponentImpl(ReplaceCardFragment fragment) {
      }

      @Override
      public void inject(ReplaceCardFragment fragment) {
        injectReplaceCardFragment(fragment);
      }

      /**
       * ReplaceCardFragment, ReportCardLostOrStolenFragment and ReviewTransactionFragment get only
       * the active child, never the active parent. ConfirmAddressFragment gets both.
       */
      private ReplaceCardFragment injectReplaceCardFragment(ReplaceCardFragment instance) {
        ReplaceCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReplaceCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReplaceCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReplaceCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReplaceCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ReportCardLostOrStolenFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent create(ReportCardLostOrStolenFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReportCardLostOrStolenFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReportCardLostOrStolenFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent {
      private ReportCardLostOrStolenFragmentSubcomponentImpl(ReportCardLostOrStolenFragment fragment) {
      }

      @Override
      public void inject(ReportCardLostOrStolenFragment fragment) {
        injectReportCardLostOrStolenFragment(fragment);
      }

      private ReportCardLostOrStolenFragment injectReportCardLostOrStolenFragment(
          ReportCardLostOrStolenFragment instance) {
        ReportCardLostOrStolenFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReportCardLostOrStolenFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ReviewTransactionFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent create(ReviewTransactionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReviewTransactionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReviewTransactionFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent {
      private ReviewTransactionFragmentSubcomponentImpl(ReviewTransactionFragment fragment) {
      }

      @Override
      public void inject(ReviewTransactionFragment fragment) {
        injectReviewTransactionFragment(fragment);
      }

      private ReviewTransactionFragment injectReviewTransactionFragment(
          ReviewTransactionFragment instance) {
        ReviewTransactionFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReviewTransactionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReviewTransactionFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReviewTransactionFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReviewTransactionFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ConfirmAddressFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent create(ConfirmAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmAddressFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent {
      private ConfirmAddressFragmentSubcomponentImpl(ConfirmAddressFragment fragment) {
      }

      @Override
      public void inject(ConfirmAddressFragment fragment) {
        injectConfirmAddressFragment(fragment);
      }

      private ConfirmAddressFragment injectConfirmAddressFragment(ConfirmAddressFragment instance) {
        ConfirmAddressFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ConfirmAddressFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ConfirmAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmAddressFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // ConfirmAddressFragment is the only fragment in the replace-card group that also receives
        // the active parent, set after the active child.
        ConfirmAddressFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ConfirmAddressFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }
  }
}
