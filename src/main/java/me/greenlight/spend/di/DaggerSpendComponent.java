/*
 * Assembles the spend feature's object graph by linking providers. The builder collects three
 * modules. The component chains module factories from schedulers and networking, through the
 * call-adapter and converter maps, a Retrofit builder, four API clients and a repository, up to
 * one view-model factory. The inject methods then push values into two fragment types. Providers
 * wrapped in DoubleCheck hand out one cached value per component, while the rest call their module
 * method on every get. All wiring happens in the component constructor, before any injection can
 * run.
 */
package me.greenlight.spend.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.core.data.rewards.RewardsApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.stores.StoresApi;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.spend.data.SpendRepository;
import me.greenlight.spend.data.google.GooglePlacesApi;
import me.greenlight.spend.ui.dashboard.SpendDashboardFragment;
import me.greenlight.spend.ui.dashboard.SpendDashboardFragment_MembersInjector;
import me.greenlight.spend.ui.dashboard.SpendDashboardViewModel;
import me.greenlight.spend.ui.dashboard.SpendDashboardViewModel_Factory;
import me.greenlight.spend.ui.store.StoreSearchFragment;
import me.greenlight.spend.ui.store.StoreSearchFragment_MembersInjector;
import me.greenlight.spend.ui.store.StoreSearchViewModel;
import me.greenlight.spend.ui.store.StoreSearchViewModel_Factory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Cannot be instantiated, so builder() is the only way in.
 */
public final class DaggerSpendComponent {
  private DaggerSpendComponent() {
  }

  /**
   * Returns a new Builder on each call, so module choices made for one component never carry over
   * to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * SpendModule and SpendDataModule must be supplied before build(), while NetworkModule may be
   * left unset.
   */
  public static final class Builder {
    private SpendModule spendModule;

    private SpendDataModule spendDataModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of at build(), so null cannot clear a
     * module. Calling a setter again replaces the stored module.
     */
    public Builder spendModule(SpendModule spendModule) {
      this.spendModule = Preconditions.checkNotNull(spendModule);
      return this;
    }

