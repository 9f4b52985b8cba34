/*
 * Assembles the spend feature's object graph. A builder collects six objects supplied from
 * outside, checks that each was set, and passes them to a component. The component wires providers
 * for the API, repository, logger, context, downloads, location and seven view-model factories. It
 * then injects SpendHostFragment and SpendDependenciesViewModel, and gives the latter a registry
 * that maps each view-model Factory interface to its provider. Providers are linked in dependency
 * order during construction and resolve their own dependencies only when something is requested.
 * The logger is the only provider wrapped in DoubleCheck.
 */
package me.greenlight.ssg.spend.di;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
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
import me.greenlight.ssg.spend.SpendApi;
import me.greenlight.ssg.spend.SpendDependenciesViewModel;
import me.greenlight.ssg.spend.SpendDependenciesViewModel_MembersInjector;
import me.greenlight.ssg.spend.SpendHostFragment;
import me.greenlight.ssg.spend.SpendHostFragment_MembersInjector;
import me.greenlight.ssg.spend.SpendRepository;
import me.greenlight.ssg.spend.control.add.AddSpendControlViewModel;
import me.greenlight.ssg.spend.control.add.AddSpendControlViewModel_Factory;
import me.greenlight.ssg.spend.control.add.AddSpendControlViewModel_Factory_Impl;
import me.greenlight.ssg.spend.control.create.CreateSpendControlViewModel;
import me.greenlight.ssg.spend.control.create.CreateSpendControlViewModel_Factory;
import me.greenlight.ssg.spend.control.create.CreateSpendControlViewModel_Factory_Impl;
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel;
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel_Factory;
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel_Factory_Impl;
import me.greenlight.ssg.spend.control.remainingbalance.RemainingBalanceViewModel;
import me.greenlight.ssg.spend.control.remainingbalance.RemainingBalanceViewModel_Factory;
import me.greenlight.ssg.spend.control.remainingbalance.RemainingBalanceViewModel_Factory_Impl;
import me.greenlight.ssg.spend.control.search.SearchStoreViewModel;
import me.greenlight.ssg.spend.control.search.SearchStoreViewModel_Factory;
import me.greenlight.ssg.spend.control.search.SearchStoreViewModel_Factory_Impl;
import me.greenlight.ssg.spend.dashboard.SpendDashboardViewModel;
import me.greenlight.ssg.spend.dashboard.SpendDashboardViewModel_Factory;
import me.greenlight.ssg.spend.dashboard.SpendDashboardViewModel_Factory_Impl;
import me.greenlight.ssg.spend.directdeposit.DirectDepositViewModel;
import me.greenlight.ssg.spend.directdeposit.DirectDepositViewModel_Factory;
import me.greenlight.ssg.spend.directdeposit.DirectDepositViewModel_Factory_Impl;
import me.greenlight.ssg.spend.util.FileDownloader;
import me.greenlight.ssg.spend.util.FileDownloader_Factory;
import me.greenlight.ssg.spend.util.LocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpendComponent {
  private DaggerSpendComponent() {
  }

  // Returns a fresh, empty Builder. All six setters must be called before build.
  public static SpendComponent.Builder builder() {
    return new Builder();
  }

  // Holds the six inputs until build. A setter may be called more than once, and the last value
  // wins.
  private static final class Builder implements SpendComponent.Builder {
    private Networking networking;

    private Analytics analytics;

    private String baseUrl;

    private Toaster toaster;

    private ToolbarController toolbarController;

    private Application application;

    /**
     * Each setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull. A value can therefore be missing only if its setter was never
     * called, which build then reports.
     */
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
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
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

    /**
     * Checks the fields in a fixed order and throws IllegalStateException for the first one still
     * null. For example, if only baseUrl is omitted, networking and analytics pass and the
     * String.class check fails. Each call returns a new component, so calling build twice yields
     * two graphs that share no providers.
     */
    @Override
    public SpendComponent build() {
      Preconditions.checkBuilderRequirement(networking, Networking.class);
      Preconditions.checkBuilderRequirement(analytics, Analytics.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(toaster, Toaster.class);
      Preconditions.checkBuilderRequirement(toolbarController, ToolbarController.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SpendComponentImpl(networking, analytics, baseUrl, toaster, toolbarController, application);
    }
  }

  // Owns every provider for one graph. The provider fields are not final, because they refer to
  // one another and are assigned one after another in initialize.
  private static final class SpendComponentImpl implements SpendComponent {
    /**
     * toolbarController, analytics and toaster are also kept as plain objects, because the
     * member-injection methods hand them over directly and not through a provider.
     */
    private final ToolbarController toolbarController;

    private final Analytics analytics;

    private final Toaster toaster;

    private final SpendComponentImpl spendComponentImpl = this;

    /**
     * This is the only DoubleCheck-wrapped provider, so the fragment, the dependencies view model,
     * the view-model factories and the file and location helpers all receive one logger per
     * component.
     */
    private Provider<SsgLogger> provideSsgLoggerProvider;

    private Provider<Networking> networkingProvider;

    private Provider<String> baseUrlProvider;

    private Provider<SpendDashboardViewModel.Factory> spendDashboardFactoryProvider;

    private Provider<SpendRepository> provideSpendRepositoryProvider;

    private Provider<SpendApi> provideSpendApiProvider;

    /**
     * Kept as the plain factory so that the matching Impl provider can wrap it. The same pairing
     * repeats for each view model below.
     */
    private SpendDashboardViewModel_Factory spendDashboardViewModelProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<SpendControlDetailsViewModel.Factory> spendControlDetailsFactoryProvider;

    private SpendControlDetailsViewModel_Factory spendControlDetailsViewModelProvider;

    private Provider<AddSpendControlViewModel.Factory> addSpendControlFactoryProvider;

    private AddSpendControlViewModel_Factory addSpendControlViewModelProvider;

    private Provider<DirectDepositViewModel.Factory> directDepositFactoryProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Application> applicationProvider;

    private DirectDepositViewModel_Factory directDepositViewModelProvider;

    private Provider<CreateSpendControlViewModel.Factory> createSpendControlFactoryProvider;

    private CreateSpendControlViewModel_Factory createSpendControlViewModelProvider;

    private Provider<RemainingBalanceViewModel.Factory> remainingBalanceFactoryProvider;

    private RemainingBalanceViewModel_Factory remainingBalanceViewModelProvider;

    private Provider<LocationProvider> provideLocationProvider;

    private Provider<SearchStoreViewModel.Factory> searchStoreFactoryProvider;

    private SearchStoreViewModel_Factory searchStoreViewModelProvider;

    /**
     * The three plain fields are stored before initialize so that the injection methods can read
     * them. initialize itself works only from its parameters.
     */
    private SpendComponentImpl(Networking networkingParam, Analytics analyticsParam,
        String baseUrlParam, Toaster toasterParam, ToolbarController toolbarControllerParam,
        Application applicationParam) {
      this.toolbarController = toolbarControllerParam;
      this.analytics = analyticsParam;
      this.toaster = toasterParam;
      initialize(networkingParam, analyticsParam, baseUrlParam, toasterParam, toolbarControllerParam, applicationParam);

    }

    /**
     * Each provider is created after every provider it takes, because create captures the field's
     * current value. Moving a line above one of its dependencies would capture null in place of
     * that provider.
     */
    private void initialize(final Networking networkingParam, final Analytics analyticsParam,
        final String baseUrlParam, final Toaster toasterParam,
        final ToolbarController toolbarControllerParam, final Application applicationParam) {
      // DoubleCheck keeps the first logger produced and returns it on every later get, using
      // locking so that concurrent first calls still share one instance.
      this.provideSsgLoggerProvider = DoubleCheck.provider(SpendModule_ProvideSsgLoggerFactory.create());
      // InstanceFactory lets the builder's object be passed wherever a Provider is expected, and
      // every get returns that same object.
      this.networkingProvider = InstanceFactory.create(networkingParam);
      this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
      // No DoubleCheck here, so each get on this provider calls SpendModule.provideSpendApi again
      // with the networking object and the base URL.
      this.provideSpendApiProvider = SpendModule_ProvideSpendApiFactory.create(networkingProvider, baseUrlProvider);
      this.provideSpendRepositoryProvider = SpendModule_ProvideSpendRepositoryFactory.create(provideSpendApiProvider);
      this.spendDashboardViewModelProvider = SpendDashboardViewModel_Factory.create(provideSpendRepositoryProvider, provideSsgLoggerProvider);
      this.spendDashboardFactoryProvider = SpendDashboardViewModel_Factory_Impl.create(spendDashboardViewModelProvider);
      // The dashboard factory does not take analytics, so this wrapper only has to exist before
      // the details factory on the next line. The search factory uses it too.
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      this.spendControlDetailsViewModelProvider = SpendControlDetailsViewModel_Factory.create(provideSpendRepositoryProvider, analyticsProvider, provideSsgLoggerProvider);
      this.spendControlDetailsFactoryProvider = SpendControlDetailsViewModel_Factory_Impl.create(spendControlDetailsViewModelProvider);
      this.addSpendControlViewModelProvider = AddSpendControlViewModel_Factory.create(provideSpendRepositoryProvider, provideSsgLoggerProvider);
      this.addSpendControlFactoryProvider = AddSpendControlViewModel_Factory_Impl.create(addSpendControlViewModelProvider);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Context comes from the Application, and both the download manager and the location
      // provider are derived from this one provider.
      this.provideContextProvider = SpendModule_ProvideContextFactory.create(applicationProvider);
      this.provideDownloadManagerProvider = SpendModule_ProvideDownloadManagerFactory.create(provideContextProvider);
      // FileDownloader is built from the download manager and the logger. Of the view models, only
      // the direct-deposit one uses it.
      this.fileDownloaderProvider = FileDownloader_Factory.create(provideDownloadManagerProvider, provideSsgLoggerProvider);
      this.directDepositViewModelProvider = DirectDepositViewModel_Factory.create(fileDownloaderProvider, provideSpendRepositoryProvider, provideSsgLoggerProvider);
      this.directDepositFactoryProvider = DirectDepositViewModel_Factory_Impl.create(directDepositViewModelProvider);
      this.createSpendControlViewModelProvider = CreateSpendControlViewModel_Factory.create(provideSpendRepositoryProvider, provideSsgLoggerProvider);
      this.createSpendControlFactoryProvider = CreateSpendControlViewModel_Factory_Impl.create(createSpendControlViewModelProvider);
      this.remainingBalanceViewModelProvider = RemainingBalanceViewModel_Factory.create();
      this.remainingBalanceFactoryProvider = RemainingBalanceViewModel_Factory_Impl.create(remainingBalanceViewModelProvider);
      // Must follow both the context and logger providers. Each get calls
      // SpendModule.provideLocationProvider again.
      this.provideLocationProvider = SpendModule_ProvideLocationProviderFactory.create(provideContextProvider, provideSsgLoggerProvider);
      this.searchStoreViewModelProvider = SearchStoreViewModel_Factory.create(provideSpendRepositoryProvider, provideLocationProvider, analyticsProvider, provideSsgLoggerProvider);
      this.searchStoreFactoryProvider = SearchStoreViewModel_Factory_Impl.create(searchStoreViewModelProvider);
    }

    @Override
    public void inject(SpendHostFragment spendHostFragment) {
      injectSpendHostFragment(spendHostFragment);
    }

    @Override
    public void inject(SpendDependenciesViewModel spendDependenciesViewModel) {
      injectSpendDependenciesViewModel(spendDependenciesViewModel);
    }

    /**
     * Writes the toolbar controller and the memoized logger into the fragment's injectable
     * members. The instance returned is the one passed in, and inject ignores it.
     */
    private SpendHostFragment injectSpendHostFragment(SpendHostFragment instance) {
      SpendHostFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      SpendHostFragment_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      return instance;
    }

    /**
     * A new registry is built on each call, so two injected dependencies view models get separate
     * registry objects that share the same factory providers.
     */
    private SpendDependenciesViewModel injectSpendDependenciesViewModel(
        SpendDependenciesViewModel instance) {
      SpendDependenciesViewModel_MembersInjector.injectAnalytics(instance, analytics);
      SpendDependenciesViewModel_MembersInjector.injectToaster(instance, toaster);
      SpendDependenciesViewModel_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      SpendDependenciesViewModel_MembersInjector.injectViewModelRegistry(instance, multibindingDaggerViewModelRegistry());
      return instance;
    }

    private MultibindingDaggerViewModelRegistry multibindingDaggerViewModelRegistry() {
      // The first map is empty, so only the assisted factories in the second map are registered.
      return new MultibindingDaggerViewModelRegistry(Collections.emptyMap(), mapOfClassOfAndProviderOfAssistedViewModelFactory());
    }

    private Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>> mapOfClassOfAndProviderOfAssistedViewModelFactory(
        ) {
      // Holds seven entries, matching the initial capacity of 7. The keys are the Factory
      // interface classes and the values are their Impl providers. The raw Provider casts are
      // needed because a Provider of a specific Factory is not a Provider of
      // AssistedViewModelFactory under Java generics.
      return MapBuilder.<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>newMapBuilder(7).put(SpendDashboardViewModel.Factory.class, (Provider) spendDashboardFactoryProvider).put(SpendControlDetailsViewModel.Factory.class, (Provider) spendControlDetailsFactoryProvider).put(AddSpendControlViewModel.Factory.class, (Provider) addSpendControlFactoryProvider).put(DirectDepositViewModel.Factory.class, (Provider) directDepositFactoryProvider).put(CreateSpendControlViewModel.Factory.class, (Provider) createSpendControlFactoryProvider).put(RemainingBalanceViewModel.Factory.class, (Provider) remainingBalanceFactoryProvider).put(SearchStoreViewModel.Factory.class, (Provider) searchStoreFactoryProvider).build();
    }
  }
}
