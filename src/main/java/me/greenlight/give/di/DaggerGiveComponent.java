/*
 * Builds the objects a GiveFragment needs and hands them over. A builder collects three modules.
 * The component then wires one provider chain per dependency, and inject(GiveFragment) passes the
 * finished objects to the fragment. Calls run in this order: builder(), the setters, build(), the
 * constructor, then initialize(); after that, inject may be called any number of times. Most
 * providers are wrapped in DoubleCheck, so each gives one shared instance for the life of the
 * component. The repository and view-model providers are not wrapped. Network objects flow from
 * schedulers and Gson through the Retrofit builder into the rules API, then into the repository,
 * then into GiveViewModel.
 */
package me.greenlight.give.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.give.data.GiveRepository;
import me.greenlight.give.ui.GiveFragment;
import me.greenlight.give.ui.GiveFragment_MembersInjector;
import me.greenlight.give.ui.GiveViewModel;
import me.greenlight.give.ui.GiveViewModel_Factory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGiveComponent {
  // Private, so the only way in is builder().
  private DaggerGiveComponent() {
  }

  // Each call returns a new, empty builder, so modules set on one builder never leak into another
  // component.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the modules until build(). Each setter null-checks its argument and returns the same
  // builder so calls can be chained. Calling a setter twice keeps only the later module.
  public static final class Builder {
    private GiveModule giveModule;

    private NetworkModule networkModule;

    private GiveDataModule giveDataModule;

    private Builder() {
    }

    public Builder giveModule(GiveModule giveModule) {
      // checkNotNull throws NullPointerException, so a null module fails at the setter rather than
      // later at build().
      this.giveModule = Preconditions.checkNotNull(giveModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder giveDataModule(GiveDataModule giveDataModule) {
      this.giveDataModule = Preconditions.checkNotNull(giveDataModule);
      return this;
    }

    public GiveComponent build() {
      // GiveModule and GiveDataModule are required: checkBuilderRequirement throws
      // IllegalStateException naming the missing class if its setter was never called.
      Preconditions.checkBuilderRequirement(giveModule, GiveModule.class);
      // NetworkModule is optional. When none was supplied, a default built with its no-argument
      // constructor is used.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(giveDataModule, GiveDataModule.class);
      return new GiveComponentImpl(giveModule, networkModule, giveDataModule);
    }
  }

  // Each field holds one Provider per binding. Every field is assigned once in initialize and read
  // later by injectGiveFragment.
  private static final class GiveComponentImpl implements GiveComponent {
    private final GiveComponentImpl giveComponentImpl = this;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    private Provider<Networking> provideNetworkProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<GiveRepository> provideGiveRepositoryProvider;

    private Provider<FeatureToggleProvider> provideFeatureToggleProvider;

    private Provider<GiveViewModel> giveViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private GiveComponentImpl(GiveModule giveModuleParam, NetworkModule networkModuleParam,
        GiveDataModule giveDataModuleParam) {

      initialize(giveModuleParam, networkModuleParam, giveDataModuleParam);

    }

    /**
     * Order matters here. Each provider receives the providers it depends on as arguments, so
     * those fields must already be assigned; moving a line above its dependencies would pass null.
     * For example, the schedulers provider must exist before the RxJava2 call adapter factory that
     * takes it.
     */
    private void initialize(final GiveModule giveModuleParam, final NetworkModule networkModuleParam,
        final GiveDataModule giveDataModuleParam) {
      // DoubleCheck.provider memoizes. The first get() calls the module, and later calls return
      // that same object. Its locking makes concurrent first calls still create only one.
      this.provideAnalyticsProvider = DoubleCheck.provider(GiveModule_ProvideAnalyticsFactory.create(giveModuleParam));
      this.provideToasterProvider = DoubleCheck.provider(GiveModule_ProvideToasterFactory.create(giveModuleParam));
      this.provideToolbarControllerProvider = DoubleCheck.provider(GiveModule_ProvideToolbarControllerFactory.create(giveModuleParam));
      this.provideNetworkProvider = DoubleCheck.provider(GiveModule_ProvideNetworkFactory.create(giveModuleParam));
      this.provideSchedulersProvider = DoubleCheck.provider(GiveModule_ProvideSchedulersFactory.create(giveModuleParam));
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModuleParam, provideSchedulersProvider));
      // MapFactory resolves each entry's provider when get() is called and returns a map of
      // instances keyed by factory class. The size hint 1 matches the single entry.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // Two entries, so the size hint is 2. The scalars and Gson converter factories both reach
      // the Retrofit builder inside one map.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideNetworkProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideRulesApiProvider = DoubleCheck.provider(GiveDataModule_ProvideRulesApiFactory.create(giveDataModuleParam, provideRetrofitBuilderProvider));
      // Not wrapped in DoubleCheck, so each get() asks GiveDataModule for a new repository. All of
      // them share the one memoized RulesApi.
      this.provideGiveRepositoryProvider = GiveDataModule_ProvideGiveRepositoryFactory.create(giveDataModuleParam, provideRulesApiProvider);
      this.provideFeatureToggleProvider = DoubleCheck.provider(GiveModule_ProvideFeatureToggleProviderFactory.create(giveModuleParam));
      // Unscoped: every get() builds a new GiveViewModel from a new repository, together with the
      // shared feature toggle provider and schedulers.
      this.giveViewModelProvider = GiveViewModel_Factory.create(provideGiveRepositoryProvider, provideFeatureToggleProvider, provideSchedulersProvider);
      // MapProviderFactory keeps providers rather than instances, so the view-model factory
      // creates a GiveViewModel only when asked instead of once here. The raw Provider cast fits
      // GiveViewModel's provider into values typed Provider<ViewModel>.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(GiveViewModel.class, ((Provider) giveViewModelProvider)).build();
      // The factory itself is memoized, so every injected fragment receives the same
      // ViewModelFactory, while view models come fresh from the map.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(GiveFragment giveFragment) {
      injectGiveFragment(giveFragment);
    }

    /**
     * Every provider read here is memoized, so injecting several fragments gives them the same
     * Analytics, Toaster, ToolbarController and ViewModelFactory.
     */
    private GiveFragment injectGiveFragment(GiveFragment instance) {
      GiveFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      GiveFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      GiveFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      GiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
