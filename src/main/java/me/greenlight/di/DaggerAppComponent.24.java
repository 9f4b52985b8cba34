package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeNuggetWebFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeCoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeFileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeIdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.di.IdentityProtectionModule_ContributeIdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.insurance.CoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeBaseEditFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeRefreshParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment_MembersInjector;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component holding the app-wide providers that every nested subcomponent below reads
 * directly, because the nested classes are inner (non-static) classes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() on these providers again rather than caching the result here.
   * Whether two fragments receive the same object depends on how each binding is scoped, not on
   * this class.
   */
  private Provider<GLAnalytics> analyticsProvider;
  private Provider<DeviceAuthentication> deviceAuthenticationProvider;
  private Provider<FeatureToggleImpl> featureToggleImplProvider;
  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Per-activity subcomponent. Each fragment subcomponent and factory inside it is an inner class
   * so it can reach both the root providers and this activity's mainDataModelModule.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Every fragment created under this activity that asks for the active parent reads it through
     * this one module instance.
     */
    private final MainDataModelModule mainDataModelModule;

    private final class IdentityProtectionWebFragmentSubcomponentImpl implements IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no reference to it, and inject
       * receives the fragment again.
       */
      private IdentityProtectionWebFragmentSubcomponentImpl(IdentityProtectionWebFragment fragment) {

      }

      /**
       * The body is empty, so injecting this fragment sets no fields. Adding an injected member to
       * it needs a matching call here.
       */
      @Override
      public void inject(IdentityProtectionWebFragment fragment) {
      }
    }

    /**
     * The framework calls this factory once per fragment instance, then calls inject on the
     * returned subcomponent.
     */
    private final class IdentityProtectionWebFragmentSubcomponentFactory implements IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory {
      @Override
      public IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent create(
          IdentityProtectionWebFragment fragment) {
        // A null fragment throws NullPointerException here at creation time, instead of failing
        // later inside inject.
        Preconditions.checkNotNull(fragment);
        return new IdentityProtectionWebFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentProfileFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent {
      private ParentProfileFragmentSubcomponentImpl(ParentProfileFragment fragment) {

      }

      @Override
      public void inject(ParentProfileFragment fragment) {
        injectParentProfileFragment(fragment);
      }

      /**
       * Every call runs the member injections in this order, on the fragment it was given. The
       * return value is dropped by inject.
       */
      private ParentProfileFragment injectParentProfileFragment(ParentProfileFragment instance) {
        ParentProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentProfileFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // provideActiveParent is called directly with the module on every injection, with no
        // provider in between. The value is whatever the module yields at the moment this fragment
        // is injected.
        ParentProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentProfileFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent create(
          ParentProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class IdentityProtectionFragmentSubcomponentImpl implements ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent {
      private IdentityProtectionFragmentSubcomponentImpl(IdentityProtectionFragment fragment) {

      }

      @Override
      public void inject(IdentityProtectionFragment fragment) {
        injectIdentityProtectionFragment(fragment);
      }

      /**
       * Receives the same members as ParentSettingsFragment, minus device authentication and the
       * active parent.
       */
      private IdentityProtectionFragment injectIdentityProtectionFragment(
          IdentityProtectionFragment instance) {
        IdentityProtectionFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        IdentityProtectionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        IdentityProtectionFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        IdentityProtectionFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class IdentityProtectionFragmentSubcomponentFactory implements ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent create(
          IdentityProtectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IdentityProtectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentSettingsFragmentSubcomponentImpl implements ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent {
      private ParentSettingsFragmentSubcomponentImpl(ParentSettingsFragment fragment) {

      }

      @Override
      public void inject(ParentSettingsFragment fragment) {
        injectParentSettingsFragment(fragment);
      }

      /**
       * This is the only fragment here that also receives device authentication. Removing that
       * binding from the root breaks just this injector.
       */
      private ParentSettingsFragment injectParentSettingsFragment(ParentSettingsFragment instance) {
        ParentSettingsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentSettingsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentSettingsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentSettingsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentSettingsFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ParentSettingsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentSettingsFragmentSubcomponentFactory implements ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent create(
          ParentSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Plan-detail fragments are filled through BasePlanDetailsFragment_MembersInjector. The fields
     * are set through the base type that injector accepts.
     */
    private final class CoveredMobileDevicesFragmentSubcomponentImpl implements ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent {
      private CoveredMobileDevicesFragmentSubcomponentImpl(CoveredMobileDevicesFragment fragment) {

      }

      @Override
      public void inject(CoveredMobileDevicesFragment fragment) {
        injectCoveredMobileDevicesFragment(fragment);
      }

      /**
       * No feature toggle is injected here. FileAClaimFragment gets one only through its own
       * injector.
       */
      private CoveredMobileDevicesFragment injectCoveredMobileDevicesFragment(
          CoveredMobileDevicesFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CoveredMobileDevicesFragmentSubcomponentFactory implements ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent create(
          CoveredMobileDevicesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CoveredMobileDevicesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment type is written fully qualified throughout this subcomponent and its factory.
     * Keep it that way when editing, since the short name is not imported.
     */
    private final class RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent {
      private RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment fragment) {

      }

      @Override
      public void inject(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment fragment) {
        injectVerifyIdentityFragment(fragment);
      }

      /**
       * Uses BaseEditFragment_MembersInjector, so this fragment's fields are set through the
       * BaseEditFragment type, the same as the edit-name and edit-password fragments.
       */
      private me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment injectVerifyIdentityFragment(
          me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent create(
          me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Binds BaseEditFragment on its own, separately from its subtypes. A subtype instance is
     * injected through its own subcomponent below, not through this one.
     */
    private final class BaseEditFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent {
      private BaseEditFragmentSubcomponentImpl(BaseEditFragment fragment) {

      }

      @Override
      public void inject(BaseEditFragment fragment) {
        injectBaseEditFragment(fragment);
      }

      /**
       * The same five members are set in the same order as for the other BaseEditFragment
       * subtypes. A member added to the base type has to be added to each of these injectors.
       */
      private BaseEditFragment injectBaseEditFragment(BaseEditFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class BaseEditFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent create(
          BaseEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BaseEditFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditNameFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent {
      private EditNameFragmentSubcomponentImpl(EditNameFragment fragment) {

      }

      @Override
      public void inject(EditNameFragment fragment) {
        injectEditNameFragment(fragment);
      }

      /**
       * Identical in content to the BaseEditFragment injector. Only the static type of the
       * instance differs.
       */
      private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditNameFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent create(
          EditNameFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditNameFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditPasswordFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent {
      private EditPasswordFragmentSubcomponentImpl(EditPasswordFragment fragment) {

      }

      @Override
      public void inject(EditPasswordFragment fragment) {
        injectEditPasswordFragment(fragment);
      }

      /**
       * Identical in content to the BaseEditFragment injector. Only the static type of the
       * instance differs.
       */
      private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditPasswordFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent create(
          EditPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FileAClaimFragmentSubcomponentImpl implements ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent {
      private FileAClaimFragmentSubcomponentImpl(FileAClaimFragment fragment) {

      }

      @Override
      public void inject(FileAClaimFragment fragment) {
        injectFileAClaimFragment(fragment);
      }

      /**
       * Base-type members are set first, through BasePlanDetailsFragment_MembersInjector. The
       * subclass's own member comes after.
       */
      private FileAClaimFragment injectFileAClaimFragment(FileAClaimFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // The feature toggle goes through FileAClaimFragment's own injector. Among the plan-detail
        // fragments shown, only this one receives it.
        FileAClaimFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class FileAClaimFragmentSubcomponentFactory implements ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent create(
          FileAClaimFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FileAClaimFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the identity-protection web fragment, this subcomponent exists so the fragment can be
     * resolved by the framework, but it contributes no members.
     */
    private final class NuggetWebFragmentSubcomponentImpl implements InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent {
      private NuggetWebFragmentSubcomponentImpl(NuggetWebFragment fragment) {

      }

      /**
       * The body is empty, so injecting this fragment sets no fields.
       */
      @Override
      public void inject(NuggetWebFragment fragment) {
      }
    }

    private final class NuggetWebFragmentSubcomponentFactory implements InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent create(
          NuggetWebFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NuggetWebFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
