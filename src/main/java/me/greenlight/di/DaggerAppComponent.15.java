package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment_MembersInjector;
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment_MembersInjector;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeChildActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeParentActivateCardFragment;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment;
import me.greenlight.app.refresh.child.enableapp.di.EnableAppModule_ContributeEnableAppFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment_MembersInjector;
import me.greenlight.app.refresh.kyc.verifyidentity.di.VerifyIdentityModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeCardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/*
 * Generated component class that wires the app's dependency graph.
 * Holds the subcomponent implementations and factories for the refresh
 * activity's fragments, each of which injects its dependencies into the fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private final ApplicationModule applicationModule;

  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    private final MainDataModelModule mainDataModelModule;

    private final class EnableAppFragmentSubcomponentImpl implements EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent {
      private EnableAppFragmentSubcomponentImpl(EnableAppFragment fragment) {


      }

      @Override
      public void inject(EnableAppFragment enableAppFragment) {
        injectEnableAppFragment(enableAppFragment);
      }
    }

    private final class ActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent {
      private ActivateCardFragmentSubcomponentImpl(ActivateCardFragment fragment) {


      }

      @Override
      public void inject(ActivateCardFragment activateCardFragment) {
        injectActivateCardFragment(activateCardFragment);
      }

      private ActivateCardFragment injectActivateCardFragment(ActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent create(ActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent {
      private ChildActivateCardFragmentSubcomponentImpl(ChildActivateCardFragment fragment) {


      }

      @Override
      public void inject(ChildActivateCardFragment childActivateCardFragment) {
        injectChildActivateCardFragment(childActivateCardFragment);
      }

      private ChildActivateCardFragment injectChildActivateCardFragment(ChildActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent create(ChildActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent {
      private ParentActivateCardFragmentSubcomponentImpl(ParentActivateCardFragment fragment) {


      }

      @Override
      public void inject(ParentActivateCardFragment parentActivateCardFragment) {
        injectParentActivateCardFragment(parentActivateCardFragment);
      }

      private ParentActivateCardFragment injectParentActivateCardFragment(ParentActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ParentActivateCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent create(ParentActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl implements VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent {
      private VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl(VerifyIdentityFragment fragment) {


      }

      @Override
      public void inject(VerifyIdentityFragment verifyIdentityFragment) {
        injectVerifyIdentityFragment(verifyIdentityFragment);
      }

      private VerifyIdentityFragment injectVerifyIdentityFragment(VerifyIdentityFragment instance) {
        VerifyIdentityFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyIdentityFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyIdentityFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VerifyIdentityFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        VerifyIdentityFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class VIM_CVIF_VerifyIdentityFragmentSubcomponentFactory implements VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory {
      @Override
      public VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent create(VerifyIdentityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class KBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent {
      private KBAQuestionsFragmentSubcomponentImpl(KBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(KBAQuestionsFragment kBAQuestionsFragment) {
        injectKBAQuestionsFragment(kBAQuestionsFragment);
      }

      private KBAQuestionsFragment injectKBAQuestionsFragment(KBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class KBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent create(KBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new KBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent {
      private RegKBAQuestionsFragmentSubcomponentImpl(RegKBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(RegKBAQuestionsFragment regKBAQuestionsFragment) {
        injectRegKBAQuestionsFragment(regKBAQuestionsFragment);
      }

      private RegKBAQuestionsFragment injectRegKBAQuestionsFragment(RegKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent create(RegKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent {
      private AppKBAQuestionsFragmentSubcomponentImpl(AppKBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(AppKBAQuestionsFragment appKBAQuestionsFragment) {
        injectAppKBAQuestionsFragment(appKBAQuestionsFragment);
      }

      private AppKBAQuestionsFragment injectAppKBAQuestionsFragment(AppKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AppKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent create(AppKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardsFragmentSubcomponentImpl implements CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent {
      private CardsFragmentSubcomponentImpl(CardsFragment fragment) {


      }

      @Override
      public void inject(CardsFragment cardsFragment) {
        injectCardsFragment(cardsFragment);
      }

      private CardsFragment injectCardsFragment(CardsFragment instance) {
        CardsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CardsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CardsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CardsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        CardsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CardsFragmentSubcomponentFactory implements CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent create(CardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentManageCardFragmentSubcomponentImpl implements CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent {
      private ParentManageCardFragmentSubcomponentImpl(ParentManageCardFragment fragment) {


      }

      @Override
      public void inject(ParentManageCardFragment parentManageCardFragment) {
        injectParentManageCardFragment(parentManageCardFragment);
      }

      private ParentManageCardFragment injectParentManageCardFragment(ParentManageCardFragment instance) {
        ManageCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ManageCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ManageCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ManageCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ManageCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ManageCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class ParentManageCardFragmentSubcomponentFactory implements CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent create(ParentManageCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentManageCardFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
