package me.greenlight.di;

import androidx.fragment.app.Fragment;

import com.datadog.android.Datadog;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.GreenlightApplication_MembersInjector;
import me.greenlight.analytics.Analytics;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.analytics.di.AnalyticsModule;
import me.greenlight.api.next.data.api.v1.IdentityApi;
import me.greenlight.api.next.data.api.v1.InvestApi;
import me.greenlight.api.next.data.api.v1.RegistrationApi;
import me.greenlight.api.next.data.api.v1.RulesApi;
import me.greenlight.api.next.data.api.v1.StoresApi;
import me.greenlight.api.next.data.api.v1.UserActionsApi;
import me.greenlight.api.next.data.api.v1.WalletApi;
import me.greenlight.api.next.data.api.v2.AccountManagementApi;
import me.greenlight.api.next.data.api.v2.DashboardApi;
import me.greenlight.api.next.data.api.v2.ExtoleApi;
import me.greenlight.api.next.data.api.v2.MoveFundsApi;
import me.greenlight.api.next.data.api.v2.OptimizelyApi;
import me.greenlight.api.next.data.api.v2.PlaidApi;
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi;
import me.greenlight.app.dialog.funding.VerifyFundingDialog;
import me.greenlight.app.dialog.funding.VerifyFundingDialog_MembersInjector;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.referral.HowReferralsWorkActivity_MembersInjector;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.AddPlaidRegFragment_MembersInjector;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment_MembersInjector;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.data.di.ApiModule;
import me.greenlight.data.di.ApiModule_ProvideAccountManagementRepositoryApiFactory;
import me.greenlight.data.di.ApiModule_ProvideDashboardApiFactory;
import me.greenlight.data.di.ApiModule_ProvideExtoleApiFactory;
import me.greenlight.data.di.ApiModule_ProvideIdentityApiFactory;
import me.greenlight.data.di.ApiModule_ProvideInvestApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOptimizelyApiFactory;
import me.greenlight.data.di.ApiModule_ProvidePlaidApiFactory;
import me.greenlight.data.di.ApiModule_ProvideStoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserActionsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserActionsFeaturesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideWalletApiFactory;
import me.greenlight.data.di.DataModule;
import me.greenlight.data.di.NetworkModule;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AccountManagementRepositoryImpl_Factory;
import me.greenlight.data.repository.DashboardRepositoryImpl;
import me.greenlight.data.repository.DashboardRepositoryImpl_Factory;
import me.greenlight.data.repository.ExtoleRepositoryImpl;
import me.greenlight.data.repository.ExtoleRepositoryImpl_Factory;
import me.greenlight.data.repository.IdentityRepositoryImpl;
import me.greenlight.data.repository.IdentityRepositoryImpl_Factory;
import me.greenlight.data.repository.InvestRepositoryImpl;
import me.greenlight.data.repository.InvestRepositoryImpl_Factory;
import me.greenlight.data.repository.MoveFundsRepositoryImpl;
import me.greenlight.data.repository.MoveFundsRepositoryImpl_Factory;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl_Factory;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl_Factory;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.StoresRepositoryImpl;
import me.greenlight.data.repository.StoresRepositoryImpl_Factory;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl_Factory;
import me.greenlight.data.repository.UserActionsRepositoryImpl;
import me.greenlight.data.repository.UserActionsRepositoryImpl_Factory;
import me.greenlight.data.repository.WalletRepositoryImpl;
import me.greenlight.data.repository.WalletRepositoryImpl_Factory;
import me.greenlight.data.settings.Settings;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import retrofit2.Retrofit;

