package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.EditAllowanceFragment;
import me.greenlight.app.refresh.allowance.EditAllowanceFragment_MembersInjector;
import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment_MembersInjector;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeEditAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeParentViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeViewAllowanceFragment;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.history.di.FundingHistoryModule_ContributeFundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment_MembersInjector;
import me.greenlight.app.refresh.spend.ParentSpendFragment;
import me.greenlight.app.refresh.spend.SpendFragment;
import me.greenlight.app.refresh.spend.SpendFragment_MembersInjector;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeSpendFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Application-wide component. The fragment injectors below reach its providers and
 * applicationModule through DaggerAppComponent.this, so these fields must be assigned before any
 * fragment under an activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These are providers, not instances. Every injection calls get() again, so whether fragments
   * share one object depends on each provider's binding, not on this class. A provider left null
   * throws NullPointerException at the first injection that reads it.
   */
  private Provider<GLAnalytics> analyticsProvider;
  private Provider<FeatureToggleImpl> featureToggleImplProvider;
  private Provider<SchedulersProvider> schedulersProvider;
  /**
   * Passed on each injection to static factory methods such as settings and credentialsStorage,
   * instead of being wrapped in a provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Activity-level subcomponent. Each fragment subcomponent is an inner class of it, so each one
   * reads both this activity's mainDataModelModule and the outer application-wide fields.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * One instance per activity subcomponent. Every fragment injected under it draws its active
     * child or active parent from this same module.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Each fragment type has a Factory paired with a SubcomponentImpl. The factory null-checks the
     * fragment and builds the impl, and the impl's inject fills the fragment's fields.
     */
    private final class ChildViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent create(
          ChildViewAllowanceFragment instance) {

          // A null fragment fails here with NullPointerException, before any subcomponent is
          // built. The constructor keeps nothing from it, and inject works on whatever instance it
          // is later handed.
          Preconditions.checkNotNull(instance);
          return new ChildViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent {
      /**
       * Holds no per-fragment state, so nothing ties this subcomponent to the fragment it was
       * created for.
       */
      private ChildViewAllowanceFragmentSubcomponentImpl(ChildViewAllowanceFragment instance) {

      }


      /**
       * The instance returned by the helper is discarded, because the fields are set on the passed
       * fragment in place.
       */
      @Override
      public void inject(ChildViewAllowanceFragment instance) {
        injectChildViewAllowanceFragment(instance);
      }

      /**
       * Fields are set one call at a time in this order. If a provider throws partway, the
       * fragment keeps the fields set before it and the later ones stay unassigned. The same
       * instance that came in is returned, with no copy.
       */
      private ChildViewAllowanceFragment injectChildViewAllowanceFragment(ChildViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view-model factory comes from the enclosing activity subcomponent's getter, called
        // once per injection.
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // provideActiveChild is called anew on every injection with this activity's module.
        // Fragments injected at different times each get whatever it returns at that moment.
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent create(
          ParentViewAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new ParentViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent {
      private ParentViewAllowanceFragmentSubcomponentImpl(ParentViewAllowanceFragment instance) {

      }


      @Override
      public void inject(ParentViewAllowanceFragment instance) {
        // Child and parent variants both go through ViewAllowanceFragment_MembersInjector, so they
        // get exactly the base fragment's five fields and none of their own.
        injectParentViewAllowanceFragment(instance);
      }

      private ParentViewAllowanceFragment injectParentViewAllowanceFragment(ParentViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent create(
          ViewAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new ViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent {
      private ViewAllowanceFragmentSubcomponentImpl(ViewAllowanceFragment instance) {

      }


      @Override
      public void inject(ViewAllowanceFragment instance) {
        injectViewAllowanceFragment(instance);
      }

      private ViewAllowanceFragment injectViewAllowanceFragment(ViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class EditAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent create(
          EditAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new EditAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent {
      private EditAllowanceFragmentSubcomponentImpl(EditAllowanceFragment instance) {

      }


      @Override
      public void inject(EditAllowanceFragment instance) {
        injectEditAllowanceFragment(instance);
      }

      /**
       * The edit fragment receives only these four fields. Unlike the view fragments, it gets no
       * active child.
       */
      private EditAllowanceFragment injectEditAllowanceFragment(EditAllowanceFragment instance) {
        EditAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EditAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EditAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EditAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Same factory and impl pairing as the allowance fragments. The spend fragment also receives
     * settings from the application module.
     */
    private final class SpendFragmentSubcomponentFactory
        implements SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent create(SpendFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SpendFragmentSubcomponentImpl(instance);
      }
    }

    private final class SpendFragmentSubcomponentImpl
        implements SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent {
      private SpendFragmentSubcomponentImpl(SpendFragment instance) {

      }

      @Override
      public void inject(SpendFragment instance) {
        injectSpendFragment(instance);
      }

      private SpendFragment injectSpendFragment(SpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        // Settings are obtained straight from the application module's static factory on each
        // injection, not through a stored provider.
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // Settings and feature toggle are set before analytics here, which is a different order
        // from the allowance fragments. Each call only assigns one field.
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * The ACM_CACF2 prefix is kept as it stands. This follows the same factory and impl pattern as
     * the other fragments.
     */
    private final class ACM_CACF2_AddChildFragmentSubcomponentFactory
        implements AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory {
      @Override
      public AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent create(AddChildFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ACM_CACF2_AddChildFragmentSubcomponentImpl(instance);
      }
    }

    private final class ACM_CACF2_AddChildFragmentSubcomponentImpl
        implements AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent {
      private ACM_CACF2_AddChildFragmentSubcomponentImpl(AddChildFragment instance) {

      }

      @Override
      public void inject(AddChildFragment instance) {
        injectAddChildFragment(instance);
      }

      private AddChildFragment injectAddChildFragment(AddChildFragment instance) {
        // AddChildFragment takes no active child or active parent, only the four app-level fields.
        AddChildFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        AddChildFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        AddChildFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        AddChildFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class FundingHistoryFragmentSubcomponentFactory
        implements FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory {
      @Override
      public FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent create(
          FundingHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FundingHistoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class FundingHistoryFragmentSubcomponentImpl
        implements FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent {
      private FundingHistoryFragmentSubcomponentImpl(FundingHistoryFragment instance) {

      }

      @Override
      public void inject(FundingHistoryFragment instance) {
        injectFundingHistoryFragment(instance);
      }

      private FundingHistoryFragment injectFundingHistoryFragment(FundingHistoryFragment instance) {
        // FundingHistoryFragment takes the same four app-level fields as AddChildFragment and
        // nothing from the activity module.
        FundingHistoryFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        FundingHistoryFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        FundingHistoryFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FundingHistoryFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class EditEmailFragmentSubcomponentFactory
        implements RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent create(EditEmailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditEmailFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditEmailFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent {
      private EditEmailFragmentSubcomponentImpl(EditEmailFragment instance) {

      }

      @Override
      public void inject(EditEmailFragment instance) {
        injectEditEmailFragment(instance);
      }

      private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
        // Base-class members are set first and the fragment's own credentials storage last, the
        // usual superclass-first order. Keep new BaseEditFragment fields above the
        // EditEmailFragment ones.
        BaseEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Parent-side profile fragments take the active parent, not the active child, from the
        // same activity module.
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EditEmailFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(DaggerAppComponent.this.applicationModule));
        return instance;
      }
    }

    private final class EditAddressFragmentSubcomponentFactory
        implements RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent create(EditAddressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditAddressFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditAddressFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent {
      private EditAddressFragmentSubcomponentImpl(EditAddressFragment instance) {

      }

      @Override
      public void inject(EditAddressFragment instance) {
        injectEditAddressFragment(instance);
      }

      /**
       * EditAddressFragment gets only the BaseEditFragment fields. Credentials storage goes to
       * EditEmailFragment alone.
       */
      private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent {
      private RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment instance) {

      }
    }

    private final class ParentSpendFragmentSubcomponentFactory
        implements SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent create(ParentSpendFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentSpendFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentSpendFragmentSubcomponentImpl
        implements SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent {
      private ParentSpendFragmentSubcomponentImpl(ParentSpendFragment instance) {

      }

      @Override
      public void inject(ParentSpendFragment instance) {
        injectParentSpendFragment(instance);
      }

      /**
       * ParentSpendFragment goes wholly through SpendFragment_MembersInjector, which accepts it,
       * so it gets the same six fields as SpendFragment and nothing more. A field declared only on
       * ParentSpendFragment is never set by this method.
       */
      private ParentSpendFragment injectParentSpendFragment(ParentSpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }
  }
}
