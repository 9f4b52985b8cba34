/*
 * Builds and holds the object graph for a set of credit screens, then fills each screen fragment's
 * fields from that graph. A Builder collects three modules, two of them required, and creates one
 * component whose initialize wires every provider in dependency order: network plumbing, then API
 * services, repositories, helpers and ViewModels, and finally a class-keyed map of ViewModel
 * providers handed to one shared ViewModelFactory. Providers wrapped in DoubleCheck give one
 * shared instance per component, while the rest build a new object on each get(). Each inject
 * overload sets the same three members on its fragment: the ViewModelFactory, a Toaster and a
 * ToolbarController.
 */
package me.greenlight.credit.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.common.utils.FileDownloader;
import me.greenlight.common.utils.FileDownloader_Factory;
import me.greenlight.common.utils.PdfManager;
import me.greenlight.common.utils.PdfManager_Factory;
import me.greenlight.common.view.AmountFormatter;
import me.greenlight.common.view.AmountHolder;
import me.greenlight.credit.data.api.AccountApi;
import me.greenlight.credit.data.api.ApplicationApi;
import me.greenlight.credit.data.api.CardApi;
import me.greenlight.credit.data.api.CreditApiErrorHandler_Factory;
import me.greenlight.credit.data.api.CreditApiErrorLogger;
import me.greenlight.credit.data.api.CreditApiErrorLogger_Factory;
import me.greenlight.credit.data.api.FccApi;
import me.greenlight.credit.data.api.PaymentsApi;
import me.greenlight.credit.data.repository.ApplicationRepositoryImpl;
import me.greenlight.credit.data.repository.ApplicationRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.CreditAccountRepositoryImpl;
import me.greenlight.credit.data.repository.CreditAccountRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.CreditCardRepositoryImpl;
import me.greenlight.credit.data.repository.CreditCardRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.CreditTransactionsRepositoryImpl;
import me.greenlight.credit.data.repository.CreditTransactionsRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.FccRepositoryImpl;
import me.greenlight.credit.data.repository.FccRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.PaymentsRepositoryImpl;
import me.greenlight.credit.data.repository.PaymentsRepositoryImpl_Factory;
import me.greenlight.credit.data.repository.StatementsRepositoryImpl;
import me.greenlight.credit.data.repository.StatementsRepositoryImpl_Factory;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.credit.data.utils.AccountDataCache_Factory;
import me.greenlight.credit.data.utils.FileUtils_Factory;
import me.greenlight.credit.ui.CreditFragment_MembersInjector;
import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorFragment;
import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorViewModel;
import me.greenlight.credit.ui.activationcarderror.ActivationCardErrorViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewFragment;
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewViewModel;
import me.greenlight.credit.ui.addauthorizeduser.addsomeonenew.AddSomeoneNewViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessFragment;
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessViewModel;
import me.greenlight.credit.ui.addauthorizeduser.allowfullaccess.AllowFullAccessViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailFragment;
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailViewModel;
import me.greenlight.credit.ui.addauthorizeduser.detail.AddAuthorizedUserDetailViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerFragment;
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerViewModel;
import me.greenlight.credit.ui.addauthorizeduser.familypicker.FamilyPickerViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingFragment;
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingViewModel;
import me.greenlight.credit.ui.addauthorizeduser.onboarding.AddAuthorizedUserOnBoardingViewModel_Factory;
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitFragment;
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitViewModel;
import me.greenlight.credit.ui.addauthorizeduser.setspendlimit.SetSpendLimitViewModel_Factory;
import me.greenlight.credit.ui.addbankaccount.AddBankAccountFragment;
import me.greenlight.credit.ui.addbankaccount.AddBankAccountViewModel;
import me.greenlight.credit.ui.addbankaccount.AddBankAccountViewModel_Factory;
import me.greenlight.credit.ui.alerts.AccountAlertsViewModel;
import me.greenlight.credit.ui.alerts.AccountAlertsViewModel_Factory;
import me.greenlight.credit.ui.alerts.AccountsAlertFragment;
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationFragment;
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationViewModel;
import me.greenlight.credit.ui.application.delayedreview.DelayedApplicationViewModel_Factory;
import me.greenlight.credit.ui.application.denial.ApplicationDenialFragment;
import me.greenlight.credit.ui.application.denial.ApplicationDenialViewModel;
import me.greenlight.credit.ui.application.denial.ApplicationDenialViewModel_Factory;
import me.greenlight.credit.ui.autopay.base.AutoPayReviewRowsGenerator;
import me.greenlight.credit.ui.autopay.base.AutoPayReviewRowsGenerator_Factory;
import me.greenlight.credit.ui.autopay.base.PaymentTextGenerator;
import me.greenlight.credit.ui.autopay.base.PaymentTextGenerator_Factory;
import me.greenlight.credit.ui.autopay.review.AutoPayReviewFragment;
import me.greenlight.credit.ui.autopay.review.AutoPayReviewViewModel;
import me.greenlight.credit.ui.autopay.review.AutoPayReviewViewModel_Factory;
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayFragment;
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayViewModel;
import me.greenlight.credit.ui.autopay.setup.SetUpAutoPayViewModel_Factory;
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayFragment;
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayViewModel;
import me.greenlight.credit.ui.cardisontheway.CardIsOnTheWayViewModel_Factory;
import me.greenlight.credit.ui.customamount.CustomAmountFragment;
import me.greenlight.credit.ui.customamount.CustomAmountViewModel;
import me.greenlight.credit.ui.customamount.CustomAmountViewModel_Factory;
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewFragment;
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewViewModel;
import me.greenlight.credit.ui.familypermissions.EnableFamilyViewViewModel_Factory;
import me.greenlight.credit.ui.familyspending.FamilySpendingFragment;
import me.greenlight.credit.ui.familyspending.FamilySpendingViewModel;
import me.greenlight.credit.ui.familyspending.FamilySpendingViewModel_Factory;
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingFragment;
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingViewModel;
import me.greenlight.credit.ui.makeapaymenthasfunding.MakeAPaymentHasFundingViewModel_Factory;
import me.greenlight.credit.ui.payments.PaymentsDomain_Factory;
import me.greenlight.credit.ui.pdfviewer.PdfViewerFragment;
import me.greenlight.credit.ui.pdfviewer.PdfViewerViewModel;
import me.greenlight.credit.ui.pdfviewer.PdfViewerViewModel_Factory;
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceFragment;
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceViewModel;
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceViewModel_Factory;
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateFragment;
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateViewModel;
import me.greenlight.credit.ui.selectpaymentdate.SelectPaymentDateViewModel_Factory;
import me.greenlight.credit.ui.statements.details.StatementDetailsFragment;
import me.greenlight.credit.ui.statements.details.StatementDetailsViewModel;
import me.greenlight.credit.ui.statements.details.StatementDetailsViewModel_Factory;
import me.greenlight.credit.ui.statements.list.StatementsFragment;
import me.greenlight.credit.ui.statements.list.StatementsViewModel;
import me.greenlight.credit.ui.statements.list.StatementsViewModel_Factory;
import me.greenlight.credit.ui.transactions.details.TransactionDetailsFragment;
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewModel;
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewModel_Factory;
import me.greenlight.credit.ui.transactions.history.TransactionHistoryFragment;
import me.greenlight.credit.ui.transactions.history.TransactionHistoryViewModel;
import me.greenlight.credit.ui.transactions.history.TransactionHistoryViewModel_Factory;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi;
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi;
import me.greenlight.platform.core.data.statement.StatementsApi;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds no state of its own and only exposes builder(); the private constructor keeps it from
 * being instantiated.
 */
