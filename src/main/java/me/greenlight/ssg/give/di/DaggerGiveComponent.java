/*
 * Builds the object graph for the give feature. Callers get a Builder, supply all six inputs, and
 * build() yields a GiveComponentImpl, which wires its providers once in initialize and then serves
 * inject calls for GiveHostFragment and GiveDependenciesViewModel. The chain runs Networking and
 * the base URL into a cached Retrofit, then GiveApi, then GiveRepository, then the dashboard view
 * model factory, which the view model registry exposes. The logger and Retrofit are cached per
 * component, while the API, repository and registry are requested anew each time.
 */
package me.greenlight.ssg.give.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.greenlight.dagger.compose.AssistedViewModelFactory;
import me.greenlight.dagger.compose.MultibindingDaggerViewModelRegistry;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.give.GiveDependenciesViewModel;
import me.greenlight.ssg.give.GiveDependenciesViewModel_MembersInjector;
import me.greenlight.ssg.give.GiveHostFragment;
import me.greenlight.ssg.give.GiveHostFragment_MembersInjector;
import me.greenlight.ssg.give.dashboard.GiveDashboardViewModel;
import me.greenlight.ssg.give.dashboard.GiveDashboardViewModel_Factory;
import me.greenlight.ssg.give.dashboard.GiveDashboardViewModel_Factory_Impl;
import me.greenlight.ssg.give.data.GiveApi;
import me.greenlight.ssg.give.data.GiveRepository;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGiveComponent {
  private DaggerGiveComponent() {
  }

  public static GiveComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException. Calling a setter twice keeps
  // only the last value.
  private static final class Builder implements GiveComponent.Builder {
    private Networking networking;

    private Analytics analytics;

    private Toaster toaster;

    private ToolbarController toolbarController;

    private String baseUrl;

    private Application application;

    private Builder() {
    }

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
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public GiveComponent build() {
      // Every input must have been set, and an unset one fails here with an IllegalStateException
      // naming its type.
      Preconditions.checkBuilderRequirement(networking, Networking.class);
      Preconditions.checkBuilderRequirement(analytics, Analytics.class);
      Preconditions.checkBuilderRequirement(toaster, Toaster.class);
      Preconditions.checkBuilderRequirement(toolbarController, ToolbarController.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new GiveComponentImpl(networking, analytics, toaster, toolbarController, baseUrl, application);
    }
  }

  private static final class GiveComponentImpl implements GiveComponent {
    /**
     * These are kept as plain fields because they are handed to the setters directly rather than
     * through providers.
     */
    private final Analytics analytics;

    private final Toaster toaster;

    private final ToolbarController toolbarController;

    private final GiveComponentImpl giveComponentImpl = this;

    /**
     * The provider fields are assigned once, in initialize, and are not changed afterward. They
     * cannot be final because a method rather than the constructor body assigns them.
     */
    private Provider<SsgLogger> provideSsgLoggerProvider;

    private Provider<Networking> networkingProvider;

    private Provider<String> baseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<GiveApi> provideGiveApiProvider;

    private Provider<GiveRepository> provideGiveRepositoryProvider;

    private GiveDashboardViewModel_Factory giveDashboardViewModelProvider;

    private Provider<GiveDashboardViewModel.Factory> factoryProvider;

    private GiveComponentImpl(Networking networkingParam, Analytics analyticsParam,
        Toaster toasterParam, ToolbarController toolbarControllerParam, String baseUrlParam,
        Application applicationParam) {
      this.analytics = analyticsParam;
      this.toaster = toasterParam;
      this.toolbarController = toolbarControllerParam;
      // initialize must run in the constructor so that every provider exists before any inject
      // call reads it.
      initialize(networkingParam, analyticsParam, toasterParam, toolbarControllerParam, baseUrlParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>> mapOfClassOfAndProviderOfAssistedViewModelFactory(
        ) {
      // The assisted map has exactly one entry, keyed by GiveDashboardViewModel.Factory.class. The
      // raw cast is needed because Provider<GiveDashboardViewModel.Factory> is not assignable to
      // the wider value type Provider<AssistedViewModelFactory>.
      return Collections.<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>singletonMap(GiveDashboardViewModel.Factory.class, (Provider) factoryProvider);
    }

    private MultibindingDaggerViewModelRegistry multibindingDaggerViewModelRegistry() {
      // The first map, for view models without assisted input, is empty, so this registry knows
      // only the dashboard factory. A new registry is built on every call.
      return new MultibindingDaggerViewModelRegistry(Collections.emptyMap(), mapOfClassOfAndProviderOfAssistedViewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Networking networkingParam, final Analytics analyticsParam,
        final Toaster toasterParam, final ToolbarController toolbarControllerParam,
        final String baseUrlParam, final Application applicationParam) {
      // DoubleCheck caches the first logger made, so the fragment, the dependencies view model and
      // every dashboard view model from this component share one instance.
      this.provideSsgLoggerProvider = DoubleCheck.provider(GiveModule_ProvideSsgLoggerFactory.create());
      // Builder inputs are wrapped as providers that return the same object every time.
      this.networkingProvider = InstanceFactory.create(networkingParam);
      this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
      // Keep these steps in this order. Each provider is built from ones assigned on earlier
      // lines, and reading a field before it is assigned would pass null into the next factory.
      // Retrofit is cached so that one instance serves every GiveApi request.
      this.provideRetrofitProvider = DoubleCheck.provider(GiveModule_ProvideRetrofitFactory.create(networkingProvider, baseUrlProvider));
      // This provider is not cached, so every request calls provideGiveApi again on the shared
      // Retrofit.
      this.provideGiveApiProvider = GiveModule_ProvideGiveApiFactory.create(provideRetrofitProvider);
      // The dispatcher factory is one shared object with no state. The repository provider is also
      // uncached, so each dashboard view model triggers a new provideGiveRepository call.
      this.provideGiveRepositoryProvider = GiveModule_ProvideGiveRepositoryFactory.create(provideGiveApiProvider, GiveModule_Dispatchers_ProvideDispatcherFactory.create());
      this.giveDashboardViewModelProvider = GiveDashboardViewModel_Factory.create(provideGiveRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider = GiveDashboardViewModel_Factory_Impl.create(giveDashboardViewModelProvider);
    }

    @Override
    public void inject(GiveHostFragment fragment) {
      injectGiveHostFragment(fragment);
    }

    @Override
    public void inject(GiveDependenciesViewModel viewModel) {
      injectGiveDependenciesViewModel(viewModel);
    }

    private GiveHostFragment injectGiveHostFragment(GiveHostFragment instance) {
      // Uses the toolbar controller from the builder directly, together with the cached logger.
      GiveHostFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      GiveHostFragment_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      return instance;
    }

    private GiveDependenciesViewModel injectGiveDependenciesViewModel(
        GiveDependenciesViewModel instance) {
      GiveDependenciesViewModel_MembersInjector.injectAnalytics(instance, analytics);
      GiveDependenciesViewModel_MembersInjector.injectToaster(instance, toaster);
      GiveDependenciesViewModel_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      // Each injection receives a freshly built registry, although all of them share the same
      // factory provider.
      GiveDependenciesViewModel_MembersInjector.injectViewModelRegistry(instance, multibindingDaggerViewModelRegistry());
      return instance;
    }
  }
}
