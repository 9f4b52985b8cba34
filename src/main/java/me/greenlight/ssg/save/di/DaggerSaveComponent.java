/*
 * Assembles the save feature's object graph from six required inputs and serves it through
 * SaveComponent. Builder collects the inputs, rejecting nulls as each is set. build then checks
 * that all six were supplied before constructing SaveComponentImpl. SaveComponentImpl wires
 * providers in dependency order in initialize: networking and base URL feed a single Retrofit,
 * Retrofit feeds the save and boost APIs, those feed repositories, and repositories plus a single
 * logger feed six assisted view-model factories. inject then writes these objects into a
 * SaveHostFragment or SaveDependenciesViewModel.
 */
package me.greenlight.ssg.save.di;

import android.app.Application;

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
import me.greenlight.ssg.save.SaveDependenciesViewModel;
import me.greenlight.ssg.save.SaveDependenciesViewModel_MembersInjector;
import me.greenlight.ssg.save.SaveHostFragment;
import me.greenlight.ssg.save.SaveHostFragment_MembersInjector;
import me.greenlight.ssg.save.boosts.BoostViewModel;
import me.greenlight.ssg.save.boosts.BoostViewModel_Factory;
import me.greenlight.ssg.save.boosts.BoostViewModel_Factory_Impl;
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel;
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel_Factory;
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel_Factory_Impl;
import me.greenlight.ssg.save.data.SaveApi;
import me.greenlight.ssg.save.data.SaveBoostApi;
import me.greenlight.ssg.save.data.SaveBoostRepository;
import me.greenlight.ssg.save.data.SaveRepository;
import me.greenlight.ssg.save.goal.add.AddGoalViewModel;
import me.greenlight.ssg.save.goal.add.AddGoalViewModel_Factory;
import me.greenlight.ssg.save.goal.add.AddGoalViewModel_Factory_Impl;
import me.greenlight.ssg.save.goal.details.SaveGoalDetailsViewModel;
import me.greenlight.ssg.save.goal.details.SaveGoalDetailsViewModel_Factory;
import me.greenlight.ssg.save.goal.details.SaveGoalDetailsViewModel_Factory_Impl;
import me.greenlight.ssg.save.goal.edit.EditGoalViewModel;
import me.greenlight.ssg.save.goal.edit.EditGoalViewModel_Factory;
import me.greenlight.ssg.save.goal.edit.EditGoalViewModel_Factory_Impl;
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel;
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel_Factory;
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel_Factory_Impl;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaveComponent {
  private DaggerSaveComponent() {
  }

  // Each call returns a fresh builder, so separate builds produce independent components with
  // their own Retrofit and logger.
  public static SaveComponent.Builder builder() {
    return new Builder();
  }

  // Every setter rejects null at once via checkNotNull, and calling a setter twice keeps the last
  // value.
  private static final class Builder implements SaveComponent.Builder {
    private Networking networking;

    private Analytics analytics;

    private Toaster toaster;

    private ToolbarController toolbarController;

    private String baseUrl;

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
    public SaveComponent build() {
      // If any of the six inputs was never set, build fails with an IllegalStateException naming
      // the missing type before any object is wired.
      Preconditions.checkBuilderRequirement(networking, Networking.class);
      Preconditions.checkBuilderRequirement(analytics, Analytics.class);
      Preconditions.checkBuilderRequirement(toaster, Toaster.class);
      Preconditions.checkBuilderRequirement(toolbarController, ToolbarController.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SaveComponentImpl(networking, analytics, toaster, toolbarController, baseUrl, application);
    }
  }

  // Only toolbarController, analytics and toaster are kept as plain fields, because the injection
  // methods use them directly. All other inputs live inside providers created in initialize.
  private static final class SaveComponentImpl implements SaveComponent {
    private final ToolbarController toolbarController;

    private final Analytics analytics;

    private final Toaster toaster;

    private final SaveComponentImpl saveComponentImpl = this;

    private Provider<SsgLogger> provideSsgLoggerProvider;

    private Provider<Networking> networkingProvider;

    private Provider<String> baseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SaveApi> provideSaveApiProvider;

    private Provider<SaveRepository> provideSaveRepositoryProvider;

    /**
     * The factory fields hold plain factories, and the matching factoryProvider fields wrap them
     * as interface providers. The numbered suffixes 2 to 6 follow the order used in initialize and
     * in the registry map.
     */
    private SaveDashboardViewModel_Factory saveDashboardViewModelProvider;

    private Provider<SaveDashboardViewModel.Factory> factoryProvider;

    private Provider<Analytics> analyticsProvider;

    private SaveGoalDetailsViewModel_Factory saveGoalDetailsViewModelProvider;

    private Provider<SaveGoalDetailsViewModel.Factory> factoryProvider2;

    private ParentPaidInterestAmountViewModel_Factory parentPaidInterestAmountViewModelProvider;

    private Provider<ParentPaidInterestAmountViewModel.Factory> factoryProvider3;

    private AddGoalViewModel_Factory addGoalViewModelProvider;

    private Provider<AddGoalViewModel.Factory> factoryProvider4;

    private Provider<SaveBoostApi> provideSaveBoostApiProvider;

    private Provider<SaveBoostRepository> provideSaveBoostRepositoryProvider;

    private BoostViewModel_Factory boostViewModelProvider;

    private Provider<BoostViewModel.Factory> factoryProvider5;

    private EditGoalViewModel_Factory editGoalViewModelProvider;

    private Provider<EditGoalViewModel.Factory> factoryProvider6;

    private SaveComponentImpl(Networking networkingParam, Analytics analyticsParam,
        Toaster toasterParam, ToolbarController toolbarControllerParam, String baseUrlParam,
        Application applicationParam) {
      this.toolbarController = toolbarControllerParam;
      this.analytics = analyticsParam;
      this.toaster = toasterParam;
      // initialize runs after the three plain fields are set, and it fills every provider field
      // before the constructor returns, so inject never sees an unset provider.
      initialize(networkingParam, analyticsParam, toasterParam, toolbarControllerParam, baseUrlParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>> mapOfClassOfAndProviderOfAssistedViewModelFactory(
        ) {
      // Keys are the Factory interface classes and values are the interface providers. The raw
      // Provider cast lets each typed provider sit in a map of AssistedViewModelFactory providers,
      // which is why unchecked warnings are suppressed here.
      return MapBuilder.<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>newMapBuilder(6).put(SaveDashboardViewModel.Factory.class, (Provider) factoryProvider).put(SaveGoalDetailsViewModel.Factory.class, (Provider) factoryProvider2).put(ParentPaidInterestAmountViewModel.Factory.class, (Provider) factoryProvider3).put(AddGoalViewModel.Factory.class, (Provider) factoryProvider4).put(BoostViewModel.Factory.class, (Provider) factoryProvider5).put(EditGoalViewModel.Factory.class, (Provider) factoryProvider6).build();
    }

    private MultibindingDaggerViewModelRegistry multibindingDaggerViewModelRegistry() {
      // A new registry and map are built on every call, but they wrap the same six providers.
      // Every registry therefore resolves to the same adapter instances.
      return new MultibindingDaggerViewModelRegistry(Collections.emptyMap(), mapOfClassOfAndProviderOfAssistedViewModelFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Networking networkingParam, final Analytics analyticsParam,
        final Toaster toasterParam, final ToolbarController toolbarControllerParam,
        final String baseUrlParam, final Application applicationParam) {
      // DoubleCheck caches the first value, so every consumer in this component shares one
      // SsgLogger and one Retrofit.
      this.provideSsgLoggerProvider = DoubleCheck.provider(SaveModule_ProvideSsgLoggerFactory.create());
      // Runtime inputs are wrapped as providers so they can be passed to the module factories,
      // which take providers.
      this.networkingProvider = InstanceFactory.create(networkingParam);
      this.baseUrlProvider = InstanceFactory.create(baseUrlParam);
      this.provideRetrofitProvider = DoubleCheck.provider(SaveModule_ProvideRetrofitFactory.create(networkingProvider, baseUrlProvider));
      // Each create captures the provider field's current value, so the steps must stay in this
      // order. For example, moving this line above the Retrofit line would hand it a null
      // provider.
      this.provideSaveApiProvider = SaveModule_ProvideSaveApiFactory.create(provideRetrofitProvider);
      // The save API and repository providers are not cached, so each view model created through a
      // factory gets its own repository and API object built on the shared Retrofit.
      this.provideSaveRepositoryProvider = SaveModule_ProvideSaveRepositoryFactory.create(provideSaveApiProvider, SaveModule_Dispatchers_ProvideDispatcherFactory.create());
      this.saveDashboardViewModelProvider = SaveDashboardViewModel_Factory.create(provideSaveRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider = SaveDashboardViewModel_Factory_Impl.create(saveDashboardViewModelProvider);
      // Analytics is wrapped here because only the goal-details factory needs it as a provider;
      // the injection methods use the plain field instead.
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      this.saveGoalDetailsViewModelProvider = SaveGoalDetailsViewModel_Factory.create(provideSaveRepositoryProvider, analyticsProvider, provideSsgLoggerProvider);
      this.factoryProvider2 = SaveGoalDetailsViewModel_Factory_Impl.create(saveGoalDetailsViewModelProvider);
      this.parentPaidInterestAmountViewModelProvider = ParentPaidInterestAmountViewModel_Factory.create(provideSaveRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider3 = ParentPaidInterestAmountViewModel_Factory_Impl.create(parentPaidInterestAmountViewModelProvider);
      this.addGoalViewModelProvider = AddGoalViewModel_Factory.create(provideSaveRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider4 = AddGoalViewModel_Factory_Impl.create(addGoalViewModelProvider);
      this.provideSaveBoostApiProvider = SaveModule_ProvideSaveBoostApiFactory.create(provideRetrofitProvider);
      // The boost repository uses the same shared dispatcher factory as the save repository, but
      // it is built on a separate boost API.
      this.provideSaveBoostRepositoryProvider = SaveModule_ProvideSaveBoostRepositoryFactory.create(provideSaveBoostApiProvider, SaveModule_Dispatchers_ProvideDispatcherFactory.create());
      this.boostViewModelProvider = BoostViewModel_Factory.create(provideSaveBoostRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider5 = BoostViewModel_Factory_Impl.create(boostViewModelProvider);
      this.editGoalViewModelProvider = EditGoalViewModel_Factory.create(provideSaveRepositoryProvider, provideSsgLoggerProvider);
      this.factoryProvider6 = EditGoalViewModel_Factory_Impl.create(editGoalViewModelProvider);
    }

    @Override
    public void inject(SaveHostFragment fragment) {
      injectSaveHostFragment(fragment);
    }

    @Override
    public void inject(SaveDependenciesViewModel viewModel) {
      injectSaveDependenciesViewModel(viewModel);
    }

    private SaveHostFragment injectSaveHostFragment(SaveHostFragment instance) {
      // The toolbar controller is written from the stored field, and the logger comes from the
      // cached provider, so the fragment and view models share one logger.
      SaveHostFragment_MembersInjector.injectToolbarController(instance, toolbarController);
      SaveHostFragment_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      return instance;
    }

    private SaveDependenciesViewModel injectSaveDependenciesViewModel(
        SaveDependenciesViewModel instance) {
      SaveDependenciesViewModel_MembersInjector.injectAnalytics(instance, analytics);
      SaveDependenciesViewModel_MembersInjector.injectToaster(instance, toaster);
      SaveDependenciesViewModel_MembersInjector.injectLogger(instance, provideSsgLoggerProvider.get());
      // Each injected view model receives a new registry instance backed by the same six factory
      // providers.
      SaveDependenciesViewModel_MembersInjector.injectViewModelRegistry(instance, multibindingDaggerViewModelRegistry());
      return instance;
    }
  }
}
