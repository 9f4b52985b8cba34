package me.greenlight.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment_MembersInjector;
import me.greenlight.app.refresh.child.setupandedit.di.SetupEditModule_ContributeSetupEditFragment;
import me.greenlight.app.refresh.customcard.CustomCardFragment;
import me.greenlight.app.refresh.customcard.CustomCardFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment;
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCustomCardFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeParentCustomCardFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment_MembersInjector;
import me.greenlight.app.refresh.gift.validate.di.ValidateGiftModule_ContributeValidateGiftFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Generated component. Wires the fragment subcomponents under the refresh activity
 * and injects their members from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final and used directly by injections for module-level bindings such as settings.
   */
  private final ApplicationModule applicationModule;

  /**
   * Not final, so it is assigned after construction. It must be set before any fragment
   * subcomponent injects. Each injection calls get() on it, and a null field would throw
   * NullPointerException there.
   */
  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * One instance per refresh activity. The fragment factories and subcomponents below are inner
   * classes, so they reach both this activity's module and the outer component's providers.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Final per activity subcomponent. Every fragment subcomponent nested below reads this one
     * instance, so fragments under the same activity share one source for the active parent and
     * child.
     */
    private final MainDataModelModule mainDataModelModule;

    private final class ParentCustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent {
      /**
       * The fragment is only checked by the factory and is not kept. The instance to fill arrives
       * again through inject().
       */
      private ParentCustomCardFragmentSubcomponentImpl(ParentCustomCardFragment fragment) {
      }

      /**
       * The returned instance is discarded. Callers rely only on the fields being set on the
       * fragment they passed in.
       */
      @Override
      public void inject(ParentCustomCardFragment fragment) {
        injectParentCustomCardFragment(fragment);
      }

      /**
       * The CustomCardFragment injector also accepts this fragment, so the shared members are set
       * first and the parent-specific ones after. Injecting only through
       * ParentCustomCardFragment_MembersInjector would leave schedulers, view model factory,
       * analytics and feature toggle unset.
       */
      private ParentCustomCardFragment injectParentCustomCardFragment(ParentCustomCardFragment instance) {
        // get() is called once per injection. Whether two fragments share one SchedulersProvider
        // depends on how the provider is bound, not on this call.
        CustomCardFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, so fragments
        // under different activities do not share it through this call.
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active parent and child are read from the activity's module at injection time, not
        // stored here. A fragment injected later gets whatever the module returns at that moment.
        ParentCustomCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ParentCustomCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // Settings come straight from the application module on every injection. This class keeps
        // no copy, so any reuse is up to ApplicationModule.
        ParentCustomCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return instance;
      }
    }

    /**
     * A single create per fragment instance. Each call builds a new subcomponent, so nothing
     * carries over between fragments.
     */
    private final class ParentCustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent create(ParentCustomCardFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, before a subcomponent is built
        // for it.
        Preconditions.checkNotNull(fragment);
        return new ParentCustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent {
      private CustomCardFragmentSubcomponentImpl(CustomCardFragment fragment) {
      }

      @Override
      public void inject(CustomCardFragment fragment) {
        injectCustomCardFragment(fragment);
      }

      /**
       * Only the four shared members are set here. A CustomCardFragment injected through this path
       * gets no active parent, child or settings.
       */
      private CustomCardFragment injectCustomCardFragment(CustomCardFragment instance) {
        CustomCardFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class CustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent create(CustomCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ValidateGiftFragmentSubcomponentImpl
        implements ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent {
      private ValidateGiftFragmentSubcomponentImpl(ValidateGiftFragment fragment) {
      }

      @Override
      public void inject(ValidateGiftFragment fragment) {
        injectValidateGiftFragment(fragment);
      }

      private ValidateGiftFragment injectValidateGiftFragment(ValidateGiftFragment instance) {
        ValidateGiftFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ValidateGiftFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ValidateGiftFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ValidateGiftFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // This fragment receives the active parent only. Its injector is given no active child.
        ValidateGiftFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ValidateGiftFragmentSubcomponentFactory
        implements ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory {
      @Override
      public ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent create(ValidateGiftFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ValidateGiftFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SetupEditFragmentSubcomponentImpl
        implements SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent {
      private SetupEditFragmentSubcomponentImpl(SetupEditFragment fragment) {
      }

      @Override
      public void inject(SetupEditFragment fragment) {
        injectSetupEditFragment(fragment);
      }

      private SetupEditFragment injectSetupEditFragment(SetupEditFragment instance) {
        SetupEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SetupEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        SetupEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        SetupEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Both the active child and the active parent are read from the same activity module. The
        // call order has no effect because each call returns independently.
        SetupEditFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        SetupEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class SetupEditFragmentSubcomponentFactory
        implements SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory {
      @Override
      public SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent create(SetupEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SetupEditFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditDateOfBirthFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent {
      private ChildSettingsEditDateOfBirthFragmentSubcomponentImpl(ChildSettingsEditDateOfBirthFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditDateOfBirthFragment fragment) {
        injectChildSettingsEditDateOfBirthFragment(fragment);
      }

      /**
       * Sets the same six members in the same order as the other child-settings edit fragments.
       */
      private ChildSettingsEditDateOfBirthFragment injectChildSettingsEditDateOfBirthFragment(ChildSettingsEditDateOfBirthFragment instance) {
        // Every child-settings edit fragment goes through the shared
        // ChildSettingsEditProfileFragment injector. A member added there reaches all of them only
        // if each inject method here also sets it.
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditDateOfBirthFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent create(ChildSettingsEditDateOfBirthFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditDateOfBirthFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditPasswordFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent {
      private ChildSettingsEditPasswordFragmentSubcomponentImpl(ChildSettingsEditPasswordFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditPasswordFragment fragment) {
        injectChildSettingsEditPasswordFragment(fragment);
      }

      private ChildSettingsEditPasswordFragment injectChildSettingsEditPasswordFragment(ChildSettingsEditPasswordFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditPasswordFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent create(ChildSettingsEditPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditGenderFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent {
      private ChildSettingsEditGenderFragmentSubcomponentImpl(ChildSettingsEditGenderFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditGenderFragment fragment) {
        injectChildSettingsEditGenderFragment(fragment);
      }

      private ChildSettingsEditGenderFragment injectChildSettingsEditGenderFragment(ChildSettingsEditGenderFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditGenderFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent create(ChildSettingsEditGenderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditGenderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditEmailFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent {
      private ChildSettingsEditEmailFragmentSubcomponentImpl(ChildSettingsEditEmailFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditEmailFragment fragment) {
        injectChildSettingsEditEmailFragment(fragment);
      }

      private ChildSettingsEditEmailFragment injectChildSettingsEditEmailFragment(ChildSettingsEditEmailFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditEmailFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent create(ChildSettingsEditEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditUsernameFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent {
      private ChildSettingsEditUsernameFragmentSubcomponentImpl(ChildSettingsEditUsernameFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditUsernameFragment fragment) {
        injectChildSettingsEditUsernameFragment(fragment);
      }
    }
  }

}
