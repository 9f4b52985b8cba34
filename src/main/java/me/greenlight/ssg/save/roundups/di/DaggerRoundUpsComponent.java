/*
 * Wires the round-ups settings screen's object graph with Dagger. A caller gets a Builder,
 * supplies the one required ExternalDependenciesModule, and build() creates the component. The
 * component's initialize step turns each module method into a provider and composes the three
 * ViewModel factories and the ViewModelFactory from them. inject(fragment) then pulls a toolbar
 * controller, a toaster and the ViewModelFactory from those providers and sets them on the
 * fragment. The module-backed providers and the ViewModelFactory are memoized per component
 * instance, so repeated injections share the same objects.
 */
package me.greenlight.ssg.save.roundups.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository;
import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceViewModel;
import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceViewModel_Factory;
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionViewModel;
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionViewModel_Factory;
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment;
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment_MembersInjector;
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsViewModel;
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsViewModel_Factory;

public final class DaggerRoundUpsComponent {
  private DaggerRoundUpsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExternalDependenciesModule externalDependenciesModule;

    private Builder() {
    }

    public Builder externalDependenciesModule(
        ExternalDependenciesModule externalDependenciesModule) {
      // Rejects null at once with a NullPointerException, so the builder never stores a null
      // module.
      this.externalDependenciesModule = Preconditions.checkNotNull(externalDependenciesModule);
      return this;
    }

    public RoundUpsComponent build() {
      // Throws IllegalStateException if externalDependenciesModule(...) was never called, because
      // every provider built in initialize reads from this module.
      Preconditions.checkBuilderRequirement(externalDependenciesModule, ExternalDependenciesModule.class);
      return new RoundUpsComponentImpl(externalDependenciesModule);
    }
  }

  private static final class RoundUpsComponentImpl implements RoundUpsComponent {
    private final RoundUpsComponentImpl roundUpsComponentImpl = this;

    private Provider<Toaster> provideToasterProvider;

    private Provider<ToolbarController> provideToolbarControllerProvider;

    private Provider<RoundUpsSettingsRepository> providesRoundUpSettingsRepositoryProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<RoundUpsSettingsViewModel> roundUpsSettingsViewModelProvider;

    private Provider<DestinationSelectionViewModel> destinationSelectionViewModelProvider;

    private Provider<BehaviorChoiceViewModel> behaviorChoiceViewModelProvider;

    /**
     * Keys each ViewModel class to the provider that builds it; ViewModelFactory is constructed
     * from this map and uses it to resolve the ViewModel a fragment asks for.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private RoundUpsComponentImpl(ExternalDependenciesModule externalDependenciesModuleParam) {

      initialize(externalDependenciesModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExternalDependenciesModule externalDependenciesModuleParam) {
      // DoubleCheck makes each of these five providers call its module method at most once per
      // component and return that same instance afterwards, even across threads.
      this.provideToolbarControllerProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideToolbarControllerFactory.create(externalDependenciesModuleParam));
      this.provideToasterProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideToasterFactory.create(externalDependenciesModuleParam));
      this.providesRoundUpSettingsRepositoryProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvidesRoundUpSettingsRepositoryFactory.create(externalDependenciesModuleParam));
      this.provideResourceProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideResourceProviderFactory.create(externalDependenciesModuleParam));
      this.provideAnalyticsProvider = DoubleCheck.provider(ExternalDependenciesModule_ProvideAnalyticsFactory.create(externalDependenciesModuleParam));
      // The ViewModel factories capture the provider fields as they stand at this moment, so they
      // must be created after the five module providers above; moving them earlier would hand them
      // null providers. They are not wrapped in DoubleCheck, so each get() builds a new ViewModel
      // that shares the single repository, resource provider and analytics instances.
      this.roundUpsSettingsViewModelProvider = RoundUpsSettingsViewModel_Factory.create(providesRoundUpSettingsRepositoryProvider, provideResourceProvider, provideAnalyticsProvider);
      this.destinationSelectionViewModelProvider = DestinationSelectionViewModel_Factory.create(providesRoundUpSettingsRepositoryProvider, provideAnalyticsProvider);
      this.behaviorChoiceViewModelProvider = BehaviorChoiceViewModel_Factory.create(providesRoundUpSettingsRepositoryProvider, provideAnalyticsProvider);
      // The map is sized for three entries, one per put below; the raw (Provider) casts let each
      // typed ViewModel provider be stored as Provider<ViewModel>.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
      .put(RoundUpsSettingsViewModel.class, (Provider) roundUpsSettingsViewModelProvider)
      .put(DestinationSelectionViewModel.class, (Provider) destinationSelectionViewModelProvider)
      .put(BehaviorChoiceViewModel.class, (Provider) behaviorChoiceViewModelProvider)
      .build();
      // Memoized like the module providers, so every fragment injected by this component receives
      // the same ViewModelFactory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(RoundUpsSettingsFragment fragment) {
      // The fragment returned by the helper is ignored; injection works purely by setting fields
      // on the passed instance.
      injectRoundUpsSettingsFragment(fragment);
    }

    private RoundUpsSettingsFragment injectRoundUpsSettingsFragment(
        RoundUpsSettingsFragment instance) {
      // Each get() here returns the memoized instance, so repeated inject calls set identical
      // toolbar controller, toaster and factory objects.
      RoundUpsSettingsFragment_MembersInjector.injectToolbarController(instance, provideToolbarControllerProvider.get());
      RoundUpsSettingsFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      RoundUpsSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
