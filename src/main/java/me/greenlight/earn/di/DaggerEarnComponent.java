/*
 * Builds and wires the object graph for the earn feature. A builder collects the module instances,
 * and the component turns them into a web of providers that fragments pull their dependencies
 * from. initialize creates every provider once, in dependency order, and wraps most
 * module-provided objects in DoubleCheck, so each is built lazily on its first get() and then
 * reused for the life of this component. Networking and schedulers flow into one shared
 * Retrofit.Builder, which every API provider, and through them each repository, depends on. View
 * models sit in a class-keyed map of providers behind one shared ViewModelFactory, and each inject
 * method fills a fragment's fields from these providers.
 */
package me.greenlight.earn.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.earn.features.allowance.data.AllowanceRepository;
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter;
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter_Factory;
import me.greenlight.earn.features.chores.data.ChoresRepository;
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment;
import me.greenlight.earn.features.chores.ui.create.CreateChoreFragment_MembersInjector;
import me.greenlight.earn.features.chores.ui.create.CreateChoreViewModel;
import me.greenlight.earn.features.chores.ui.create.CreateChoreViewModel_Factory;
import me.greenlight.earn.features.chores.ui.list.ChildChoresFragment;
import me.greenlight.earn.features.chores.ui.list.ChoresFragment_MembersInjector;
import me.greenlight.earn.features.chores.ui.list.ChoresViewModel;
import me.greenlight.earn.features.chores.ui.list.ChoresViewModel_Factory;
import me.greenlight.earn.features.chores.ui.list.ParentChoresFragment;
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment;
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresFragment_MembersInjector;
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresViewModel;
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresViewModel_Factory;
import me.greenlight.earn.features.choresHub.data.ChoresHubApi;
import me.greenlight.earn.features.choresHub.data.ChoresHubRepository;
import me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment;
import me.greenlight.earn.features.choresHub.ui.fragments.ChoresHubFragment_MembersInjector;
import me.greenlight.earn.features.choresHub.ui.fragments.EarnDeepLinkHostFragment;
import me.greenlight.earn.features.choresHub.ui.fragments.EarnDeepLinkHostFragment_MembersInjector;
import me.greenlight.earn.features.choresHub.ui.viewmodels.ChoresHubViewModel;
import me.greenlight.earn.features.choresHub.ui.viewmodels.ChoresHubViewModel_Factory;
import me.greenlight.earn.features.jobs.data.JobsDueDateFormatter;
import me.greenlight.earn.features.jobs.data.JobsDueDateFormatter_Factory;
import me.greenlight.earn.features.jobs.data.JobsHelper;
import me.greenlight.earn.features.jobs.data.JobsHelper_Factory;
import me.greenlight.earn.features.jobs.data.JobsRepository;
import me.greenlight.earn.features.jobs.data.usecases.AddJobUseCase;
import me.greenlight.earn.features.jobs.data.usecases.AddJobUseCase_Factory;
import me.greenlight.earn.features.jobs.data.usecases.DeleteJobUseCase;
import me.greenlight.earn.features.jobs.data.usecases.DeleteJobUseCase_Factory;
import me.greenlight.earn.features.jobs.data.usecases.FetchJobsUseCase;
import me.greenlight.earn.features.jobs.data.usecases.FetchJobsUseCase_Factory;
import me.greenlight.earn.features.jobs.ui.create.CreateJobFragment;
import me.greenlight.earn.features.jobs.ui.create.CreateJobFragment_MembersInjector;
import me.greenlight.earn.features.jobs.ui.create.CreateJobViewModel;
import me.greenlight.earn.features.jobs.ui.create.CreateJobViewModel_Factory;
import me.greenlight.earn.features.jobs.ui.list.JobsFragment;
import me.greenlight.earn.features.jobs.ui.list.JobsFragment_MembersInjector;
import me.greenlight.earn.features.jobs.ui.list.JobsViewModel;
import me.greenlight.earn.features.jobs.ui.list.JobsViewModel_Factory;
import me.greenlight.earn.features.optionSelection.OptionSelectionFragment;
import me.greenlight.earn.features.optionSelection.OptionSelectionFragment_MembersInjector;
import me.greenlight.earn.features.optionSelection.OptionSelectionViewModel;
import me.greenlight.earn.features.optionSelection.OptionSelectionViewModel_Factory;
import me.greenlight.earn.features.optionSelection.SelectionTypeModelFactory_Factory;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences;
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences_Factory;
import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository;
import me.greenlight.earn.v2.reusechores.data.ReuseChoresApi;
import me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment;
import me.greenlight.earn.v2.reusechores.ui.fragments.RecentChoresFragment_MembersInjector;
import me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment;
import me.greenlight.earn.v2.reusechores.ui.fragments.ReuseChoreFragment_MembersInjector;
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase;
import me.greenlight.earn.v2.reusechores.ui.viewmodels.RecentChoresViewModel;
import me.greenlight.earn.v2.reusechores.ui.viewmodels.RecentChoresViewModel_Factory;
import me.greenlight.earn.v2.reusechores.ui.viewmodels.ReuseChoresViewModel;
import me.greenlight.earn.v2.reusechores.ui.viewmodels.ReuseChoresViewModel_Factory;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.jobs.v1.JobsApiV1;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.tasks.TasksApi;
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
 * Entry point holding only the static builder(). The private constructor means this outer class is
 * never instantiated; the component itself is EarnComponentImpl.
 */
