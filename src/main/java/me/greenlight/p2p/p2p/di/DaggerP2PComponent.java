/*
 * Assembles the P2P object graph with Dagger and injects it into three fragments and a carousel
 * view generator. A Builder collects the three modules and passes them to P2PComponentImpl, whose
 * initialize wires every Provider once, in dependency order. The inject methods then pull
 * instances from those providers. Most providers are wrapped in DoubleCheck, so each component
 * instance holds one shared object per binding, while the view models and P2PRepository are built
 * anew on each request. The networking chain runs from schedulers and Gson, through the call
 * adapter and converter maps, into one Retrofit.Builder that backs all four APIs.
 */
package me.greenlight.p2p.p2p.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.data.repository.P2PRepository;
import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase;
import me.greenlight.p2p.p2p.ui.home.P2PFragment;
import me.greenlight.p2p.p2p.ui.home.P2PFragment_MembersInjector;
import me.greenlight.p2p.p2p.ui.home.P2PViewModel;
import me.greenlight.p2p.p2p.ui.home.P2PViewModel_Factory;
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment;
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment_MembersInjector;
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalViewModel;
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalViewModel_Factory;
import me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator;
import me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator_MembersInjector;
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment;
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment_MembersInjector;
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationViewModel;
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationViewModel_Factory;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.p2p.PeerToPeerApi;
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.user.UserApi;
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
 * Callers get a Builder from builder(); the private constructor keeps the class itself from being
 * instantiated.
 */