public final class DaggerCreditSDKComponent {
  private DaggerCreditSDKComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each Builder's build() creates a separate component, so
   * two components never share their DoubleCheck singletons such as the Retrofit builder or the
   * account cache.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before build(). The setters can be called in any order and chained,
   * because each one returns this.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null, since every module-backed provider such as
     * networking, identity, analytics, resources, toaster and toolbar controller comes from it.
     */
    private CreditModule creditModule;

    /**
     * Required as well; it supplies every Retrofit API service built in initialize.
     */
    private CreditApiModule creditApiModule;

    /**
     * Optional: if it is never set, build() fills it with a default NetworkModule.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so null is
     * rejected here rather than later in build(). A second call replaces the earlier module.
     */
    public Builder creditModule(CreditModule creditModule) {
      this.creditModule = Preconditions.checkNotNull(creditModule);
      return this;
    }

    /**
     * Null is rejected at once in the same way. Setting this is the only way to satisfy build()'s
     * check for the API module.
     */
    public Builder creditApiModule(CreditApiModule creditApiModule) {
      this.creditApiModule = Preconditions.checkNotNull(creditApiModule);
      return this;
    }

    /**
     * Only needed to swap in a different NetworkModule; a null argument still throws instead of
     * falling back to the default.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * For example, builder().creditModule(m).creditApiModule(a).build() works, but leaving out
     * creditApiModule makes checkBuilderRequirement throw IllegalStateException before any
     * provider is created.
     */
    public CreditSDKComponent build() {
      Preconditions.checkBuilderRequirement(creditModule, CreditModule.class);
      Preconditions.checkBuilderRequirement(creditApiModule, CreditApiModule.class);
      // Default filled in place, so a later build() on the same Builder reuses this NetworkModule
      // instance instead of making another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // All wiring happens inside this constructor call, yet nothing is fetched from any module
      // until a provider's get() runs.
      return new CreditSDKComponentImpl(creditModule, creditApiModule, networkModule);
    }
  }

  /**
   * Owns every provider for one component. Fields are assigned once in initialize and only read
   * afterwards, through get() calls in the inject helpers or inside other providers.
   */
  private static final class CreditSDKComponentImpl implements CreditSDKComponent {
    private final CreditSDKComponentImpl creditSDKComponentImpl = this;

    private Provider<Analytics> provideAnalyticsProvider;

    /**
     * Not wrapped in DoubleCheck, so each AmountHolder built for a CustomAmountViewModel gets its
     * own formatter from the module.
     */
    private Provider<AmountFormatter> provideAmountFormatterProvider;

    /**
     * Unscoped too: each CustomAmountViewModel construction asks the module for a new
     * AmountHolder.
     */
    private Provider<AmountHolder> provideAmountHolderProvider;

    private Provider<ApplicationApi> provideApplicationApiProvider;

    private Provider<CardApi> provideCardApiProvider;

    private Provider<FccApi> provideFccApiProvider;

    private Provider<FeatureToggleProvider> provideFeatureToggleProvider;

    private Provider<StatementsApi> provideStatementsApiProvider;

    private Provider<CreditTransactionsApi> provideTransactionsApiProvider;

    private Provider<AccountApi> provideAccountApiProvider;

    private Provider<CreditPaymentsApi> provideCreditPaymentsApiProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    /**
     * One GsonBuilder per component, consumed only by the Gson converter factory provider.
     */
    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    /**
     * Shared by the Rx call adapter factory and by FileDownloader, so both run on the same
     * schedulers instance.
     */
    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    /**
     * Single entry keyed by RxJava2CallAdapterFactory.class; the map is handed to the Retrofit
     * builder provider, not used directly.
     */
    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    /**
     * Two entries, the scalars converter put first and the Gson converter second, keyed by their
     * factory classes.
     */
    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    private Provider<Networking> provideNetworkingProvider;

    /**
     * One Retrofit.Builder shared by all eight API service providers; because they share the
     * instance, any change one API factory makes to it is visible to every service built after it.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<IdentityProvider> provideIdentityProvider;

    /**
     * One logger per component, so every repository that takes it reports through the same
     * instance.
     */
    private Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

    /**
     * Unscoped: each ViewModel that depends on this repository gets its own instance, while the
     * API and logger inside it are shared singletons.
     */
    private Provider<CreditTransactionsRepositoryImpl> creditTransactionsRepositoryImplProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<TransactionDetailsViewModel> transactionDetailsViewModelProvider;

    private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

    private Provider<CreditAccountRepositoryImpl> creditAccountRepositoryImplProvider;

    private Provider<CreditCardRepositoryImpl> creditCardRepositoryImplProvider;

    /**
     * One cache per component. It is the only repository consumer wrapped in DoubleCheck, so every
     * ViewModel that takes it shares the same cache.
     */
    private Provider<AccountDataCache> accountDataCacheProvider;

    private Provider<AccountAlertsViewModel> accountAlertsViewModelProvider;

    private Provider<DelayedApplicationViewModel> delayedApplicationViewModelProvider;

    private Provider<CardIsOnTheWayViewModel> cardIsOnTheWayViewModelProvider;

    private Provider<ApplicationRepositoryImpl> applicationRepositoryImplProvider;

    private Provider<ApplicationDenialViewModel> applicationDenialViewModelProvider;

    private Provider<EnableFamilyViewViewModel> enableFamilyViewViewModelProvider;

    private Provider<FamilySpendingViewModel> familySpendingViewModelProvider;

    private Provider<StatementsRepositoryImpl> statementsRepositoryImplProvider;

    private Provider<StatementsViewModel> statementsViewModelProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<PdfManager> pdfManagerProvider;

    private Provider<PdfViewerViewModel> pdfViewerViewModelProvider;

    private Provider<StatementDetailsViewModel> statementDetailsViewModelProvider;

    private Provider<PaymentTextGenerator> paymentTextGeneratorProvider;

    private Provider<AutoPayReviewRowsGenerator> autoPayReviewRowsGeneratorProvider;

    private Provider<AutoPayReviewViewModel> autoPayReviewViewModelProvider;

    private Provider<SetUpAutoPayViewModel> setUpAutoPayViewModelProvider;

    private Provider<CustomAmountViewModel> customAmountViewModelProvider;

    private Provider<SelectFundingSourceViewModel> selectFundingSourceViewModelProvider;

    private Provider<AddAuthorizedUserOnBoardingViewModel> addAuthorizedUserOnBoardingViewModelProvider;

    private Provider<FamilyPickerViewModel> familyPickerViewModelProvider;

    private Provider<AddAuthorizedUserDetailViewModel> addAuthorizedUserDetailViewModelProvider;

    private Provider<FccRepositoryImpl> fccRepositoryImplProvider;

    private Provider<ActivationCardErrorViewModel> activationCardErrorViewModelProvider;

    private Provider<AllowFullAccessViewModel> allowFullAccessViewModelProvider;

    private Provider<AddSomeoneNewViewModel> addSomeoneNewViewModelProvider;

    private Provider<SetSpendLimitViewModel> setSpendLimitViewModelProvider;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    private Provider<MakeAPaymentHasFundingViewModel> makeAPaymentHasFundingViewModelProvider;

    private Provider<SelectPaymentDateViewModel> selectPaymentDateViewModelProvider;

    /**
     * Maps each ViewModel class to its provider; nothing in the map is constructed until a
     * provider's get() is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * One factory per component, handed to every fragment.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached, so every fragment receives the same Toaster.
     */
    private Provider<Toaster> provideToasterProvider;

    /**
     * Cached as well; all fragments share one ToolbarController instance.
     */
    private Provider<ToolbarController> provideToolbarControllerProvider;

    /**
     * Delegates all wiring to initialize. The module parameters are only captured by factories and
     * are not stored as fields.
     */
    private CreditSDKComponentImpl(CreditModule creditModuleParam,
        CreditApiModule creditApiModuleParam, NetworkModule networkModuleParam) {
      initialize(creditModuleParam, creditApiModuleParam, networkModuleParam);

    }

    /**
     * Order matters: each factory captures the provider object passed to it when create() runs. A
     * field used before its assignment line would be captured as null and fail only when that
     * dependency is first requested. For example, provideSchedulersProvider is set on the line
     * before the Rx call adapter factory that needs it.
     */
    private void initialize(final CreditModule creditModuleParam,
        final CreditApiModule creditApiModuleParam, final NetworkModule networkModuleParam) {
      // The Networking instance is built lazily, on the first get() of the Retrofit builder,
      // rather than here.
      this.provideNetworkingProvider = DoubleCheck.provider(CreditModule_ProvideNetworkingFactory.create(creditModuleParam));
      this.provideSchedulersProvider = DoubleCheck.provider(NetworkModule_ProvideSchedulersProviderFactory.create(networkModuleParam));
      // The call adapter factory receives the schedulers provider, so both are created together on
      // first use.
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModuleParam, provideSchedulersProvider));
      // MapFactory's get() resolves each entry's provider; since the one entry is cached, repeated
      // gets return maps that hold the same adapter factory.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      // The GsonBuilder must be wired before the converter factory below that consumes it.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // Both converter entries point to cached providers, so rebuilding the map never creates new
      // converters.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // Joins the networking instance with both maps. Every API provider below depends on this, so
      // it must stay ahead of them.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideNetworkingProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      // Each API service is cached, so the transactions API is created once and shared by every
      // repository instance that asks for it.
      this.provideTransactionsApiProvider = DoubleCheck.provider(CreditApiModule_ProvideTransactionsApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.provideIdentityProvider = DoubleCheck.provider(CreditModule_ProvideIdentityProviderFactory.create(creditModuleParam));
      // The logger needs the identity provider, which is why identity is wired on the line just
      // before.
      this.creditApiErrorLoggerProvider = DoubleCheck.provider(CreditApiErrorLogger_Factory.create(provideIdentityProvider));
      // The repository provider is left uncached, so the two transaction ViewModels below never
      // share one repository instance.
      this.creditTransactionsRepositoryImplProvider = CreditTransactionsRepositoryImpl_Factory.create(provideTransactionsApiProvider, creditApiErrorLoggerProvider);
      this.provideResourceProvider = DoubleCheck.provider(CreditModule_ProvideResourceProviderFactory.create(creditModuleParam));
      // The raw Provider cast lets the concrete repository provider stand where the factory
      // declares another provider type. Generics are erased, so a type that does not fit would
      // surface as a ClassCastException at get() time rather than at compile time.
      this.transactionDetailsViewModelProvider = TransactionDetailsViewModel_Factory.create((Provider) creditTransactionsRepositoryImplProvider, provideResourceProvider);
      // A FileUtils factory with no dependencies is created inline here and kept in no field.
      this.transactionHistoryViewModelProvider = TransactionHistoryViewModel_Factory.create((Provider) creditTransactionsRepositoryImplProvider, provideResourceProvider, FileUtils_Factory.create());
      this.provideAccountApiProvider = DoubleCheck.provider(CreditApiModule_ProvideAccountApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.creditAccountRepositoryImplProvider = CreditAccountRepositoryImpl_Factory.create(provideAccountApiProvider, creditApiErrorLoggerProvider);
      this.provideCardApiProvider = DoubleCheck.provider(CreditApiModule_ProvideCardApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.creditCardRepositoryImplProvider = CreditCardRepositoryImpl_Factory.create(provideCardApiProvider, creditApiErrorLoggerProvider);
      // The cache is cached itself, but its inputs are the uncached account and card repository
      // providers, so the cache holds repository instances distinct from those given to ViewModels
      // directly.
      this.accountDataCacheProvider = DoubleCheck.provider(AccountDataCache_Factory.create((Provider) creditAccountRepositoryImplProvider, (Provider) creditCardRepositoryImplProvider));
      // Mixes a fresh account repository with the shared cache, so this ViewModel reads cached
      // data and also has a repository of its own.
      this.accountAlertsViewModelProvider = AccountAlertsViewModel_Factory.create((Provider) creditAccountRepositoryImplProvider, provideResourceProvider, accountDataCacheProvider);
      // Analytics is first wired here, after the account ViewModels that do not need it and before
      // the application screens that do.
      this.provideAnalyticsProvider = DoubleCheck.provider(CreditModule_ProvideAnalyticsFactory.create(creditModuleParam));
      this.delayedApplicationViewModelProvider = DelayedApplicationViewModel_Factory.create(provideAnalyticsProvider);
      this.cardIsOnTheWayViewModelProvider = CardIsOnTheWayViewModel_Factory.create(provideAnalyticsProvider, provideResourceProvider);
      this.provideApplicationApiProvider = DoubleCheck.provider(CreditApiModule_ProvideApplicationApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.applicationRepositoryImplProvider = ApplicationRepositoryImpl_Factory.create(provideApplicationApiProvider, creditApiErrorLoggerProvider);
      this.applicationDenialViewModelProvider = ApplicationDenialViewModel_Factory.create((Provider) applicationRepositoryImplProvider, provideAnalyticsProvider);
      this.enableFamilyViewViewModelProvider = EnableFamilyViewViewModel_Factory.create((Provider) creditAccountRepositoryImplProvider);
      // Needs five dependencies, including both the account and card repositories and the shared
      // cache.
      this.familySpendingViewModelProvider = FamilySpendingViewModel_Factory.create(provideResourceProvider, (Provider) creditAccountRepositoryImplProvider, provideAnalyticsProvider, (Provider) creditCardRepositoryImplProvider, accountDataCacheProvider);
      this.provideStatementsApiProvider = DoubleCheck.provider(CreditApiModule_ProvideStatementsApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.statementsRepositoryImplProvider = StatementsRepositoryImpl_Factory.create(provideStatementsApiProvider, creditApiErrorLoggerProvider);
      // The feature toggle provider must be set before the statements ViewModel and the
      // authorized-user onboarding ViewModel, both of which read it.
      this.provideFeatureToggleProvider = DoubleCheck.provider(CreditModule_ProvideFeatureToggleProviderFactory.create(creditModuleParam));
      // CreditApiErrorHandler_Factory.create() takes no inputs and is passed straight in; nothing
      // here caches the handler it yields.
      this.statementsViewModelProvider = StatementsViewModel_Factory.create((Provider) statementsRepositoryImplProvider, provideFeatureToggleProvider, CreditApiErrorHandler_Factory.create(), provideResourceProvider);
      // This download chain uses only the schedulers, not the Retrofit builder, and none of its
      // three providers is cached, so each PdfViewerViewModel gets its own PdfManager and
      // FileDownloader.
      this.fileDownloaderProvider = FileDownloader_Factory.create(provideSchedulersProvider);
      this.pdfManagerProvider = PdfManager_Factory.create(fileDownloaderProvider);
      this.pdfViewerViewModelProvider = PdfViewerViewModel_Factory.create(pdfManagerProvider);
      this.provideCreditPaymentsApiProvider = DoubleCheck.provider(CreditApiModule_ProvideCreditPaymentsApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      this.providePaymentsApiProvider = DoubleCheck.provider(CreditApiModule_ProvidePaymentsApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      // This repository needs two separate API services plus the logger, so both payments API
      // providers are wired on the two lines above it.
      this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideCreditPaymentsApiProvider, creditApiErrorLoggerProvider, providePaymentsApiProvider);
      // Combines the statements and payments repositories, so both must be assigned before this
      // line.
      this.statementDetailsViewModelProvider = StatementDetailsViewModel_Factory.create((Provider) statementsRepositoryImplProvider, (Provider) paymentsRepositoryImplProvider, CreditApiErrorHandler_Factory.create());
      this.paymentTextGeneratorProvider = PaymentTextGenerator_Factory.create(provideResourceProvider);
      // The rows generator and the review ViewModel on the next line receive separate uncached
      // PaymentTextGenerator instances from the same provider.
      this.autoPayReviewRowsGeneratorProvider = AutoPayReviewRowsGenerator_Factory.create(paymentTextGeneratorProvider, provideResourceProvider);
      this.autoPayReviewViewModelProvider = AutoPayReviewViewModel_Factory.create(provideResourceProvider, autoPayReviewRowsGeneratorProvider, (Provider) paymentsRepositoryImplProvider, paymentTextGeneratorProvider, CreditApiErrorHandler_Factory.create());
      this.setUpAutoPayViewModelProvider = SetUpAutoPayViewModel_Factory.create((Provider) paymentsRepositoryImplProvider, provideResourceProvider, accountDataCacheProvider);
      // Neither amount provider is wrapped in DoubleCheck, unlike the other module-backed
      // providers in this method.
      this.provideAmountFormatterProvider = CreditModule_ProvideAmountFormatterFactory.create(creditModuleParam);
      this.provideAmountHolderProvider = CreditModule_ProvideAmountHolderFactory.create(creditModuleParam, provideAmountFormatterProvider);
      this.customAmountViewModelProvider = CustomAmountViewModel_Factory.create(provideAmountHolderProvider, provideResourceProvider);
      this.selectFundingSourceViewModelProvider = SelectFundingSourceViewModel_Factory.create((Provider) paymentsRepositoryImplProvider);
      this.addAuthorizedUserOnBoardingViewModelProvider = AddAuthorizedUserOnBoardingViewModel_Factory.create(provideFeatureToggleProvider, provideResourceProvider);
      // Takes the identity provider directly, alongside the shared cache and a fresh account
      // repository.
      this.familyPickerViewModelProvider = FamilyPickerViewModel_Factory.create(provideAnalyticsProvider, (Provider) creditAccountRepositoryImplProvider, accountDataCacheProvider, provideIdentityProvider, provideResourceProvider);
      this.addAuthorizedUserDetailViewModelProvider = AddAuthorizedUserDetailViewModel_Factory.create((Provider) creditAccountRepositoryImplProvider, provideResourceProvider, CreditApiErrorHandler_Factory.create(), accountDataCacheProvider);
      this.provideFccApiProvider = DoubleCheck.provider(CreditApiModule_ProvideFccApiFactory.create(creditApiModuleParam, provideRetrofitBuilderProvider));
      // Unlike the other repositories, this one is given no error logger.
      this.fccRepositoryImplProvider = FccRepositoryImpl_Factory.create(provideFccApiProvider);
      this.activationCardErrorViewModelProvider = ActivationCardErrorViewModel_Factory.create((Provider) fccRepositoryImplProvider);
      this.allowFullAccessViewModelProvider = AllowFullAccessViewModel_Factory.create((Provider) creditAccountRepositoryImplProvider, CreditApiErrorHandler_Factory.create(), provideResourceProvider);
      this.addSomeoneNewViewModelProvider = AddSomeoneNewViewModel_Factory.create(provideResourceProvider);
      this.setSpendLimitViewModelProvider = SetSpendLimitViewModel_Factory.create(provideResourceProvider, (Provider) creditAccountRepositoryImplProvider, CreditApiErrorHandler_Factory.create());
      // Uses a PaymentsDomain instance made by an inline no-argument factory, along with the
      // shared cache and a fresh payments repository.
      this.makeAPaymentHasFundingViewModelProvider = MakeAPaymentHasFundingViewModel_Factory.create((Provider) paymentsRepositoryImplProvider, accountDataCacheProvider, provideResourceProvider, PaymentsDomain_Factory.create(), CreditApiErrorHandler_Factory.create());
      this.selectPaymentDateViewModelProvider = SelectPaymentDateViewModel_Factory.create(provideResourceProvider);
      // Registers 25 entries, matching the builder's size hint. AddBankAccountViewModel is the
      // only entry whose factory is created inline instead of being read from a field. A ViewModel
      // class missing from this map has no provider for the ViewModelFactory to find.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25).put(TransactionDetailsViewModel.class, (Provider) transactionDetailsViewModelProvider).put(TransactionHistoryViewModel.class, (Provider) transactionHistoryViewModelProvider).put(AccountAlertsViewModel.class, (Provider) accountAlertsViewModelProvider).put(DelayedApplicationViewModel.class, (Provider) delayedApplicationViewModelProvider).put(CardIsOnTheWayViewModel.class, (Provider) cardIsOnTheWayViewModelProvider).put(ApplicationDenialViewModel.class, (Provider) applicationDenialViewModelProvider).put(EnableFamilyViewViewModel.class, (Provider) enableFamilyViewViewModelProvider).put(FamilySpendingViewModel.class, (Provider) familySpendingViewModelProvider).put(StatementsViewModel.class, (Provider) statementsViewModelProvider).put(PdfViewerViewModel.class, (Provider) pdfViewerViewModelProvider).put(AddBankAccountViewModel.class, (Provider) AddBankAccountViewModel_Factory.create()).put(StatementDetailsViewModel.class, (Provider) statementDetailsViewModelProvider).put(AutoPayReviewViewModel.class, (Provider) autoPayReviewViewModelProvider).put(SetUpAutoPayViewModel.class, (Provider) setUpAutoPayViewModelProvider).put(CustomAmountViewModel.class, (Provider) customAmountViewModelProvider).put(SelectFundingSourceViewModel.class, (Provider) selectFundingSourceViewModelProvider).put(AddAuthorizedUserOnBoardingViewModel.class, (Provider) addAuthorizedUserOnBoardingViewModelProvider).put(FamilyPickerViewModel.class, (Provider) familyPickerViewModelProvider).put(AddAuthorizedUserDetailViewModel.class, (Provider) addAuthorizedUserDetailViewModelProvider).put(ActivationCardErrorViewModel.class, (Provider) activationCardErrorViewModelProvider).put(AllowFullAccessViewModel.class, (Provider) allowFullAccessViewModelProvider).put(AddSomeoneNewViewModel.class, (Provider) addSomeoneNewViewModelProvider).put(SetSpendLimitViewModel.class, (Provider) setSpendLimitViewModelProvider).put(MakeAPaymentHasFundingViewModel.class, (Provider) makeAPaymentHasFundingViewModelProvider).put(SelectPaymentDateViewModel.class, (Provider) selectPaymentDateViewModelProvider).build();
      // Must come after the map is built, since the factory captures the map provider at this
      // point.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Toaster and toolbar controller are needed only by the inject helpers, so they are wired
      // last.
      this.provideToasterProvider = DoubleCheck.provider(CreditModule_ProvideToasterFactory.create(creditModuleParam));
      this.provideToolbarControllerProvider = DoubleCheck.provider(CreditModule_ProvideToolbarControllerFactory.create(creditModuleParam));
    }

    /**
     * Each overload is picked by the fragment's static type and forwards to a private helper. All
     * 25 overloads inject the same three members, so screens differ only in which map entry their
     * ViewModel uses.
     */
    @Override
    public void inject(TransactionHistoryFragment creditFragment) {
      injectTransactionHistoryFragment(creditFragment);
    }

    @Override
    public void inject(TransactionDetailsFragment creditFragment) {
      injectTransactionDetailsFragment(creditFragment);
    }

    @Override
    public void inject(AccountsAlertFragment creditFragment) {
      injectAccountsAlertFragment(creditFragment);
    }

    @Override
    public void inject(DelayedApplicationFragment creditFragment) {
      injectDelayedApplicationFragment(creditFragment);
    }

    @Override
    public void inject(ApplicationDenialFragment creditFragment) {
      injectApplicationDenialFragment(creditFragment);
    }

    @Override
    public void inject(CardIsOnTheWayFragment creditFragment) {
      injectCardIsOnTheWayFragment(creditFragment);
    }

    @Override
    public void inject(EnableFamilyViewFragment creditFragment) {
      injectEnableFamilyViewFragment(creditFragment);
    }

    @Override
    public void inject(FamilySpendingFragment creditFragment) {
      injectFamilySpendingFragment(creditFragment);
    }

    @Override
    public void inject(PdfViewerFragment creditFragment) {
      injectPdfViewerFragment(creditFragment);
    }

    @Override
    public void inject(StatementsFragment creditFragment) {
      injectStatementsFragment(creditFragment);
    }

    @Override
    public void inject(AddBankAccountFragment creditFragment) {
      injectAddBankAccountFragment(creditFragment);
    }

    @Override
    public void inject(StatementDetailsFragment creditFragment) {
      injectStatementDetailsFragment(creditFragment);
    }

    @Override
    public void inject(AutoPayReviewFragment creditFragment) {
      injectAutoPayReviewFragment(creditFragment);
    }

    @Override
    public void inject(SetUpAutoPayFragment creditFragment) {
      injectSetUpAutoPayFragment(creditFragment);
    }

    @Override
    public void inject(CustomAmountFragment creditFragment) {
      injectCustomAmountFragment(creditFragment);
    }

    @Override
    public void inject(SelectFundingSourceFragment creditFragment) {
      injectSelectFundingSourceFragment(creditFragment);
    }

    @Override
    public void inject(AddAuthorizedUserOnBoardingFragment creditFragment) {
      injectAddAuthorizedUserOnBoardingFragment(creditFragment);
    }

    @Override
    public void inject(FamilyPickerFragment creditFragment) {
      injectFamilyPickerFragment(creditFragment);
    }

    @Override
    public void inject(AddAuthorizedUserDetailFragment creditFragment) {
      injectAddAuthorizedUserDetailFragment(creditFragment);
    }

    @Override
    public void inject(ActivationCardErrorFragment creditFragment) {
      injectActivationCardErrorFragment(creditFragment);
    }

    @Override
    public void inject(AddSomeoneNewFragment creditFragment) {
      injectAddSomeoneNewFragment(creditFragment);
    }

    @Override
    public void inject(AllowFullAccessFragment creditFragment) {
      injectAllowFullAccessFragment(creditFragment);
    }

    @Override
    public void inject(SetSpendLimitFragment creditFragment) {
      injectSetSpendLimitFragment(creditFragment);
    }

    @Override
    public void inject(MakeAPaymentHasFundingFragment creditFragment) {
      injectMakeAPaymentHasFundingFragment(creditFragment);
    }

    @Override
    public void inject(SelectPaymentDateFragment creditFragment) {
      injectSelectPaymentDateFragment(creditFragment);
    }

    /**
     * Sets the members through the shared CreditFragment_MembersInjector helpers. The returned
     * instance is the same object that was passed in.
     */
    private TransactionHistoryFragment injectTransactionHistoryFragment(
        TransactionHistoryFragment instance) {
      // This get() only retrieves the cached factory; no ViewModel is built here, because the
      // factory holds providers and not instances.
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // After the first fragment is injected, this get() returns the cached Toaster without
      // calling the module again.
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      // Returns the same controller as for every other fragment, so its state is shared across
      // screens.
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private TransactionDetailsFragment injectTransactionDetailsFragment(
        TransactionDetailsFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AccountsAlertFragment injectAccountsAlertFragment(AccountsAlertFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private DelayedApplicationFragment injectDelayedApplicationFragment(
        DelayedApplicationFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private ApplicationDenialFragment injectApplicationDenialFragment(
        ApplicationDenialFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Its ViewModel entry depends only on analytics and resources, so resolving it never builds a
     * Retrofit service.
     */
    private CardIsOnTheWayFragment injectCardIsOnTheWayFragment(CardIsOnTheWayFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private EnableFamilyViewFragment injectEnableFamilyViewFragment(
        EnableFamilyViewFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private FamilySpendingFragment injectFamilySpendingFragment(FamilySpendingFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * The PDF ViewModel reachable through this factory brings a new FileDownloader and PdfManager
     * each time its provider runs.
     */
    private PdfViewerFragment injectPdfViewerFragment(PdfViewerFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private StatementsFragment injectStatementsFragment(StatementsFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Gets the same factory as the others; the AddBankAccountViewModel entry in its map comes from
     * a dependency-free factory.
     */
    private AddBankAccountFragment injectAddBankAccountFragment(AddBankAccountFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private StatementDetailsFragment injectStatementDetailsFragment(
        StatementDetailsFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AutoPayReviewFragment injectAutoPayReviewFragment(AutoPayReviewFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private SetUpAutoPayFragment injectSetUpAutoPayFragment(SetUpAutoPayFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * The custom amount ViewModel reachable through this factory takes a fresh AmountHolder on
     * each construction.
     */
    private CustomAmountFragment injectCustomAmountFragment(CustomAmountFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private SelectFundingSourceFragment injectSelectFundingSourceFragment(
        SelectFundingSourceFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AddAuthorizedUserOnBoardingFragment injectAddAuthorizedUserOnBoardingFragment(
        AddAuthorizedUserOnBoardingFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * The family picker entry in the map uses the shared account cache, so data cached by another
     * screen can also be seen here.
     */
    private FamilyPickerFragment injectFamilyPickerFragment(FamilyPickerFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AddAuthorizedUserDetailFragment injectAddAuthorizedUserDetailFragment(
        AddAuthorizedUserDetailFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private ActivationCardErrorFragment injectActivationCardErrorFragment(
        ActivationCardErrorFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AddSomeoneNewFragment injectAddSomeoneNewFragment(AddSomeoneNewFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private AllowFullAccessFragment injectAllowFullAccessFragment(AllowFullAccessFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private SetSpendLimitFragment injectSetSpendLimitFragment(SetSpendLimitFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Its ViewModel entry has the most inputs among the payment screens: the payments repository,
     * the shared cache, resources, PaymentsDomain and an error handler.
     */
    private MakeAPaymentHasFundingFragment injectMakeAPaymentHasFundingFragment(
        MakeAPaymentHasFundingFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * The select payment date entry needs only the resource provider, so creating it touches no
     * network code.
     */
    private SelectPaymentDateFragment injectSelectPaymentDateFragment(
        SelectPaymentDateFragment instance) {
      CreditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreditFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreditFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }
  }
}