public final class DaggerEarnComponent {
  private DaggerEarnComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds yield separate components, each with its
   * own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules before build(). Setters may be called in any order, and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private EarnModule earnModule;

    private EarnDataModule earnDataModule;

    private EarnNetworkModule earnNetworkModule;

    private Builder() {
    }

    public Builder earnModule(EarnModule earnModule) {
      // checkNotNull throws NullPointerException right here, so a null module fails at the setter
      // rather than later inside build().
      this.earnModule = Preconditions.checkNotNull(earnModule);
      return this;
    }

    public Builder earnDataModule(EarnDataModule earnDataModule) {
      this.earnDataModule = Preconditions.checkNotNull(earnDataModule);
      return this;
    }

    public Builder earnNetworkModule(EarnNetworkModule earnNetworkModule) {
      this.earnNetworkModule = Preconditions.checkNotNull(earnNetworkModule);
      return this;
    }

    /**
     * earnModule and earnDataModule have no default. If either setter was never called,
     * checkBuilderRequirement throws IllegalStateException naming the missing module class. Only
     * the network module may be left out.
     */
    public EarnComponent build() {
      Preconditions.checkBuilderRequirement(earnModule, EarnModule.class);
      Preconditions.checkBuilderRequirement(earnDataModule, EarnDataModule.class);
      // A missing network module is filled in with a no-argument instance and stored on the
      // builder, so a second build() from the same builder reuses that same module object.
      if (earnNetworkModule == null) {
        this.earnNetworkModule = new EarnNetworkModule();
      }
      // Every build() makes a new EarnComponentImpl, so singletons are per component, not global.
      // Two builds from one builder share module objects but not the cached instances made from
      // them.
      return new EarnComponentImpl(earnModule, earnDataModule, earnNetworkModule);
    }
  }

  /**
   * The working component. Each Provider field is assigned once in initialize and only read
   * afterwards. Fields wrapped in DoubleCheck hand out one cached instance, while the bare
   * factories build a new object on every get().
   */
  private static final class EarnComponentImpl implements EarnComponent {
    private final EarnComponentImpl earnComponentImpl = this;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<Networking> provideNetworkProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    /**
     * Shared by every API provider (tasks, jobs v1, rules, chores hub, reuse chores). Because it
     * is memoized, all of them receive the same builder object.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<AllowanceRepository> provideAllowanceRepositoryProvider;

    private Provider<ChoresRepository> provideChoresRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FeatureToggleProvider> provideFeatureToggleProvider;

    /**
     * Feeds only the view model factories. Fragments get their EarnSharedPreferences from
     * earnSharedPreferences() instead, so the two never hold the same wrapper object.
     */
    private Provider<EarnSharedPreferences> earnSharedPreferencesProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    /**
     * Feeds only JobsViewModel's factory. JobsFragment receives its JobsHelper from jobsHelper(),
     * not from this provider.
     */
    private Provider<JobsHelper> jobsHelperProvider;

    private Provider<IdentityProvider> provideIdentityProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<JobsRepository> provideJobsRepositoryProvider;

    private Provider<FetchJobsUseCase> fetchJobsUseCaseProvider;

    private Provider<JobsViewModel> jobsViewModelProvider;

    private Provider<AddJobUseCase> addJobUseCaseProvider;

    private Provider<DeleteJobUseCase> deleteJobUseCaseProvider;

    private Provider<JobsDueDateFormatter> jobsDueDateFormatterProvider;

    private Provider<CreateJobViewModel> createJobViewModelProvider;

    private Provider<ChoresDueDateFormatter> choresDueDateFormatterProvider;

    private Provider<ChoresViewModel> choresViewModelProvider;

    private Provider<SuggestedChoresViewModel> suggestedChoresViewModelProvider;

    private Provider<CreateChoreViewModel> createChoreViewModelProvider;

    private Provider<OptionSelectionViewModel> optionSelectionViewModelProvider;

    private Provider<ChoresHubViewModel> choresHubViewModelProvider;

    private Provider<ReuseChoreRepository> provideReuseChoreRepositoryProvider;

    private Provider<TaskFrequencyMapperUseCase> provideTaskFreqeuncyUseCaseProvider;

    private Provider<ReuseChoresViewModel> reuseChoresViewModelProvider;

    private Provider<RecentChoresViewModel> recentChoresViewModelProvider;

    /**
     * Each get() builds a map by calling get() on every entry's provider. The values are the
     * memoized factories, so repeated gets return maps holding the same objects.
     */
    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    /**
     * Unlike the two maps above, the values here are Providers. No view model is constructed until
     * the factory looks one up by class and calls get().
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * One ViewModelFactory per component, shared by every fragment that receives it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    private Provider<Toaster> provideToasterProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<TasksApi> provideTasksApiProvider;

    private Provider<JobsApiV1> provideJobsApiV1Provider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<ChoresHubApi> provideChoresHubApiProvider;

    /**
     * Read only when injecting ChoresHubFragment.
     */
    private Provider<ChoresHubRepository> provideChoresHubRepositoryProvider;

    private Provider<ReuseChoresApi> provideReuseChoreApiProvider;

    /**
     * All wiring happens in initialize. The module parameters are not kept as fields; they survive
     * only inside the factories created there.
     */
    private EarnComponentImpl(EarnModule earnModuleParam, EarnDataModule earnDataModuleParam,
        EarnNetworkModule earnNetworkModuleParam) {
      initialize(earnModuleParam, earnDataModuleParam, earnNetworkModuleParam);
    }

    /**
     * Builds a new JobsHelper on every call, bypassing jobsHelperProvider. The ResourceProvider it
     * receives is still the shared cached one.
     */
    private JobsHelper jobsHelper() {
      return new JobsHelper(provideResourceProvider.get());
    }

    /**
     * Each call returns a new EarnSharedPreferences around the same cached SharedPreferences and
     * FeatureToggleProvider. Every fragment therefore has its own wrapper over storage it shares
     * with the view models.
     */
    private EarnSharedPreferences earnSharedPreferences() {
      return new EarnSharedPreferences(provideSharedPreferencesProvider.get(), provideFeatureToggleProvider.get());
    }

    /**
     * The order of these assignments matters. Each factory's create() captures the current value
     * of the provider fields passed to it, so a field must be assigned before any line that hands
     * it on. For example, assigning the schedulers provider after the call adapter factory would
     * give that factory a null provider, which fails on first use. Nothing is built here: no get()
     * is called, so all construction waits for the first injection.
     */
    private void initialize(final EarnModule earnModuleParam,
        final EarnDataModule earnDataModuleParam, final EarnNetworkModule earnNetworkModuleParam) {
      // Schedulers come first because the RxJava2 call adapter and most view models depend on
      // them.
      this.provideSchedulersProvider = DoubleCheck.provider(EarnModule_ProvideSchedulersFactory.create(earnModuleParam));
      this.provideNetworkProvider = DoubleCheck.provider(EarnModule_ProvideNetworkFactory.create(earnModuleParam));
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(EarnNetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(earnNetworkModuleParam, provideSchedulersProvider));
      // A one-entry map keyed by the adapter's concrete class; builder(1) sizes it for exactly
      // that entry, and the Retrofit builder receives the whole map.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(EarnNetworkModule_ProvideScalarsConverterFactoryFactory.create(earnNetworkModuleParam));
      // Gson must exist before its converter factory, which captures provideGsonProvider. The same
      // cached GsonBuilder later also reaches ChoresHubViewModel.
      this.provideGsonProvider = DoubleCheck.provider(EarnNetworkModule_ProvideGsonFactory.create(earnNetworkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(EarnNetworkModule_ProvideGsonConverterFactoryFactory.create(earnNetworkModuleParam, provideGsonProvider));
      // Two converters keyed by class. MapFactory keeps put order, so scalars come before Gson
      // whenever the map is iterated.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // Joins networking with both maps. It depends on the map providers rather than on maps, so
      // the maps are only assembled when the Retrofit builder is first requested.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(EarnNetworkModule_ProvideRetrofitBuilderFactory.create(earnNetworkModuleParam, provideNetworkProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideTasksApiProvider = DoubleCheck.provider(EarnDataModule_ProvideTasksApiFactory.create(earnDataModuleParam, provideRetrofitBuilderProvider));
      this.provideJobsApiV1Provider = DoubleCheck.provider(EarnDataModule_ProvideJobsApiV1Factory.create(earnDataModuleParam, provideRetrofitBuilderProvider));
      this.provideRulesApiProvider = DoubleCheck.provider(EarnDataModule_ProvideRulesApiFactory.create(earnDataModuleParam, provideRetrofitBuilderProvider));
      // The jobs repository sits on three APIs, so all three must be assigned above. As a
      // DoubleCheck it is one object shared by the jobs use cases, the jobs view models and
      // ChoresHubViewModel.
      this.provideJobsRepositoryProvider = DoubleCheck.provider(EarnDataModule_ProvideJobsRepositoryFactory.create(earnDataModuleParam, provideTasksApiProvider, provideJobsApiV1Provider, provideRulesApiProvider));
      // Use cases are unscoped, so every view model creation gets a fresh FetchJobsUseCase over
      // the one cached repository.
      this.fetchJobsUseCaseProvider = FetchJobsUseCase_Factory.create(provideJobsRepositoryProvider);
      this.provideResourceProvider = DoubleCheck.provider(EarnModule_ProvideResourceProviderFactory.create(earnModuleParam));
      this.provideSettingsProvider = DoubleCheck.provider(EarnModule_ProvideSettingsFactory.create(earnModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(EarnModule_ProvideSharedPreferencesFactory.create(earnModuleParam));
      this.provideFeatureToggleProvider = DoubleCheck.provider(EarnModule_ProvideFeatureToggleProviderFactory.create(earnModuleParam));
      // Takes the same two cached inputs as earnSharedPreferences(), but as a factory, so the view
      // model factories can build it lazily.
      this.earnSharedPreferencesProvider = EarnSharedPreferences_Factory.create(provideSharedPreferencesProvider, provideFeatureToggleProvider);
      this.jobsHelperProvider = JobsHelper_Factory.create(provideResourceProvider);
      this.provideAnalyticsProvider = DoubleCheck.provider(EarnModule_ProvideAnalyticsFactory.create(earnModuleParam));
      // Receives the repository both directly and through fetchJobsUseCaseProvider, so the view
      // model and its use case work on the same cached JobsRepository.
      this.jobsViewModelProvider = JobsViewModel_Factory.create(provideSchedulersProvider, fetchJobsUseCaseProvider, provideResourceProvider, provideSettingsProvider, earnSharedPreferencesProvider, jobsHelperProvider, provideAnalyticsProvider, provideJobsRepositoryProvider);
      this.addJobUseCaseProvider = AddJobUseCase_Factory.create(provideJobsRepositoryProvider);
      this.deleteJobUseCaseProvider = DeleteJobUseCase_Factory.create(provideJobsRepositoryProvider);
      this.jobsDueDateFormatterProvider = JobsDueDateFormatter_Factory.create(provideResourceProvider);
      this.createJobViewModelProvider = CreateJobViewModel_Factory.create(provideSchedulersProvider, provideJobsRepositoryProvider, addJobUseCaseProvider, deleteJobUseCaseProvider, provideResourceProvider, jobsDueDateFormatterProvider, provideAnalyticsProvider);
      // Needs only the tasks API, so chores and jobs data share one cached TasksApi.
      this.provideChoresRepositoryProvider = DoubleCheck.provider(EarnDataModule_ProvideChoresRepositoryFactory.create(earnDataModuleParam, provideTasksApiProvider));
      this.choresDueDateFormatterProvider = ChoresDueDateFormatter_Factory.create(provideResourceProvider);
      this.choresViewModelProvider = ChoresViewModel_Factory.create(provideSchedulersProvider, provideChoresRepositoryProvider, provideSettingsProvider, choresDueDateFormatterProvider, earnSharedPreferencesProvider, provideFeatureToggleProvider, provideAnalyticsProvider);
      this.suggestedChoresViewModelProvider = SuggestedChoresViewModel_Factory.create(provideSchedulersProvider);
      // Built from the same cached rules API that the jobs repository uses.
      this.provideAllowanceRepositoryProvider = DoubleCheck.provider(EarnDataModule_ProvideAllowanceRepositoryFactory.create(earnDataModuleParam, provideRulesApiProvider));
      this.createChoreViewModelProvider = CreateChoreViewModel_Factory.create(provideSchedulersProvider, provideAllowanceRepositoryProvider, provideChoresRepositoryProvider, provideResourceProvider, choresDueDateFormatterProvider, provideAnalyticsProvider);
      // The selection type model factory is created inline and is neither stored in a field nor
      // wrapped in DoubleCheck, so nothing here caches what it produces.
      this.optionSelectionViewModelProvider = OptionSelectionViewModel_Factory.create(provideSchedulersProvider, SelectionTypeModelFactory_Factory.create());
      this.provideIdentityProvider = DoubleCheck.provider(EarnModule_ProvideIdentityProviderFactory.create(earnModuleParam));
      this.choresHubViewModelProvider = ChoresHubViewModel_Factory.create(provideIdentityProvider, provideGsonProvider, provideJobsRepositoryProvider, provideResourceProvider);
      this.provideReuseChoreApiProvider = DoubleCheck.provider(EarnDataModule_ProvideReuseChoreApiFactory.create(earnDataModuleParam, provideRetrofitBuilderProvider));
      this.provideReuseChoreRepositoryProvider = DoubleCheck.provider(EarnDataModule_ProvideReuseChoreRepositoryFactory.create(earnDataModuleParam, provideReuseChoreApiProvider));
      // Comes from the network module although its only input is resources. It is cached and
      // shared by both the reuse and recent chores view models.
      this.provideTaskFreqeuncyUseCaseProvider = DoubleCheck.provider(EarnNetworkModule_ProvideTaskFreqeuncyUseCaseFactory.create(earnNetworkModuleParam, provideResourceProvider));
      this.reuseChoresViewModelProvider = ReuseChoresViewModel_Factory.create(provideReuseChoreRepositoryProvider, provideAnalyticsProvider, provideTaskFreqeuncyUseCaseProvider);
      this.recentChoresViewModelProvider = RecentChoresViewModel_Factory.create(provideReuseChoreRepositoryProvider, provideAnalyticsProvider, provideTaskFreqeuncyUseCaseProvider);
      // Nine entries, matching builder(9). The raw Provider casts let each typed provider sit
      // under the common ViewModel value type. A class without an entry here has nothing to look
      // up, so a new view model must get both a provider above and a put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(JobsViewModel.class, (Provider) jobsViewModelProvider).put(CreateJobViewModel.class, (Provider) createJobViewModelProvider).put(ChoresViewModel.class, (Provider) choresViewModelProvider).put(SuggestedChoresViewModel.class, (Provider) suggestedChoresViewModelProvider).put(CreateChoreViewModel.class, (Provider) createChoreViewModelProvider).put(OptionSelectionViewModel.class, (Provider) optionSelectionViewModelProvider).put(ChoresHubViewModel.class, (Provider) choresHubViewModelProvider).put(ReuseChoresViewModel.class, (Provider) reuseChoresViewModelProvider).put(RecentChoresViewModel.class, (Provider) recentChoresViewModelProvider).build();
      // Memoized, so every fragment injected by this component receives the same factory instance
      // and therefore the same map of providers.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The toolbar controller and toaster are needed only by fragments, so they can be assigned
      // after the view model graph.
      this.provideToolbarControllerProvider = DoubleCheck.provider(EarnModule_ProvideToolbarControllerFactory.create(earnModuleParam));
      this.provideToasterProvider = DoubleCheck.provider(EarnModule_ProvideToasterFactory.create(earnModuleParam));
      // Nothing else in initialize reads the chores hub API or repository, so they can safely come
      // last.
      this.provideChoresHubApiProvider = DoubleCheck.provider(EarnDataModule_ProvideChoresHubApiFactory.create(earnDataModuleParam, provideRetrofitBuilderProvider));
      this.provideChoresHubRepositoryProvider = DoubleCheck.provider(EarnDataModule_ProvideChoresHubRepositoryFactory.create(earnDataModuleParam, provideChoresHubApiProvider));
    }

    /**
     * Sets the five members JobsFragment expects. The cached providers give shared objects, while
     * jobsHelper() and earnSharedPreferences() give this fragment new instances of its own.
     * Returns the same instance it was given.
     */
    private JobsFragment injectJobsFragment(JobsFragment instance) {
      JobsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      JobsFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      JobsFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      JobsFragment_MembersInjector.injectJobTextFormatter(instance, jobsHelper());
      JobsFragment_MembersInjector.injectEarnSharedPreferences(instance, earnSharedPreferences());
      return instance;
    }

    /**
     * Three members only; unlike JobsFragment, this screen receives no shared preferences and no
     * job text formatter.
     */
    private CreateJobFragment injectCreateJobFragment(CreateJobFragment instance) {
      CreateJobFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreateJobFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreateJobFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Parent and child chores fragments go through the same ChoresFragment injector and receive
     * identical members, each with a new EarnSharedPreferences.
     */
    private ParentChoresFragment injectParentChoresFragment(ParentChoresFragment instance) {
      ChoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChoresFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      ChoresFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      ChoresFragment_MembersInjector.injectEarnSharedPreferences(instance, earnSharedPreferences());
      return instance;
    }

    private ChildChoresFragment injectChildChoresFragment(ChildChoresFragment instance) {
      ChoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChoresFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      ChoresFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      ChoresFragment_MembersInjector.injectEarnSharedPreferences(instance, earnSharedPreferences());
      return instance;
    }

    /**
     * Only the factory and the toolbar; this fragment receives no toaster.
     */
    private SuggestedChoresFragment injectSuggestedChoresFragment(SuggestedChoresFragment instance) {
      SuggestedChoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SuggestedChoresFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private CreateChoreFragment injectCreateChoreFragment(CreateChoreFragment instance) {
      CreateChoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreateChoreFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      CreateChoreFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      return instance;
    }

    private OptionSelectionFragment injectOptionSelectionFragment(
        OptionSelectionFragment instance) {
      OptionSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OptionSelectionFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      OptionSelectionFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Besides its view model factory, this fragment receives the chores hub repository directly.
     * The first such get() triggers the lazy creation of the chores hub API from the shared
     * Retrofit builder.
     */
    private ChoresHubFragment injectChoresHubFragment(ChoresHubFragment instance) {
      ChoresHubFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChoresHubFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      ChoresHubFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      ChoresHubFragment_MembersInjector.injectIdentityProvider(instance, provideIdentityProvider.get());
      ChoresHubFragment_MembersInjector.injectChoresHubRepository(instance, provideChoresHubRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives only the cached identity provider and no view model factory.
     */
    private EarnDeepLinkHostFragment injectEarnDeepLinkHostFragment(
        EarnDeepLinkHostFragment instance) {
      EarnDeepLinkHostFragment_MembersInjector.injectIdentityProvider(instance, provideIdentityProvider.get());
      return instance;
    }

    /**
     * The reuse and recent chores fragments take the same four members from the same cached
     * providers.
     */
    private ReuseChoreFragment injectReuseChoreFragment(ReuseChoreFragment instance) {
      ReuseChoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReuseChoreFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      ReuseChoreFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      ReuseChoreFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    private RecentChoresFragment injectRecentChoresFragment(RecentChoresFragment instance) {
      RecentChoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RecentChoresFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      RecentChoresFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      RecentChoresFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      return instance;
    }

    /**
     * Public entry points declared by EarnComponent. Each delegates to its inject helper and
     * discards the returned instance. Since initialize calls no get(), the first inject call is
     * what actually constructs the cached objects.
     */
    @Override
    public void inject(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    @Override
    public void inject(CreateJobFragment fragment) {
      injectCreateJobFragment(fragment);
    }

    @Override
    public void inject(ParentChoresFragment fragment) {
      injectParentChoresFragment(fragment);
    }

    @Override
    public void inject(ChildChoresFragment fragment) {
      injectChildChoresFragment(fragment);
    }

    @Override
    public void inject(SuggestedChoresFragment fragment) {
      injectSuggestedChoresFragment(fragment);
    }

    @Override
    public void inject(CreateChoreFragment fragment) {
      injectCreateChoreFragment(fragment);
    }

    @Override
    public void inject(OptionSelectionFragment fragment) {
      injectOptionSelectionFragment(fragment);
    }

    @Override
    public void inject(ChoresHubFragment fragment) {
      injectChoresHubFragment(fragment);
    }

    @Override
    public void inject(EarnDeepLinkHostFragment fragment) {
      injectEarnDeepLinkHostFragment(fragment);
    }

    @Override
    public void inject(ReuseChoreFragment fragment) {
      injectReuseChoreFragment(fragment);
    }

    /**
     * Injecting the same fragment again just overwrites its fields. Cached objects stay the same,
     * while unscoped ones such as EarnSharedPreferences are built anew.
     */
    @Override
    public void inject(RecentChoresFragment fragment) {
      injectRecentChoresFragment(fragment);
    }
  }
}