/**
 * Root dependency graph for the application. Providers wrapped in DoubleCheck.provider hand out
 * one instance per component for their whole life. The repository Impl factories are not wrapped,
 * so each get() on them builds a new repository around the shared API object.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GreenlightApplication> applicationProvider;

  private Provider<Datadog> dataDogProvider;

  private Provider<String> starGatewayApiBaseUrlProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<RulesApi> provideOfflineRulesApiProvider;

  private Provider<DashboardApi> provideDashboardApiProvider;

  private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

  private Provider<UserActionsApi> provideUserActionsApiProvider;

  private Provider<UserActionsRepositoryImpl> userActionsRepositoryImplProvider;

  private Provider<UserActionsFeaturesApi> provideUserActionsFeaturesApiProvider;

  private Provider<UserActionFeaturesRepositoryImpl> userActionFeaturesRepositoryImplProvider;

  private Provider<Set<GLAnalytics.Reporter>> setOfReporterProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Settings> settingProvider;

  private Provider<WalletApi> provideWalletApiProvider;

  private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

  private Provider<StoresApi> provideStoresApiProvider;

  private Provider<StoresRepositoryImpl> storesRepositoryImplProvider;

  private Provider<RulesApi> provideRulesApiProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  private Provider<MoveFundsApi> provideMoveFundsApiProvider;

  private Provider<MoveFundsRepositoryImpl> moveFundsRepositoryImplProvider;

  private Provider<String> extoleApiBaseUrlProvider;

  private Provider<ExtoleApi> provideExtoleApiProvider;

  private Provider<ExtoleRepositoryImpl> extoleRepositoryImplProvider;

  private Provider<String> apiBaseUrlProvider;

  private Provider<IdentityApi> provideIdentityApiProvider;

  private Provider<IdentityRepositoryImpl> identityRepositoryImplProvider;

  private Provider<InvestApi> provideInvestApiProvider;

  private Provider<InvestRepositoryImpl> investRepositoryImplProvider;

  private Provider<OptimizelyApi> provideOptimizelyApiProvider;

  private Provider<String> openStarGatewayApiBaseUrlProvider;

  private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;

  private Provider<AccountManagementApi> provideAccountManagementRepositoryApiProvider;

  private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<PlaidApi> providePlaidApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private final ApplicationModule applicationModule;

  private final GreenlightApplication application;

  /**
   * Wires the second batch of providers. Several fields read here are assigned elsewhere: the
   * Retrofit builder, starGateway and api base URLs, registration, move-funds, rules and
   * offline-rules APIs, the reporter set, schedulers and the rules repository. They must already
   * be set when this runs. A factory keeps the reference it was given, so assigning the field
   * later would not reach it and the factory would hold null.
   */
  private void initialize2(final ConfigModule configModule,
      final ApplicationModule applicationModule, final AnalyticsModule analyticsModule,
      final DataModule dataModule, final NetworkModule networkModule, final ApiModule apiModule,
      final GreenlightApplication applicationParam) {
    // The open star gateway base URL is used only for the Optimizely API in this method. Changing
    // that URL affects no other API wired here.
    this.optimizelyRepositoryImplProvider = OptimizelyRepositoryImpl_Factory.create(this.provideOptimizelyApiProvider = DoubleCheck.provider(ApiModule_ProvideOptimizelyApiFactory.create(apiModule, this.openStarGatewayApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_OpenStarGatewayApiBaseUrlFactory.create(applicationModule)), provideRetrofitBuilderProvider)));
    // Account management, invest, dashboard and user-action-features APIs are built on
    // starGatewayApiBaseUrlProvider. Identity, user actions, wallet, stores and Plaid use
    // apiBaseUrlProvider. All of them share one Retrofit builder provider.
    this.accountManagementRepositoryImplProvider = AccountManagementRepositoryImpl_Factory.create(this.provideAccountManagementRepositoryApiProvider = DoubleCheck.provider(ApiModule_ProvideAccountManagementRepositoryApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Not wrapped in DoubleCheck, so every get() asks the module again instead of caching a
    // Settings instance.
    this.settingProvider = ApplicationModule_SettingFactory.create(applicationModule);
    // provideRegistrationApiProvider is only read here. It has to be assigned before this line, or
    // the factory captures null.
    this.registrationRepositoryImplProvider = RegistrationRepositoryImpl_Factory.create(provideRegistrationApiProvider);
    this.identityRepositoryImplProvider = IdentityRepositoryImpl_Factory.create(this.provideIdentityApiProvider = DoubleCheck.provider(ApiModule_ProvideIdentityApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.investRepositoryImplProvider = InvestRepositoryImpl_Factory.create(this.provideInvestApiProvider = DoubleCheck.provider(ApiModule_ProvideInvestApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Always returns the exact application object passed in. Nothing is created per get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The dashboard repository takes both the online dashboard API and the offline rules API. Each
    // one comes from its own provider.
    this.dashboardRepositoryImplProvider = DashboardRepositoryImpl_Factory.create(this.provideDashboardApiProvider = DoubleCheck.provider(ApiModule_ProvideDashboardApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)), provideOfflineRulesApiProvider);
    this.userActionsRepositoryImplProvider = UserActionsRepositoryImpl_Factory.create(this.provideUserActionsApiProvider = DoubleCheck.provider(ApiModule_ProvideUserActionsApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.userActionFeaturesRepositoryImplProvider = UserActionFeaturesRepositoryImpl_Factory.create(this.provideUserActionsFeaturesApiProvider = DoubleCheck.provider(ApiModule_ProvideUserActionsFeaturesApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Memoized, so the reporter set is resolved once, on the first get(). Reporters added to the
    // set after that first call never reach this Analytics instance.
    this.providesAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsFactory.create(applicationModule, setOfReporterProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(this.provideWalletApiProvider = DoubleCheck.provider(ApiModule_ProvideWalletApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.provideStoresApiProvider = DoubleCheck.provider(ApiModule_ProvideStoresApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider));
    // The stores repository depends on the rules repository provider and the schedulers provider,
    // and neither is assigned in this method. Because rulesRepositoryImplProvider is not wrapped,
    // each stores repository gets a new rules repository.
    this.storesRepositoryImplProvider = StoresRepositoryImpl_Factory.create(schedulersProvider, provideStoresApiProvider, (Provider) rulesRepositoryImplProvider);
    this.moveFundsRepositoryImplProvider = MoveFundsRepositoryImpl_Factory.create(provideMoveFundsApiProvider, provideRulesApiProvider);
    // Extole has its own memoized base URL, separate from both gateway URLs and the main API URL.
    this.extoleRepositoryImplProvider = ExtoleRepositoryImpl_Factory.create(this.provideExtoleApiProvider = DoubleCheck.provider(ApiModule_ProvideExtoleApiFactory.create(apiModule, this.extoleApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ExtoleApiBaseUrlFactory.create(applicationModule)), provideRetrofitBuilderProvider)));
    // Memoized, so the module builds the Datadog object at most once per component, on first use.
    this.dataDogProvider = DoubleCheck.provider(ApplicationModule_DataDogFactory.create(applicationModule));
    this.providePlaidApiProvider = DoubleCheck.provider(ApiModule_ProvidePlaidApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider));
  }

  @Override
  public void inject(GreenlightApplication app) {
    injectGreenlightApplication(app);
  }

  @Override
  public void inject(VerifyFundingDialog verifyFundingDialog) {
    injectVerifyFundingDialog(verifyFundingDialog);
  }

  /**
   * The Android injector is set first, then the config map and analytics. analyticsProvider must
   * be assigned before this runs, because get() on a null field throws.
   */
  private GreenlightApplication injectGreenlightApplication(GreenlightApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    GreenlightApplication_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
    // Reads analyticsProvider, a separate field from providesAnalyticsProvider, which is assigned
    // in initialize2.
    GreenlightApplication_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * All collaborators come from the outer component, so the dialog shares its memoized instances
   * with every other injection target.
   */
  private VerifyFundingDialog injectVerifyFundingDialog(VerifyFundingDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    VerifyFundingDialog_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
    // Calls the module's settings method directly on each injection rather than going through
    // settingProvider.
    VerifyFundingDialog_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
    VerifyFundingDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    VerifyFundingDialog_MembersInjector.injectScheduler(instance, schedulersProvider.get());
    return instance;
  }

  /**
   * Built per ValidateDebitFragment, and it needs no state beyond the outer component.
   */
  private final class ValidateDebitFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent create(
        ValidateDebitFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ValidateDebitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ValidateDebitFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Injection reads only the outer component's providers, so
     * no per-fragment bindings exist.
     */
    private ValidateDebitFragmentSubcomponentImpl(ValidateDebitFragment fragment) {
    }


    @Override
    public void inject(ValidateDebitFragment validateDebitFragment) {
      injectValidateDebitFragment(validateDebitFragment);
    }

    /**
     * Unlike the dialog, no Android injector is set on this fragment. Only the funding repository,
     * settings, analytics and scheduler are injected.
     */
    private ValidateDebitFragment injectValidateDebitFragment(ValidateDebitFragment instance) {
      ValidateDebitFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      ValidateDebitFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      ValidateDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      ValidateDebitFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      return instance;
    }
  }

  private final class AddPlaidRegFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent create(AddPlaidRegFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AddPlaidRegFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddPlaidRegFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All bindings come from the outer component.
     */
    private AddPlaidRegFragmentSubcomponentImpl(AddPlaidRegFragment fragment) {
    }


    @Override
    public void inject(AddPlaidRegFragment addPlaidRegFragment) {
      injectAddPlaidRegFragment(addPlaidRegFragment);
    }

    /**
     * Supertype members go in first, in this order: BaseMainFragment configs, then
     * PlaidSDKFragment members, then AddPlaidRegFragment's own fields.
     */
    private AddPlaidRegFragment injectAddPlaidRegFragment(AddPlaidRegFragment instance) {
      BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
      PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, getPlaidRepositoryImpl());
      PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      // Passes the component's final application field directly, not applicationProvider.
      PlaidSDKFragment_MembersInjector.injectApplication(instance, application);
      AddPlaidRegFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      AddPlaidRegFragment_MembersInjector.injectRegistrationRepository(instance, getRegistrationRepositoryImpl());
      AddPlaidRegFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      return instance;
    }
  }

  private final class DebitCardFundingFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent create(DebitCardFundingFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DebitCardFundingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DebitCardFundingFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All bindings come from the outer component.
     */
    private DebitCardFundingFragmentSubcomponentImpl(DebitCardFundingFragment fragment) {
    }


    @Override
    public void inject(DebitCardFundingFragment debitCardFundingFragment) {
      injectDebitCardFundingFragment(debitCardFundingFragment);
    }

    private DebitCardFundingFragment injectDebitCardFundingFragment(
        DebitCardFundingFragment instance) {
      // Schedulers are set before the repositories, settings and analytics. No Android injector is
      // set on this fragment.
      DebitCardFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      DebitCardFundingFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      DebitCardFundingFragment_MembersInjector.injectRegistrationRepository(instance, getRegistrationRepositoryImpl());
      DebitCardFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      DebitCardFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }
  }

  private final class HowReferralsWorkActivitySubcomponentFactory implements ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent create(
        HowReferralsWorkActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new HowReferralsWorkActivitySubcomponentImpl(activity);
    }
  }

  private final class HowReferralsWorkActivitySubcomponentImpl implements ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent {
    private HowReferralsWorkActivitySubcomponentImpl(HowReferralsWorkActivity activity) {
    }

    /**
     * A new dispatching injector is built on every call. The class-keyed factory map is read when
     * the call is made, and the string-keyed map is empty. A fragment whose class is not in the
     * class-keyed map has no injector factory, so DispatchingAndroidInjector cannot inject it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(HowReferralsWorkActivity howReferralsWorkActivity) {
      injectHowReferralsWorkActivity(howReferralsWorkActivity);
    }

    private HowReferralsWorkActivity injectHowReferralsWorkActivity(
        HowReferralsWorkActivity instance) {
      // Analytics and the feature toggle are set before the fragment injector.
      // featureToggleImplProvider must already be assigned, or get() throws.
      HowReferralsWorkActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      HowReferralsWorkActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      // Each activity instance gets its own fragment injector built from the current factory map.
      HowReferralsWorkActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
