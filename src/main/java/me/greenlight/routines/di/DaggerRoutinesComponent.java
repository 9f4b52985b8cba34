/*
 * Builds the object graph for the routines feature and injects RecurringTransfersHomeFragment. A
 * caller takes a Builder, must supply DataModule and ExternalDependenciesModule, and may supply
 * NetworkModule, which build otherwise creates itself. initialize wires provider chains from the
 * external toolbar, toaster, networking and resources, through the converter map, Retrofit
 * builder, RoutinesApi and repository, up to the ViewModel factory. Fragment injection then reads
 * three of those providers.
 */
package me.greenlight.routines.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.routines.data.remote.RoutinesApi;
import me.greenlight.routines.data.repository.RoutinesRepository;
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyViewModel;
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyViewModel_Factory;
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment;
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment_MembersInjector;
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeViewModel;
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeViewModel_Factory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class DaggerRoutinesComponent {
  private DaggerRoutinesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the component is made; each setter rejects null through
   * checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private DataModule dataModule;

    private ExternalDependenciesModule externalDependenciesModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder externalDependenciesModule(
        ExternalDependenciesModule externalDependenciesModule) {
      this.externalDependenciesModule = Preconditions.checkNotNull(externalDependenciesModule);
      return this;
    }

    /**
     * Only NetworkModule gets a default because it can be made with no arguments; DataModule and
     * ExternalDependenciesModule have none, so checkBuilderRequirement throws if either setter was
     * never called.
     */
    public RoutinesComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(externalDependenciesModule, ExternalDependenciesModule.class);
      return new RoutinesComponentImpl(networkModule, dataModule, externalDependenciesModule);
    }
  }

  /**
   * Holds one provider per binding; every field is assigned once in initialize, during
   * construction, and only read afterwards by inject.
   */
  private static final class RoutinesComponentImpl implements RoutinesComponent {
    private final RoutinesComponentImpl routinesComponentImpl = this;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<Networking> provideNetworkProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<RoutinesApi> provideRoutinesApiProvider;

    private Provider<RoutinesRepository> provideRoutinesRepository$routines_releaseProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<RecurringTransfersHomeViewModel> recurringTransfersHomeViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    private Provider<RoutinesViewModelFactory> routinesViewModelFactoryProvider;

    private RoutinesComponentImpl(NetworkModule networkModuleParam, DataModule dataModuleParam,
        ExternalDependenciesModule externalDependenciesModuleParam) {
      initialize(networkModuleParam, dataModuleParam, externalDependenciesModuleParam);
    }

    /**
     * Order matters: each factory captures the provider references it is given at create time, so
     * every provider must be assigned before the line that passes it on; moving a line above its
     * inputs would hand a null field into the chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final ExternalDependenciesModule externalDependenciesModuleParam) {
      // DoubleCheck.provider caches the first result of the wrapped factory and returns it on
      // every later get, giving one instance per component.
      this.provideToolbarControllerProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideToolbarControllerFactory.create(externalDependenciesModuleParam));
      this.provideToasterProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideToasterFactory.create(externalDependenciesModuleParam));
      this.provideNetworkProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideNetworkFactory.create(externalDependenciesModuleParam));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      // The Gson converter factory takes the cached GsonBuilder provider from the line above, so
      // both are created at most once.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // Keys each converter factory by its Retrofit converter class; MapFactory builds the map
      // from both providers on each get, and the size hint 2 matches the two puts.
      this.converterFactoriesProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // The Retrofit builder depends on the networking provider and the converter map, so those
      // must already be assigned here.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideNetworkProvider, converterFactoriesProvider));
      this.provideRoutinesApiProvider = DoubleCheck.provider(DataModule_ProvideRoutinesApiFactory.create(dataModuleParam, provideRetrofitBuilderProvider));
      // Not wrapped in DoubleCheck, so each get calls the module again and may produce a new
      // repository, while the RoutinesApi it receives stays the cached one.
      this.provideRoutinesRepository$routines_releaseProvider = DataModule_ProvideRoutinesRepository$routines_releaseFactory.create(dataModuleParam, provideRoutinesApiProvider);
      this.provideResourceProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideResourceProviderFactory.create(externalDependenciesModuleParam));
      // Also unscoped: each request for the home ViewModel builds a new one from the repository
      // and resource providers.
      this.recurringTransfersHomeViewModelProvider = RecurringTransfersHomeViewModel_Factory.create(provideRoutinesRepository$routines_releaseProvider, provideResourceProvider);
      // Maps each ViewModel class to its provider rather than to an instance, so no ViewModel is
      // built until a provider from the map is called; the raw Provider casts widen the specific
      // providers to Provider<ViewModel>, which the unchecked suppression on initialize covers.
      // The frequency ViewModel factory takes no dependencies.
      this.viewModelsProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(RecurringTransfersHomeViewModel.class, (Provider) recurringTransfersHomeViewModelProvider).put(RecurringTransfersFrequencyViewModel.class, (Provider) RecurringTransfersFrequencyViewModel_Factory.create()).build();
      // Cached, so every fragment injected by this component receives the same ViewModel factory.
      this.routinesViewModelFactoryProvider = DoubleCheck.provider(RoutinesViewModelFactory_Factory.create(viewModelsProvider));
    }

    @Override
    public void inject(RecurringTransfersHomeFragment fragment) {
      injectRecurringTransfersHomeFragment(fragment);
    }

    /**
     * Sets three fields through the fragment's static injectors; the fragment receives the
     * ViewModel factory, not a ViewModel, and the toolbar controller and toaster are the
     * component's cached instances.
     */
    private RecurringTransfersHomeFragment injectRecurringTransfersHomeFragment(
        RecurringTransfersHomeFragment instance) {
      RecurringTransfersHomeFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      RecurringTransfersHomeFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      RecurringTransfersHomeFragment_MembersInjector.injectViewModelFactory(instance, routinesViewModelFactoryProvider.get());
      return instance;
    }
  }
}
