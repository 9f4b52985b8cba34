/*
 * Builds the money-movement feature's dependency graph and hands its parts to fragments and view
 * models. Callers get a builder, supply all eight external dependencies, and call build; build
 * rejects any that is missing. The component implementation then chains providers in initialize,
 * from base URLs and networking through Retrofit instances and APIs to repositories and view-model
 * factories. The inject methods copy the shared toaster, toolbar controller and analytics into
 * target objects. Every call to viewModelFactoryRegistry creates a new registry over the same
 * provider fields, so no caching wrapper is applied anywhere in this class.
 */
package me.greenlight.movemoney.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.dagger.compose.AssistedViewModelFactory;
import me.greenlight.dagger.compose.DaggerViewModelRegistry;
import me.greenlight.dagger.compose.MultibindingDaggerViewModelRegistry;
import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.ui.amount.AmountHolder;
import me.greenlight.movemoney.ui.enteramount.EnterAmountViewModel;
import me.greenlight.movemoney.ui.enteramount.EnterAmountViewModel_Factory;
import me.greenlight.movemoney.ui.enteramount.EnterAmountViewModel_Factory_Impl;
import me.greenlight.movemoney.ui.picture.AddPictureViewModel;
import me.greenlight.movemoney.ui.picture.AddPictureViewModel_Factory;
import me.greenlight.movemoney.ui.picture.AddPictureViewModel_Factory_Impl;
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment;
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment_MembersInjector;
import me.greenlight.movemoney.v2.addmoney.AddMoneyRepository;
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel;
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel_Factory;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment_MembersInjector;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyRepository;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyViewModel;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyViewModel_Factory;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyViewModel_Factory_Impl;
import me.greenlight.movemoney.v2.selectaccount.SelectAccountViewModel;
import me.greenlight.movemoney.v2.selectaccount.SelectAccountViewModel_Factory;
import me.greenlight.movemoney.v2.selectaccount.SelectAccountViewModel_Factory_Impl;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment_MembersInjector;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyRepository;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel_Factory;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyViewModel_Factory_Impl;
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment;
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment_MembersInjector;
import me.greenlight.movemoney.v2.withdraw.WithdrawRepository;
import me.greenlight.movemoney.v2.withdraw.WithdrawViewModel;
import me.greenlight.movemoney.v2.withdraw.WithdrawViewModel_Factory;
import me.greenlight.movemoney.v2.withdraw.data.WithdrawApi;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment_MembersInjector;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyRepository;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyViewModel;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyViewModel_Factory;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyViewModel_Factory_Impl;
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionViewModel;
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionViewModel_Factory;
import me.greenlight.movemoney.v3.requestmoney.itemselection.ItemSelectionViewModel_Factory_Impl;
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment;
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment_MembersInjector;
import me.greenlight.movemoney.v3.requestreview.RequestReviewRepository;
import me.greenlight.movemoney.v3.requestreview.RequestReviewViewModel;
import me.greenlight.movemoney.v3.requestreview.RequestReviewViewModel_Factory;
import me.greenlight.movemoney.v3.requestreview.RequestReviewViewModel_Factory_Impl;
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeRepository;
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeViewModel;
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeViewModel_Factory;
import me.greenlight.movemoney.v3.scanqr.ScanQRCodeViewModel_Factory_Impl;
import me.greenlight.movemoney.v3.transfer.TransferMoneyFragment;
import me.greenlight.movemoney.v3.transfer.TransferMoneyFragment_MembersInjector;
import me.greenlight.movemoney.v3.transfer.TransferMoneyRepository;
import me.greenlight.movemoney.v3.transfer.TransferMoneyViewModel;
import me.greenlight.movemoney.v3.transfer.TransferMoneyViewModel_Factory;
import me.greenlight.movemoney.v3.transfer.TransferMoneyViewModel_Factory_Impl;
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountViewModel;
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountViewModel_Factory;
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountViewModel_Factory_Impl;
import me.greenlight.platform.core.data.plaid.PlaidApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class DaggerMoveMoneyComponent {
  /**
   * The constructor is private, so builder() is the only way in from outside.
   */
  private DaggerMoveMoneyComponent() {
  }

  /**
   * Each call returns a new, empty builder, so separate components never share builder state.
   */
  public static MoveMoneyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null immediately through checkNotNull, so a null argument fails at the
   * setter call rather than later in build. Calling a setter twice overwrites the earlier value,
   * so the last call wins.
   */
  private static final class Builder implements MoveMoneyComponent.Builder {
    private Networking networking;

    private Analytics analytics;

    private FeatureToggleProvider featureToggle;

    /**
     * Feeds the main Retrofit instance, which the funds-in API and the withdraw API are created
     * from.
     */
    private String baseUrl;

    /**
     * Feeds a second Retrofit instance, which the Plaid API and the rules API are created from.
     */
    private String legacyBaseUrl;

    private Toaster toaster;

    private ToolbarController toolbarController;

    private Application application;

    @Override
    public Builder networking(Networking networking) {
      this.networking = Preconditions.checkNotNull(networking);
      return this;
    }

    @Override
    public Builder analytics(Analytics analytics) {
      this.analytics = Preconditions.checkNotNull(analytics);
      return this;
    }

    @Override
    public Builder featureToggle(FeatureToggleProvider featureToggle) {
      this.featureToggle = Preconditions.checkNotNull(featureToggle);
      return this;
    }

    @Override
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder legacyBaseUrl(String legacyBaseUrl) {
      this.legacyBaseUrl = Preconditions.checkNotNull(legacyBaseUrl);
      return this;
    }

    @Override
    public Builder toaster(Toaster toaster) {
      this.toaster = Preconditions.checkNotNull(toaster);
      return this;
    }

    @Override
    public Builder toolbarController(ToolbarController toolbarController) {
      this.toolbarController = Preconditions.checkNotNull(toolbarController);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MoveMoneyComponent build() {
      Preconditions.checkBuilderRequirement(networking, Networking.class);
      Preconditions.checkBuilderRequirement(analytics, Analytics.class);
      Preconditions.checkBuilderRequirement(featureToggle, FeatureToggleProvider.class);
      // Both URL checks report String.class, so an error message for a missing URL does not say
      // which of the two it is.
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(legacyBaseUrl, String.class);
      Preconditions.checkBuilderRequirement(toaster, Toaster.class);
      Preconditions.checkBuilderRequirement(toolbarController, ToolbarController.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The arguments must stay in the same order as the constructor parameters; the two String
      // URLs would still compile if swapped.
      return new MoveMoneyComponentImpl(networking, analytics, featureToggle, baseUrl, legacyBaseUrl, toaster, toolbarController, application);
    }
  }

  /**
   * Holds one provider field per binding, filled once in initialize. Analytics, toaster and
   * toolbarController are kept as plain fields for member injection.
   */
  private static final class MoveMoneyComponentImpl implements MoveMoneyComponent {
    private final MoveMoneyComponentImpl moveMoneyComponentImpl = this;

    private Provider<String> baseUrlProvider;

    private Provider<Networking> networkingProvider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<PlaidApi> providePlaidApiProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Retrofit> provideLegacyRetrofitProvider;

    private Provider<String> legacyBaseUrlProvider;

    private Provider<MoveMoneyApi> provideFundsInApiProvider;

    private Provider<AddMoneyRepository> provideAddMoneyRepositoryProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<FeatureToggleProvider> featureToggleProvider;

    private Provider<AddMoneyViewModel> addMoneyViewModelProvider;

    private Provider<AmountHolder> provideAmountHolderProvider;

    private Provider<WithdrawApi> provideWithdrawApiProvider;

    private Provider<WithdrawRepository> provideWithdrawRepositoryProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private Provider<SendMoneyRepository> provideSendMoneyRepositoryProvider;

    /**
     * Typed as the concrete factory rather than Provider because
     * SendMoneyViewModel_Factory_Impl.create takes that concrete factory.
     */
    private SendMoneyViewModel_Factory sendMoneyViewModelProvider;

    /**
     * Holds the assisted Factory for SendMoneyViewModel. factoryProvider2 through
     * factoryProvider11 follow the same pattern, one for each assisted view model, in the order
     * they are put into the assisted-factory map.
     */
    private Provider<SendMoneyViewModel.Factory> factoryProvider;

    private Provider<MoveMoneyRepository> provideMoveMoneyRepositoryProvider;

    private MoveMoneyViewModel_Factory moveMoneyViewModelProvider;

    private Provider<MoveMoneyViewModel.Factory> factoryProvider2;

    private Provider<RequestMoneyRepository> provideRequestMoneyRepositoryProvider;

    private RequestMoneyViewModel_Factory requestMoneyViewModelProvider;

    private Provider<RequestMoneyViewModel.Factory> factoryProvider3;

    private ItemSelectionViewModel_Factory itemSelectionViewModelProvider;

    private Provider<ItemSelectionViewModel.Factory> factoryProvider4;

    private Provider<RequestReviewRepository> provideRequestReviewRepositoryProvider;

    private RequestReviewViewModel_Factory requestReviewViewModelProvider;

    private Provider<RequestReviewViewModel.Factory> factoryProvider5;

    private Provider<ScanQRCodeRepository> provideScanQRCodeRepositoryProvider;

    private ScanQRCodeViewModel_Factory scanQRCodeViewModelProvider;

    private Provider<ScanQRCodeViewModel.Factory> factoryProvider6;

    private AddPictureViewModel_Factory addPictureViewModelProvider;

    private Provider<AddPictureViewModel.Factory> factoryProvider7;

    private EnterAmountViewModel_Factory enterAmountViewModelProvider;

    private Provider<EnterAmountViewModel.Factory> factoryProvider8;

    private SelectAccountViewModel_Factory selectAccountViewModelProvider;

    private Provider<SelectAccountViewModel.Factory> factoryProvider9;

    private Provider<TransferMoneyRepository> provideTransferMoneyRepositoryProvider;

    private TransferMoneyViewModel_Factory transferMoneyViewModelProvider;

    private Provider<TransferMoneyViewModel.Factory> factoryProvider10;

    private SelectTransferAccountViewModel_Factory selectTransferAccountViewModelProvider;

    private Provider<SelectTransferAccountViewModel.Factory> factoryProvider11;

    /**
     * Kept directly, not only as a provider, because the inject helpers pass these exact instances
     * into fragments and the injection view model.
     */
    private final Analytics analytics;

    private final Toaster toaster;

    private final ToolbarController toolbarController;

    /**
     * The three plain fields are assigned before initialize runs, so they are already set when the
     * provider chain is built.
     */
    private MoveMoneyComponentImpl(Networking networking, Analytics analytics,
        FeatureToggleProvider featureToggle, String baseUrl, String legacyBaseUrl, Toaster toaster,
        ToolbarController toolbarController, Application application) {
      this.analytics = analytics;
      this.toaster = toaster;
      this.toolbarController = toolbarController;

      initialize(networking, analytics, featureToggle, baseUrl, legacyBaseUrl, toaster, toolbarController, application);
    }

    /**
     * Covers view models that need no runtime arguments, AddMoney and Withdraw; the initial
     * capacity of 2 matches the two entries. The raw Provider casts let a Provider of a concrete
     * view model stand in for Provider<ViewModel>, which works at runtime because of type erasure.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AddMoneyViewModel.class, (Provider) addMoneyViewModelProvider).put(WithdrawViewModel.class, (Provider) withdrawViewModelProvider).build();
    }

    /**
     * Keyed by each assisted Factory interface class rather than by view-model class, with 11
     * entries matching the capacity passed to newMapBuilder. A lookup by, say,
     * TransferMoneyViewModel.Factory.class returns factoryProvider10.
     */
    private Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>> mapOfClassOfAndProviderOfAssistedViewModelFactory(
        ) {
      return MapBuilder.<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>newMapBuilder(11).put(SendMoneyViewModel.Factory.class, (Provider) factoryProvider).put(MoveMoneyViewModel.Factory.class, (Provider) factoryProvider2).put(RequestMoneyViewModel.Factory.class, (Provider) factoryProvider3).put(ItemSelectionViewModel.Factory.class, (Provider) factoryProvider4).put(RequestReviewViewModel.Factory.class, (Provider) factoryProvider5).put(ScanQRCodeViewModel.Factory.class, (Provider) factoryProvider6).put(AddPictureViewModel.Factory.class, (Provider) factoryProvider7).put(EnterAmountViewModel.Factory.class, (Provider) factoryProvider8).put(SelectAccountViewModel.Factory.class, (Provider) factoryProvider9).put(TransferMoneyViewModel.Factory.class, (Provider) factoryProvider10).put(SelectTransferAccountViewModel.Factory.class, (Provider) factoryProvider11).build();
    }

    /**
     * Builds both maps again on every call, so each caller gets a separate registry object, though
     * all of them wrap the same provider fields.
     */
    private MultibindingDaggerViewModelRegistry multibindingDaggerViewModelRegistry() {
      return new MultibindingDaggerViewModelRegistry(mapOfClassOfAndProviderOfViewModel(), mapOfClassOfAndProviderOfAssistedViewModelFactory());
    }

    /**
     * Order matters: each create call captures the provider references it is given at that moment.
     * If the assignment on 307 were moved below 308, ProvideFundsInApiFactory would receive a null
     * Retrofit provider. Keep every provider assigned before its first use as an argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Networking networking, final Analytics analytics,
        final FeatureToggleProvider featureToggle, final String baseUrl, final String legacyBaseUrl,
        final Toaster toaster, final ToolbarController toolbarController,
        final Application application) {
      // InstanceFactory wraps a fixed value, so its get returns the object passed to the builder
      // every time.
      this.baseUrlProvider = InstanceFactory.create(baseUrl);
      this.networkingProvider = InstanceFactory.create(networking);
      // Combines baseUrl with networking; this Retrofit provider is used again for the withdraw
      // API on 317.
      this.provideRetrofitProvider = MoveMoneyModule_ProvideRetrofitFactory.create(baseUrlProvider, networkingProvider);
      // The funds-in API provider is shared by seven repositories: add money, send money, move
      // money, request money, request review, scan QR code and transfer money.
      this.provideFundsInApiProvider = MoveMoneyV2Module_ProvideFundsInApiFactory.create(provideRetrofitProvider);
      this.legacyBaseUrlProvider = InstanceFactory.create(legacyBaseUrl);
      // Same networking provider as the main Retrofit, but the legacy base URL; the Plaid API on
      // 311 and the rules API on 337 come from it.
      this.provideLegacyRetrofitProvider = MoveMoneyModule_ProvideLegacyRetrofitFactory.create(legacyBaseUrlProvider, networkingProvider);
      this.providePlaidApiProvider = MoveMoneyModule_ProvidePlaidApiFactory.create(provideLegacyRetrofitProvider);
      // The add-money repository is the only repository here built from both Retrofit chains:
      // funds-in API from the main one and Plaid API from the legacy one.
      this.provideAddMoneyRepositoryProvider = MoveMoneyV2Module_ProvideAddMoneyRepositoryFactory.create(provideFundsInApiProvider, providePlaidApiProvider);
      this.analyticsProvider = InstanceFactory.create(analytics);
      this.featureToggleProvider = InstanceFactory.create(featureToggle);
      this.addMoneyViewModelProvider = AddMoneyViewModel_Factory.create(provideAddMoneyRepositoryProvider, analyticsProvider, featureToggleProvider);
      // The amount formatter factory is created inline and not stored, so no other binding in this
      // component can reach it.
      this.provideAmountHolderProvider = MoveMoneyModule_ProvideAmountHolderFactory.create(MoveMoneyModule_ProvideAmountFormatterFactory.create());
      this.provideWithdrawApiProvider = MoveMoneyModule_ProvideWithdrawApiFactory.create(provideRetrofitProvider);
      // A dispatcher factory is created inline here, and another instance is created separately on
      // 338; the two are distinct factory objects.
      this.provideWithdrawRepositoryProvider = MoveMoneyModule_ProvideWithdrawRepositoryFactory.create(provideWithdrawApiProvider, MoveMoneyModule_Dispatchers_ProvideDispatcherFactory.create());
      // WithdrawViewModel depends on the amount holder and the withdraw repository, not on
      // analytics or feature toggles, unlike AddMoneyViewModel on 315.
      this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(provideAmountHolderProvider, provideWithdrawRepositoryProvider);
      this.provideSendMoneyRepositoryProvider = MoveMoneyV2Module_ProvideSendMoneyRepositoryFactory.create(provideFundsInApiProvider);
      this.sendMoneyViewModelProvider = SendMoneyViewModel_Factory.create(provideSendMoneyRepositoryProvider, analyticsProvider, featureToggleProvider);
      // SendMoneyViewModel_Factory_Impl adapts the concrete view-model factory to the assisted
      // Factory interface. The raw cast lets the result fit the
      // Provider<SendMoneyViewModel.Factory> field; the same wrap-and-cast step repeats for each
      // factoryProviderN below.
      this.factoryProvider = (Provider) SendMoneyViewModel_Factory_Impl.create(sendMoneyViewModelProvider);
      this.provideMoveMoneyRepositoryProvider = MoveMoneyV2Module_ProvideMoveMoneyRepositoryFactory.create(provideFundsInApiProvider);
      this.moveMoneyViewModelProvider = MoveMoneyViewModel_Factory.create(provideMoveMoneyRepositoryProvider, analyticsProvider, featureToggleProvider);
      this.factoryProvider2 = (Provider) MoveMoneyViewModel_Factory_Impl.create(moveMoneyViewModelProvider);
      this.provideRequestMoneyRepositoryProvider = MoveMoneyV2Module_ProvideRequestMoneyRepositoryFactory.create(provideFundsInApiProvider);
      // Request-money and transfer-money view models receive analytics but not feature toggles,
      // while send-money and move-money receive both.
      this.requestMoneyViewModelProvider = RequestMoneyViewModel_Factory.create(provideRequestMoneyRepositoryProvider, analyticsProvider);
      this.factoryProvider3 = (Provider) RequestMoneyViewModel_Factory_Impl.create(requestMoneyViewModelProvider);
      // No providers are passed, so this factory gets no injected dependencies from the component;
      // the same holds for enter amount, select account and select transfer account on 340, 342
      // and 347.
      this.itemSelectionViewModelProvider = ItemSelectionViewModel_Factory.create();
      this.factoryProvider4 = (Provider) ItemSelectionViewModel_Factory_Impl.create(itemSelectionViewModelProvider);
      this.provideRequestReviewRepositoryProvider = MoveMoneyV2Module_ProvideRequestReviewRepositoryFactory.create(provideFundsInApiProvider);
      this.requestReviewViewModelProvider = RequestReviewViewModel_Factory.create(provideRequestReviewRepositoryProvider);
      this.factoryProvider5 = (Provider) RequestReviewViewModel_Factory_Impl.create(requestReviewViewModelProvider);
      this.provideScanQRCodeRepositoryProvider = MoveMoneyV2Module_ProvideScanQRCodeRepositoryFactory.create(provideFundsInApiProvider);
      this.scanQRCodeViewModelProvider = ScanQRCodeViewModel_Factory.create(provideScanQRCodeRepositoryProvider);
      this.factoryProvider6 = (Provider) ScanQRCodeViewModel_Factory_Impl.create(scanQRCodeViewModelProvider);
      // Assigned late but still valid, because it depends only on the legacy Retrofit provider set
      // on 310, and its single use is on the next line.
      this.provideRulesApiProvider = MoveMoneyModule_ProvideRulesApiFactory.create(provideLegacyRetrofitProvider);
      // AddPictureViewModel is the only view model here given the rules API, together with an
      // inline image-uploader factory and a dispatcher factory.
      this.addPictureViewModelProvider = AddPictureViewModel_Factory.create(provideRulesApiProvider, MoveMoneyModule_ProvideImageUploaderFactory.create(), MoveMoneyModule_Dispatchers_ProvideDispatcherFactory.create());
      this.factoryProvider7 = (Provider) AddPictureViewModel_Factory_Impl.create(addPictureViewModelProvider);
      this.enterAmountViewModelProvider = EnterAmountViewModel_Factory.create();
      this.factoryProvider8 = (Provider) EnterAmountViewModel_Factory_Impl.create(enterAmountViewModelProvider);
      this.selectAccountViewModelProvider = SelectAccountViewModel_Factory.create();
      this.factoryProvider9 = (Provider) SelectAccountViewModel_Factory_Impl.create(selectAccountViewModelProvider);
      this.provideTransferMoneyRepositoryProvider = MoveMoneyV2Module_ProvideTransferMoneyRepositoryFactory.create(provideFundsInApiProvider);
      this.transferMoneyViewModelProvider = TransferMoneyViewModel_Factory.create(provideTransferMoneyRepositoryProvider, analyticsProvider);
      this.factoryProvider10 = (Provider) TransferMoneyViewModel_Factory_Impl.create(transferMoneyViewModelProvider);
      this.selectTransferAccountViewModelProvider = SelectTransferAccountViewModel_Factory.create();
      this.factoryProvider11 = (Provider) SelectTransferAccountViewModel_Factory_Impl.create(selectTransferAccountViewModelProvider);
    }

    /**
     * Each public inject overload delegates to a private helper; the helper's returned instance is
     * discarded because injection mutates the argument in place.
     */
    @Override
    public void inject(MoveMoneyInjectionViewModel injectionViewModel) {
      injectMoveMoneyInjectionViewModel(injectionViewModel);
    }

    @Override
    public void inject(MoveMoneyFragment feature) {
      injectMoveMoneyFragment(feature);
    }

    @Override
    public void inject(AddMoneyFragment addMoneyFragment) {
      injectAddMoneyFragment(addMoneyFragment);
    }

    @Override
    public void inject(SendMoneyFragment sendMoneyFragment) {
      injectSendMoneyFragment(sendMoneyFragment);
    }

    @Override
    public void inject(WithdrawFragment withdrawFragment) {
      injectWithdrawFragment(withdrawFragment);
    }

    @Override
    public void inject(RequestMoneyFragment requestMoneyFragment) {
      injectRequestMoneyFragment(requestMoneyFragment);
    }

    @Override
    public void inject(RequestReviewFragment requestReviewFragment) {
      injectRequestReviewFragment(requestReviewFragment);
    }

    @Override
    public void inject(TransferMoneyFragment transferMoneyFragment) {
      injectTransferMoneyFragment(transferMoneyFragment);
    }

    /**
     * Returns a new registry on each call, so holders of earlier registries are unaffected.
     */
    @Override
    public DaggerViewModelRegistry viewModelFactoryRegistry() {
      return multibindingDaggerViewModelRegistry();
    }

    /**
     * The only injection target that receives analytics and a view-model registry; the registry is
     * freshly built for this call through multibindingDaggerViewModelRegistry.
     */
    private MoveMoneyInjectionViewModel injectMoveMoneyInjectionViewModel(
        MoveMoneyInjectionViewModel instance) {
      MoveMoneyInjectionViewModel_MembersInjector.injectAnalytics(instance, analytics);
      MoveMoneyInjectionViewModel_MembersInjector.injectToaster(instance, toaster);
      MoveMoneyInjectionViewModel_MembersInjector.injectViewModelRegistry(instance, multibindingDaggerViewModelRegistry());
      return instance;
    }

    /**
     * Fragments receive only the toaster and toolbar controller; they get no providers or
     * repositories from this component.
     */
    private MoveMoneyFragment injectMoveMoneyFragment(MoveMoneyFragment instance) {
      MoveMoneyFragment_MembersInjector.injectToaster(instance, toaster);
      MoveMoneyFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }

    /**
     * The two setters write separate members, so setting the toolbar controller before the toaster
     * here has no effect on the result.
     */
    private AddMoneyFragment injectAddMoneyFragment(AddMoneyFragment instance) {
      AddMoneyFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      AddMoneyFragment_MembersInjector.injectToaster(instance, toaster);
      return instance;
    }

    private SendMoneyFragment injectSendMoneyFragment(SendMoneyFragment instance) {
      SendMoneyFragment_MembersInjector.injectToaster(instance, toaster);
      SendMoneyFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }

    /**
     * WithdrawFragment receives only the toolbar controller; unlike the other fragments here, it
     * gets no toaster.
     */
    private WithdrawFragment injectWithdrawFragment(WithdrawFragment instance) {
      WithdrawFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }

    /**
     * Request-money, request-review and transfer-money fragments all receive the same shared
     * toaster and toolbar controller instances held by this component.
     */
    private RequestMoneyFragment injectRequestMoneyFragment(RequestMoneyFragment instance) {
      RequestMoneyFragment_MembersInjector.injectToaster(instance, toaster);
      RequestMoneyFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }

    private RequestReviewFragment injectRequestReviewFragment(RequestReviewFragment instance) {
      RequestReviewFragment_MembersInjector.injectToaster(instance, toaster);
      RequestReviewFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }

    private TransferMoneyFragment injectTransferMoneyFragment(TransferMoneyFragment instance) {
      TransferMoneyFragment_MembersInjector.injectToaster(instance, toaster);
      TransferMoneyFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      return instance;
    }
  }
}