public final class DaggerP2PComponent {
  private DaggerP2PComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class P2PComponentImpl implements P2PComponent {
    private final P2PComponentImpl p2PComponentImpl = this;

    /**
     * Stored only because p2PRepository() calls the module's static provide method at injection
     * time; the other two modules are captured inside the factories built in initialize and are
     * not kept as fields.
     */
    private final P2PDataModule p2PDataModule;

    /**
     * Not memoized: the view model factory receives a new P2PViewModel each time this provider is
     * asked.
     */
    private Provider<P2PViewModel> p2PViewModelProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<Networking> networkProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<PeerToPeerApi> providePeerToPeerApiProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<CachedDismissPaymentsUseCase> provideCachedDismissPaymentsProvider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<P2PFamilyApi> providesP2PFamilyApiProvider;

    /**
     * Unscoped: every get() calls the module's repository method again, but the four APIs and the
     * cached dismiss use case fed into it are the shared memoized instances.
     */
    private Provider<P2PRepository> provideP2PRepositoryProvider;

    private Provider<Analytics> analyticsInterfaceProvider;

    private Provider<PayLinkApprovalViewModel> payLinkApprovalViewModelProvider;

    /**
     * Values are providers rather than instances, so ViewModelFactory can ask for a fresh view
     * model of a given class on each request; the keys are the three view model classes registered
     * in initialize.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Memoized, so all three fragments injected by one component share the same ViewModelFactory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<FeatureToggleProvider> featureToggleProviderInterfaceProvider;

    private Provider<IdentityProvider> provideIdentityProvider;

    private Provider<RetryFailedOperationViewModel> retryFailedOperationViewModelProvider;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    /**
     * After this constructor returns, every provider field has been assigned by initialize.
     */
    private P2PComponentImpl(P2PModule p2PModuleParam, P2PDataModule p2PDataModuleParam,
        P2PNetworkModule p2PNetworkModuleParam) {
      this.p2PDataModule = p2PDataModuleParam;
      initialize(p2PModuleParam, p2PDataModuleParam, p2PNetworkModuleParam);

    }

    /**
     * Order matters because each create call captures the provider fields passed to it at that
     * moment. A provider must therefore be assigned before any line that consumes it, or that line
     * would capture null. For example, provideSchedulersProvider comes first because P2PViewModel,
     * the RxJava call adapter and the other two view models all read it. The unchecked warning
     * comes from the raw Provider casts in the view model map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final P2PModule p2PModuleParam, final P2PDataModule p2PDataModuleParam,
        final P2PNetworkModule p2PNetworkModuleParam) {
      // DoubleCheck calls the module on the first get() and returns that cached instance on every
      // later call.
      this.provideSchedulersProvider = DoubleCheck.provider(P2PModule_ProvideSchedulersFactory.create(p2PModuleParam));
      this.p2PViewModelProvider = P2PViewModel_Factory.create(provideSchedulersProvider);
      this.provideResourceProvider = DoubleCheck.provider(P2PModule_ProvideResourceProviderFactory.create(p2PModuleParam));
      this.networkProvider = DoubleCheck.provider(P2PModule_NetworkFactory.create(p2PModuleParam));
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(P2PNetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(p2PNetworkModuleParam, provideSchedulersProvider));
      // A one-entry map keyed by the adapter factory's class; because the entry is memoized, every
      // request for the map carries the same adapter factory.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(P2PNetworkModule_ProvideScalarsConverterFactoryFactory.create(p2PNetworkModuleParam));
      // This single GsonBuilder is shared by the Gson converter factory and the cached dismiss
      // payments use case.
      this.provideGsonProvider = DoubleCheck.provider(P2PNetworkModule_ProvideGsonFactory.create(p2PNetworkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(P2PNetworkModule_ProvideGsonConverterFactoryFactory.create(p2PNetworkModuleParam, provideGsonProvider));
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // All four API bindings below receive this one memoized Retrofit.Builder, so any change one
      // module method makes to it is seen by the others.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(P2PNetworkModule_ProvideRetrofitBuilderFactory.create(p2PNetworkModuleParam, networkProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.providePeerToPeerApiProvider = DoubleCheck.provider(P2PDataModule_ProvidePeerToPeerApiFactory.create(p2PDataModuleParam, provideRetrofitBuilderProvider));
      this.provideSettingsProvider = DoubleCheck.provider(P2PModule_ProvideSettingsFactory.create(p2PModuleParam));
      this.provideCachedDismissPaymentsProvider = DoubleCheck.provider(P2PDataModule_ProvideCachedDismissPaymentsFactory.create(p2PDataModuleParam, provideSettingsProvider, provideGsonProvider));
      this.provideRulesApiProvider = DoubleCheck.provider(P2PDataModule_ProvideRulesApiFactory.create(p2PDataModuleParam, provideRetrofitBuilderProvider));
      this.provideUserApiProvider = DoubleCheck.provider(P2PDataModule_ProvideUserApiFactory.create(p2PDataModuleParam, provideRetrofitBuilderProvider));
      this.providesP2PFamilyApiProvider = DoubleCheck.provider(P2PDataModule_ProvidesP2PFamilyApiFactory.create(p2PDataModuleParam, provideRetrofitBuilderProvider));
      // Left without DoubleCheck, so each view model creation that needs a repository triggers a
      // new call to the module method.
      this.provideP2PRepositoryProvider = P2PDataModule_ProvideP2PRepositoryFactory.create(p2PDataModuleParam, providePeerToPeerApiProvider, provideCachedDismissPaymentsProvider, provideRulesApiProvider, provideUserApiProvider, providesP2PFamilyApiProvider);
      this.analyticsInterfaceProvider = DoubleCheck.provider(P2PModule_AnalyticsInterfaceFactory.create(p2PModuleParam));
      this.provideIdentityProvider = DoubleCheck.provider(P2PModule_ProvideIdentityProviderFactory.create(p2PModuleParam));
      this.payLinkApprovalViewModelProvider = PayLinkApprovalViewModel_Factory.create(provideSchedulersProvider, provideResourceProvider, provideP2PRepositoryProvider, analyticsInterfaceProvider, provideIdentityProvider);
      this.retryFailedOperationViewModelProvider = RetryFailedOperationViewModel_Factory.create(provideSchedulersProvider);
      // The raw (Provider) casts are needed because Provider<P2PViewModel> is not a
      // Provider<ViewModel> under Java generics; builder(3) sizes the map for its three entries.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(P2PViewModel.class, (Provider) p2PViewModelProvider).put(PayLinkApprovalViewModel.class, (Provider) payLinkApprovalViewModelProvider).put(RetryFailedOperationViewModel.class, (Provider) retryFailedOperationViewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideToasterProvider = DoubleCheck.provider(P2PModule_ProvideToasterFactory.create(p2PModuleParam));
      this.provideToolbarControllerProvider = DoubleCheck.provider(P2PModule_ProvideToolbarControllerFactory.create(p2PModuleParam));
      this.featureToggleProviderInterfaceProvider = DoubleCheck.provider(P2PModule_FeatureToggleProviderInterfaceFactory.create(p2PModuleParam));
    }

    /**
     * Each inject override hands off to a private helper that sets the target's fields in place.
     */
    @Override
    public void inject(P2PFragment target) {
      injectP2PFragment(target);
    }

    @Override
    public void inject(PayLinkApprovalFragment target) {
      injectPayLinkApprovalFragment(target);
    }

    @Override
    public void inject(RetryFailedOperationFragment target) {
      injectRetryFailedOperationFragment(target);
    }

    @Override
    public void inject(PaymentCarouselViewGenerator target) {
      injectPaymentCarouselViewGenerator(target);
    }

    private P2PFragment injectP2PFragment(P2PFragment instance) {
      P2PFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PayLinkApprovalFragment injectPayLinkApprovalFragment(PayLinkApprovalFragment instance) {
      // The toaster and view model factory are both memoized, so repeated injections reuse the
      // same objects.
      PayLinkApprovalFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      PayLinkApprovalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RetryFailedOperationFragment injectRetryFailedOperationFragment(
        RetryFailedOperationFragment instance) {
      RetryFailedOperationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The toolbar controller is likewise the one instance cached by this component.
      RetryFailedOperationFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private PaymentCarouselViewGenerator injectPaymentCarouselViewGenerator(
        PaymentCarouselViewGenerator instance) {
      // p2PRepository() calls the static provide method directly instead of going through
      // provideP2PRepositoryProvider, giving each generator its own repository over the shared
      // APIs.
      PaymentCarouselViewGenerator_MembersInjector.injectRepository(instance, p2PRepository());
      PaymentCarouselViewGenerator_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      PaymentCarouselViewGenerator_MembersInjector.injectAnalytics(instance, analyticsInterfaceProvider.get());
      PaymentCarouselViewGenerator_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      PaymentCarouselViewGenerator_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProviderInterfaceProvider.get());
      PaymentCarouselViewGenerator_MembersInjector.injectIdentityProvider(instance, provideIdentityProvider.get());
      return instance;
    }

    /**
     * Resolves each memoized dependency and builds a repository with the stored data module; it is
     * called once per PaymentCarouselViewGenerator injection.
     */
    private P2PRepository p2PRepository() {
      return P2PDataModule_ProvideP2PRepositoryFactory.provideP2PRepository(p2PDataModule, providePeerToPeerApiProvider.get(), provideCachedDismissPaymentsProvider.get(), provideRulesApiProvider.get(), provideUserApiProvider.get(), providesP2PFamilyApiProvider.get());
    }
  }

  /**
   * Each setter rejects null with a NullPointerException, and a repeated call replaces the module
   * set earlier.
   */
  public static final class Builder {
    private P2PModule p2PModule;

    private P2PDataModule p2PDataModule;

    private P2PNetworkModule p2PNetworkModule;

    private Builder() {
    }

    public Builder p2PModule(P2PModule p2PModule) {
      this.p2PModule = Preconditions.checkNotNull(p2PModule);
      return this;
    }

    public Builder p2PDataModule(P2PDataModule p2PDataModule) {
      this.p2PDataModule = Preconditions.checkNotNull(p2PDataModule);
      return this;
    }

    public Builder p2PNetworkModule(P2PNetworkModule p2PNetworkModule) {
      this.p2PNetworkModule = Preconditions.checkNotNull(p2PNetworkModule);
      return this;
    }

    /**
     * P2PModule and P2PDataModule are required, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. Only P2PNetworkModule has a fallback, its
     * no-arg constructor. Each call builds a separate component with its own memoized instances.
     */
    public P2PComponent build() {
      Preconditions.checkBuilderRequirement(p2PModule, P2PModule.class);
      Preconditions.checkBuilderRequirement(p2PDataModule, P2PDataModule.class);
      if (p2PNetworkModule == null) {
        this.p2PNetworkModule = new P2PNetworkModule();
      }
      return new P2PComponentImpl(p2PModule, p2PDataModule, p2PNetworkModule);
    }
  }
}