    public Builder spendDataModule(SpendDataModule spendDataModule) {
      this.spendDataModule = Preconditions.checkNotNull(spendDataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The checks run in this order, so with both required modules missing the
     * IllegalStateException names SpendModule. The default NetworkModule is written back into the
     * builder, so a second build() reuses that same instance. Each build() still yields a separate
     * component with its own caches.
     */
    public SpendComponent build() {
      Preconditions.checkBuilderRequirement(spendModule, SpendModule.class);
      Preconditions.checkBuilderRequirement(spendDataModule, SpendDataModule.class);
      // NetworkModule is optional and falls back to a default instance
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SpendComponentImpl(spendModule, spendDataModule, networkModule);
    }
  }

  /**
   * Owns every provider for one graph. Values cached through DoubleCheck live in this instance, so
   * two built components never share them.
   */
  private static final class SpendComponentImpl implements SpendComponent {
    private final SpendComponentImpl spendComponentImpl = this;

    /**
     * Kept as a field because the inject methods call SpendModule's provision methods at injection
     * time. The other two modules are only read during initialize.
     */
    private final SpendModule spendModule;

    private Provider<IdentityProvider> provideIdentityProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<Networking> provideNetworkProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<StoresApi> provideStoresApiProvider;

    private Provider<RewardsApi> provideRewardsApiProvider;

    private Provider<GooglePlacesApi> provideGooglePlacesApiProvider;

    private Provider<SpendRepository> provideSpendRepositoryProvider;

    private Provider<ResourceProvider> providerResourceProvider;

    private Provider<SpendDashboardViewModel> spendDashboardViewModelProvider;

    private Provider<StoreSearchViewModel> storeSearchViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SpendComponentImpl(SpendModule spendModule, SpendDataModule spendDataModule,
        NetworkModule networkModule) {
      this.spendModule = spendModule;
      initialize(spendModule, spendDataModule, networkModule);

    }

    /**
     * Statements run in dependency order because each create call captures the provider objects
     * already assigned. Moving a line above one of its dependencies would pass null into that
     * factory. The suppression covers the raw Provider casts in the view-model map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SpendModule spendModule, final SpendDataModule spendDataModule,
        final NetworkModule networkModule) {
      // These three are not memoized, so every get calls the SpendModule method again.
      this.provideIdentityProvider = SpendModule_ProvideIdentityProviderFactory.create(spendModule);
      this.provideSchedulersProvider = SpendModule_ProvideSchedulersFactory.create(spendModule);
      this.provideNetworkProvider = SpendModule_ProvideNetworkFactory.create(spendModule);
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModule, provideSchedulersProvider));
      // MapFactory builds a new map on each get by calling every entry's provider. Because the
      // adapter provider is memoized, every such map holds the same factory instance, keyed by
      // RxJava2CallAdapterFactory.class.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModule));
      // Must be assigned before the Gson converter line, which captures this provider.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModule, provideGsonProvider));
      // Two entries, put scalars first and Gson second, each keyed by the class of that converter
      // library.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // One Retrofit builder shared by all the APIs below
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModule, provideNetworkProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      // Each API client is cached once built. All four receive the same Retrofit.Builder object,
      // so anything one module method sets on it is still there when the next one receives it.
      this.provideRulesApiProvider = DoubleCheck.provider(SpendDataModule_ProvideRulesApiFactory.create(spendDataModule, provideRetrofitBuilderProvider));
      this.provideStoresApiProvider = DoubleCheck.provider(SpendDataModule_ProvideStoresApiFactory.create(spendDataModule, provideRetrofitBuilderProvider));
      this.provideRewardsApiProvider = DoubleCheck.provider(SpendDataModule_ProvideRewardsApiFactory.create(spendDataModule, provideRetrofitBuilderProvider));
      this.provideGooglePlacesApiProvider = DoubleCheck.provider(SpendDataModule_ProvideGooglePlacesApiFactory.create(spendDataModule, provideRetrofitBuilderProvider));
      // Not memoized, so every get calls the module method again. It still receives the same
      // cached API instances each time.
      this.provideSpendRepositoryProvider = SpendDataModule_ProvideSpendRepositoryFactory.create(spendDataModule, provideSchedulersProvider, provideRulesApiProvider, provideStoresApiProvider, provideRewardsApiProvider, provideGooglePlacesApiProvider);
      this.providerResourceProvider = SpendModule_ProviderResourceProviderFactory.create(spendModule);
      this.spendDashboardViewModelProvider = SpendDashboardViewModel_Factory.create(provideIdentityProvider, provideSpendRepositoryProvider, providerResourceProvider, provideSchedulersProvider);
      this.storeSearchViewModelProvider = StoreSearchViewModel_Factory.create(provideSpendRepositoryProvider, provideSchedulersProvider);
      // MapProviderFactory stores the providers themselves, so a view model is built only when the
      // factory asks for its class. The raw casts are needed because a Provider of a subclass is
      // not a Provider<ViewModel> under Java generics.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(SpendDashboardViewModel.class, (Provider) spendDashboardViewModelProvider).put(StoreSearchViewModel.class, (Provider) storeSearchViewModelProvider).build();
      // One ViewModelFactory per component, shared by every fragment injected below.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SpendDashboardFragment fragment) {
      injectSpendDashboardFragment(fragment);
    }

    @Override
    public void inject(StoreSearchFragment fragment) {
      injectStoreSearchFragment(fragment);
    }

    /**
     * Analytics and the toolbar controller come from calling SpendModule directly on each
     * injection, with no caching at this level. The inject method discards the returned instance.
     */
    private SpendDashboardFragment injectSpendDashboardFragment(SpendDashboardFragment instance) {
      SpendDashboardFragment_MembersInjector.injectAnalytics(instance, SpendModule_ProvideAnalyticsFactory.provideAnalytics(spendModule));
      SpendDashboardFragment_MembersInjector.injectToolbarController(instance, SpendModule_ProvideToolbarControllerFactory.provideToolbarController(spendModule));
      SpendDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same steps as the dashboard path plus a toaster. The view-model factory is the same object
     * the dashboard fragment receives.
     */
    private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
      StoreSearchFragment_MembersInjector.injectAnalytics(instance, SpendModule_ProvideAnalyticsFactory.provideAnalytics(spendModule));
      StoreSearchFragment_MembersInjector.injectToolbarController(instance, SpendModule_ProvideToolbarControllerFactory.provideToolbarController(spendModule));
      StoreSearchFragment_MembersInjector.injectToaster(instance, SpendModule_ProvideToasterFactory.provideToaster(spendModule));
      StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
