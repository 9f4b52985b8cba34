package me.greenlight.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.customcard.ChildCustomCardFragment;
import me.greenlight.app.refresh.customcard.CustomCardFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment;
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment;
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeAddPhotoFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCardSelectorFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeChildCustomCardFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountFreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeAllDoneFragmentFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeLastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributePlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeStarterPlanDetailsFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component for the app graph. It owns the application-wide providers, and every nested
 * subcomponent below reads them directly. Fragments injected from different subcomponents
 * therefore draw from the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Settings are built from this module on each CardSelectorFragment injection, not stored once in
   * a provider.
   */
  private final ApplicationModule applicationModule;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GLAnalytics> analyticsProvider;

  /**
   * Typed by the implementation class, so each injection site casts the result to FeatureToggle,
   * the type the fragment injectors accept.
   */
  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * Non-static inner class so it can reach the root's providers and applicationModule. The
   * fragment subcomponents nest inside it for the same reason: they read mainDataModelModule and
   * call getViewModelFactory() from here.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Source of the active parent for the plan-change and plan-details fragments. It is passed to
     * provideActiveParent on every injection, not read once and cached here.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Factories for each fragment subcomponent. They all follow one pattern: reject a null
     * fragment, then build a fresh subcomponent per call.
     */
    private final class FreeMonthsFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent create(
          FreeMonthsFragment fragment) {
        // Fails fast on a null fragment, so a subcomponent is never built for nothing.
        Preconditions.checkNotNull(fragment);
        return new FreeMonthsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CancelAccountReasonsFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent create(
          CancelAccountReasonsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CancelAccountReasonsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LastStepFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent create(
          LastStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LastStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AllDoneFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent create(
          AllDoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AllDoneFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MaxPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent create(
          MaxPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MaxPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MidPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent create(
          MidPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MidPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StarterPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent create(
          StarterPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StarterPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PlanOptionsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent create(
          PlanOptionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlanOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddPhotoFragmentSubcomponentFactory
        implements CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent create(
          AddPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardSelectorFragmentSubcomponentFactory
        implements CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent create(
          CardSelectorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardSelectorFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent create(
          ChildCustomCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FreeMonthsFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Each inject call works only on the instance passed to
       * it.
       */
      private FreeMonthsFragmentSubcomponentImpl(FreeMonthsFragment fragment) {
      }

      /**
       * Calls schedulersProvider.get(), getViewModelFactory() and analyticsProvider.get() once per
       * injection. Whatever scoping those sources have decides whether two fragments share an
       * instance.
       */
      private FreeMonthsFragment injectFreeMonthsFragment(FreeMonthsFragment instance) {
        FreeMonthsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FreeMonthsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FreeMonthsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      /**
       * Entry point used with the fragment instance. The private helper returns the instance, but
       * this method discards it.
       */
      @Override
      public void inject(FreeMonthsFragment fragment) {
        injectFreeMonthsFragment(fragment);
      }
    }

    /**
     * Gets the same three members as FreeMonthsFragment: schedulers, view-model factory and
     * analytics. There is no active parent or feature toggle.
     */
    private final class CancelAccountReasonsFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent {
      private CancelAccountReasonsFragmentSubcomponentImpl(CancelAccountReasonsFragment fragment) {
      }

      private CancelAccountReasonsFragment injectCancelAccountReasonsFragment(
          CancelAccountReasonsFragment instance) {
        CancelAccountReasonsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CancelAccountReasonsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CancelAccountReasonsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CancelAccountReasonsFragment fragment) {
        injectCancelAccountReasonsFragment(fragment);
      }
    }

    /**
     * LastStepFragment and AllDoneFragment are both filled through
     * BasePlanChangeFragment_MembersInjector. A member added to that injector must be set in both
     * injectX methods, or one screen is left without it.
     */
    private final class LastStepFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent {
      private LastStepFragmentSubcomponentImpl(LastStepFragment fragment) {
      }

      private LastStepFragment injectLastStepFragment(LastStepFragment instance) {
        BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // Looked up on every injection, so each fragment gets the value the module gives at that
        // moment, not one taken when the activity subcomponent was built.
        BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(LastStepFragment fragment) {
        injectLastStepFragment(fragment);
      }
    }

    /**
     * Same four members as LastStepFragment, in the same order, through the shared base injector.
     */
    private final class AllDoneFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent {
      private AllDoneFragmentSubcomponentImpl(AllDoneFragment fragment) {
      }

      private AllDoneFragment injectAllDoneFragment(AllDoneFragment instance) {
        BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(AllDoneFragment fragment) {
        injectAllDoneFragment(fragment);
      }
    }

    /**
     * The Max, Mid and Starter detail screens share BasePlanDetailsFragment_MembersInjector. Their
     * four calls must stay identical across the three classes.
     */
    private final class MaxPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent {
      private MaxPlanDetailsFragmentSubcomponentImpl(MaxPlanDetailsFragment fragment) {
      }

      private MaxPlanDetailsFragment injectMaxPlanDetailsFragment(MaxPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The active parent is resolved per injection, as in the plan-change fragments.
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(MaxPlanDetailsFragment fragment) {
        injectMaxPlanDetailsFragment(fragment);
      }
    }

    private final class MidPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent {
      private MidPlanDetailsFragmentSubcomponentImpl(MidPlanDetailsFragment fragment) {
      }

      private MidPlanDetailsFragment injectMidPlanDetailsFragment(MidPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(MidPlanDetailsFragment fragment) {
        injectMidPlanDetailsFragment(fragment);
      }
    }

    private final class StarterPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent {
      private StarterPlanDetailsFragmentSubcomponentImpl(StarterPlanDetailsFragment fragment) {
      }

      private StarterPlanDetailsFragment injectStarterPlanDetailsFragment(
          StarterPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(StarterPlanDetailsFragment fragment) {
        injectStarterPlanDetailsFragment(fragment);
      }
    }

    /**
     * Unlike the plan-change and plan-details fragments it leads to, PlanOptionsFragment gets no
     * active parent, only schedulers, view-model factory and analytics.
     */
    private final class PlanOptionsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent {
      private PlanOptionsFragmentSubcomponentImpl(PlanOptionsFragment fragment) {
      }

      private PlanOptionsFragment injectPlanOptionsFragment(PlanOptionsFragment instance) {
        PlanOptionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PlanOptionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PlanOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(PlanOptionsFragment fragment) {
        injectPlanOptionsFragment(fragment);
      }
    }

    /**
     * The custom-card fragments add a feature toggle to the three common members.
     * CardSelectorFragment also takes settings.
     */
    private final class AddPhotoFragmentSubcomponentImpl
        implements CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent {
      private AddPhotoFragmentSubcomponentImpl(AddPhotoFragment fragment) {
      }

      private AddPhotoFragment injectAddPhotoFragment(AddPhotoFragment instance) {
        AddPhotoFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddPhotoFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddPhotoFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The cast widens the FeatureToggleImpl from the provider to the FeatureToggle parameter
        // of the injector.
        AddPhotoFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }

      @Override
      public void inject(AddPhotoFragment fragment) {
        injectAddPhotoFragment(fragment);
      }
    }

    private final class CardSelectorFragmentSubcomponentImpl
        implements CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent {
      private CardSelectorFragmentSubcomponentImpl(CardSelectorFragment fragment) {
      }

      /**
       * The only fragment here that receives settings. They are built from applicationModule on
       * each call.
       */
      private CardSelectorFragment injectCardSelectorFragment(CardSelectorFragment instance) {
        CardSelectorFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CardSelectorFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CardSelectorFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CardSelectorFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        // Not cached: a second injection calls the module method again.
        CardSelectorFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }

      @Override
      public void inject(CardSelectorFragment fragment) {
        injectCardSelectorFragment(fragment);
      }
    }

    /**
     * ChildCustomCardFragment is filled through CustomCardFragment_MembersInjector. The members
     * set are those that injector declares, so adding one there must be mirrored in this method.
     */
    private final class ChildCustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent {
      private ChildCustomCardFragmentSubcomponentImpl(ChildCustomCardFragment fragment) {
      }

      /**
       * Same four members as AddPhotoFragment: schedulers, view-model factory, analytics and
       * feature toggle.
       */
      private ChildCustomCardFragment injectChildCustomCardFragment(
          ChildCustomCardFragment instance) {
        // Each call passes the instance it fills, so the order of these calls only matters if the
        // injected setters depend on one another.
        CustomCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }

      @Override
      public void inject(ChildCustomCardFragment fragment) {
        injectChildCustomCardFragment(fragment);
      }
    }
  }
}
