/*
 * Assembles shared services, network plumbing, data repositories and view-model factories for the
 * saving screens, then sets them on fragments when asked. A caller gets a Builder, supplies the
 * save and save-data modules (the network module is optional), and build() passes all three to
 * SaveComponentImpl, whose constructor wires every provider once. Most providers are wrapped so
 * the first object they make is reused for the life of the component. The three view-model
 * providers instead create a fresh instance per request. The inject overloads read those providers
 * and set fields on the given fragment through its members injector.
 */
package me.greenlight.save.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;
import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.app.refresh.SocialShareConfigInterface;
import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.rewards.RewardsApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.save.data.RewardsRepository;
import me.greenlight.save.data.RulesRepository;
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment;
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestFragment_MembersInjector;
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestViewModel;
import me.greenlight.save.ui.parentpaidinterest.ParentPaidInterestViewModel_Factory;
import me.greenlight.save.ui.save.SaveFragment;
import me.greenlight.save.ui.save.SaveFragment_MembersInjector;
import me.greenlight.save.ui.save.SaveViewModel;
import me.greenlight.save.ui.save.SaveViewModel_Factory;
import me.greenlight.save.ui.save.SavingsGoalFragment;
import me.greenlight.save.ui.save.SavingsGoalFragment_MembersInjector;
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment;
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalFragment_MembersInjector;
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalViewModel;
import me.greenlight.save.ui.savingsgoal.CreateSavingsGoalViewModel_Factory;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Raw and unchecked use is needed where typed view-model providers are stored in one map whose
 * values are Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSaveComponent {
  private DaggerSaveComponent() {
  }

  // Returns a new, empty Builder each time, so separate calls yield independent components, each
  // with its own cached objects.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one provider field per binding; all of them are assigned in initialize() and afterwards
  // only read, so the component is usable as soon as construction returns.
  private static final class SaveComponentImpl implements SaveComponent {
    private final SaveComponentImpl saveComponentImpl = this;

    /**
     * Every provider field stays null until initialize() runs, which is why the constructor calls
     * it before anything else can reach them.
     */
    private Provider<Toaster> provideToasterProvider;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    private Provider<SchedulersProvider> provideSchedulersProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<SocialShareConfigInterface> provideSocialShareConfigInterfaceProvider;

    private Provider<Networking> provideNetworkProvider;

    private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

    /**
     * Map keyed by factory class; its values are drawn from the listed providers when the map
     * itself is requested, which here happens when the Retrofit builder is first made.
     */
    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

    private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

    private Provider<RulesApi> provideRulesApiProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<GsonBuilder> provideGsonProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<RulesRepository> provideRulesRepositoryProvider;

    private Provider<CreateSavingsGoalViewModel> createSavingsGoalViewModelProvider;

    private Provider<FeatureToggleProvider> provideFeatureToggleProvider;

    private Provider<RewardsApi> provideRewardsApiProvider;

    private Provider<RewardsRepository> provideRewardsRepositoryProvider;

    private Provider<UpsellRepository> providesUpSellRepositoryProvider;

    private Provider<RoundUpsSettingsRepository> providesRoundUpSettingsRepositoryProvider;

    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<ParentPaidInterestViewModel> parentPaidInterestViewModelProvider;

    /**
     * Maps each view-model class to its provider rather than to an instance, so a view model is
     * built only when that class is asked for.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The factory handed to fragments, built from the view-model map above; it is cached, so every
     * fragment injected by this component shares one instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AppReviewProvider> provideAppReviewProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    /**
     * The modules arrive already null-checked by Builder.build(), which also supplies a default
     * NetworkModule.
     */
    private SaveComponentImpl(SaveModule saveModuleParam, SaveDataModule saveDataModuleParam,
        NetworkModule networkModuleParam) {

      initialize(saveModuleParam, saveDataModuleParam, networkModuleParam);

    }

    /**
     * Order matters here: each factory captures the provider fields passed to it at the moment it
     * is created, so a field must be assigned before any line that passes it on. Moving the
     * schedulers assignment after the call-adapter one, for example, would hand a null provider to
     * that factory.
     */
    private void initialize(final SaveModule saveModuleParam,
        final SaveDataModule saveDataModuleParam, final NetworkModule networkModuleParam) {
      // DoubleCheck.provider caches the first object returned and reuses it on every later get(),
      // with locking so concurrent first calls still yield one instance; here the toaster is made
      // once per component.
      this.provideToasterProvider = DoubleCheck.provider(SaveModule_ProvideToasterFactory.create(saveModuleParam));
      this.provideToolbarControllerProvider = DoubleCheck.provider(SaveModule_ProvideToolbarControllerFactory.create(saveModuleParam));
      this.provideSchedulersProvider = DoubleCheck.provider(SaveModule_ProvideSchedulersFactory.create(saveModuleParam));
      this.provideAnalyticsProvider = DoubleCheck.provider(SaveModule_ProvideAnalyticsFactory.create(saveModuleParam));
      this.provideNetworkProvider = DoubleCheck.provider(SaveModule_ProvideNetworkFactory.create(saveModuleParam));
      // The RxJava call-adapter factory needs the schedulers provider, so it must come after the
      // schedulers assignment.
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(networkModuleParam, provideSchedulersProvider));
      // A one-entry map keyed by RxJava2CallAdapterFactory.class; the builder size of 1 matches
      // the single put.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // Two converter factories, scalars and Gson, keyed by their classes; the Gson entry depends
      // on the Gson builder provider assigned just before.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // The Retrofit builder pulls the networking object and both factory maps; because it is
      // cached, the maps are read only on its first get().
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideNetworkProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      // Both API bindings, rules here and rewards further down, are built from the same cached
      // Retrofit.Builder object.
      this.provideRulesApiProvider = DoubleCheck.provider(SaveDataModule_ProvideRulesApiFactory.create(saveDataModuleParam, provideRetrofitBuilderProvider));
      this.provideSettingsProvider = DoubleCheck.provider(SaveModule_ProvideSettingsFactory.create(saveModuleParam));
      this.provideRulesRepositoryProvider = DoubleCheck.provider(SaveDataModule_ProvideRulesRepositoryFactory.create(saveDataModuleParam, provideRulesApiProvider, provideRulesApiProvider, provideSettingsProvider));
      // Not wrapped in DoubleCheck: each get() builds a new ParentPaidInterestViewModel, while its
      // schedulers, analytics and rules-repository inputs are the shared cached ones.
      this.parentPaidInterestViewModelProvider = ParentPaidInterestViewModel_Factory.create(provideSchedulersProvider, provideAnalyticsProvider, provideRulesRepositoryProvider);
      this.provideResourceProvider = DoubleCheck.provider(SaveModule_ProvideResourceProviderFactory.create(saveModuleParam));
      this.provideSocialShareConfigInterfaceProvider = DoubleCheck.provider(SaveModule_ProvideSocialShareConfigInterfaceFactory.create(saveModuleParam));
      // Also unwrapped, so each request yields a new CreateSavingsGoalViewModel sharing the cached
      // resource, rules, analytics and social-share objects.
      this.createSavingsGoalViewModelProvider = CreateSavingsGoalViewModel_Factory.create(provideSchedulersProvider, provideResourceProvider, provideRulesRepositoryProvider, provideAnalyticsProvider, provideSocialShareConfigInterfaceProvider);
      this.provideFeatureToggleProvider = DoubleCheck.provider(SaveModule_ProvideFeatureToggleProviderFactory.create(saveModuleParam));
      this.provideRewardsApiProvider = DoubleCheck.provider(SaveDataModule_ProvideRewardsApiFactory.create(saveDataModuleParam, provideRetrofitBuilderProvider));
      this.provideRewardsRepositoryProvider = DoubleCheck.provider(SaveDataModule_ProvideRewardsRepositoryFactory.create(saveDataModuleParam, provideRewardsApiProvider));
      this.providesUpSellRepositoryProvider = DoubleCheck.provider(SaveModule_ProvidesUpSellRepositoryFactory.create(saveModuleParam));
      this.providesRoundUpSettingsRepositoryProvider = DoubleCheck.provider(SaveModule_ProvidesRoundUpSettingsRepositoryFactory.create(saveModuleParam));
      // The save view model takes nine inputs, all cached providers, so it shares one rules
      // repository with the other two view models.
      this.saveViewModelProvider = SaveViewModel_Factory.create(provideSchedulersProvider, provideAnalyticsProvider, provideRulesRepositoryProvider, provideFeatureToggleProvider, provideRewardsRepositoryProvider, providesUpSellRepositoryProvider, provideResourceProvider, provideSocialShareConfigInterfaceProvider, providesRoundUpSettingsRepositoryProvider);
      // Casts to raw Provider let the three typed providers sit in one map of Provider<ViewModel>;
      // the size 3 matches the three puts.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(ParentPaidInterestViewModel.class, ((Provider) parentPaidInterestViewModelProvider)).put(CreateSavingsGoalViewModel.class, ((Provider) createSavingsGoalViewModelProvider)).put(SaveViewModel.class, ((Provider) saveViewModelProvider)).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideAppReviewProvider = DoubleCheck.provider(SaveModule_ProvideAppReviewProviderFactory.create(saveModuleParam));
    }

    /**
     * Each public inject overload forwards to a private helper that sets the fragment's fields;
     * the helper returns the instance, which these void overloads discard.
     */
    @Override
    public void inject(ParentPaidInterestFragment parentPaidInterestFragment) {
      injectParentPaidInterestFragment(parentPaidInterestFragment);
    }

    @Override
    public void inject(CreateSavingsGoalFragment createSavingsGoalFragment) {
      injectCreateSavingsGoalFragment(createSavingsGoalFragment);
    }

    @Override
    public void inject(SavingsGoalFragment savingsGoalFragment) {
      injectSavingsGoalFragment(savingsGoalFragment);
    }

    @Override
    public void inject(SaveFragment saveFragment) {
      injectSaveFragment(saveFragment);
    }

    /**
     * Sets the cached toaster, toolbar controller and view-model factory, so repeated injection
     * supplies the same objects.
     */
    private ParentPaidInterestFragment injectParentPaidInterestFragment(
        ParentPaidInterestFragment instance) {
      ParentPaidInterestFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      ParentPaidInterestFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This fragment receives six members, including settings and the feature-toggle provider, all
     * cached per component.
     */
    private CreateSavingsGoalFragment injectCreateSavingsGoalFragment(
        CreateSavingsGoalFragment instance) {
      CreateSavingsGoalFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CreateSavingsGoalFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      CreateSavingsGoalFragment_MembersInjector.injectFeatureToggleProvider(instance, provideFeatureToggleProvider.get());
      CreateSavingsGoalFragment_MembersInjector.injectSocialShareConfigInterface(instance, provideSocialShareConfigInterfaceProvider.get());
      CreateSavingsGoalFragment_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
      return instance;
    }

    /**
     * Only the toolbar controller and toaster are set; this fragment gets no view-model factory
     * from here.
     */
    private SavingsGoalFragment injectSavingsGoalFragment(SavingsGoalFragment instance) {
      SavingsGoalFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      SavingsGoalFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      return instance;
    }

    /**
     * Besides the shared view-model factory, this fragment also gets settings and the app-review
     * provider, which no other binding in this component uses.
     */
    private SaveFragment injectSaveFragment(SaveFragment instance) {
      SaveFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      SaveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SaveFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      SaveFragment_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
      SaveFragment_MembersInjector.injectAppReviewProvider(instance, provideAppReviewProvider.get());
      return instance;
    }
  }

  // Collects the three modules; setters may be called in any order and more than once, and the
  // last value wins.
  public static final class Builder {
    private SaveModule saveModule;

    private SaveDataModule saveDataModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException rather than at build time.
     */
    public Builder saveModule(SaveModule saveModule) {
      this.saveModule = Preconditions.checkNotNull(saveModule);
      return this;
    }

    public Builder saveDataModule(SaveDataModule saveDataModule) {
      this.saveDataModule = Preconditions.checkNotNull(saveDataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * SaveModule and SaveDataModule are required: checkBuilderRequirement throws an
     * IllegalStateException naming the missing class if either setter was never called.
     */
    public SaveComponent build() {
      Preconditions.checkBuilderRequirement(saveModule, SaveModule.class);
      Preconditions.checkBuilderRequirement(saveDataModule, SaveDataModule.class);
      // Only NetworkModule has a fallback, created with its no-argument constructor when none was
      // set.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SaveComponentImpl(saveModule, saveDataModule, networkModule);
    }
  }
}
