/*
 * Assembles MoveMoneyV1InvestUseCaseImpl for Dagger from eleven collaborators: schedulers, family
 * manager, invest repository, invest profile config, resources, settings, analytics, invest
 * account id store, feature toggles, move funds repository and a move-money API error handler.
 * Construction is lazy: create and the constructor only store the providers. Each get() resolves
 * all eleven and forwards them to newInstance, which calls the use case constructor. The only
 * state is the set of final provider fields, and they are shared by every get() call.
 */
package me.greenlight.domain.movemoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.movemoney.v1.MoveMoneyApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.invest.InvestProfileConfig;

public final class MoveMoneyV1InvestUseCaseImpl_Factory implements Factory<MoveMoneyV1InvestUseCaseImpl> {
  /**
   * All eleven provider fields are final and assigned once in the constructor; their order mirrors
   * the parameter order of the constructor, create and newInstance.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<InvestProfileConfig> investProfileConfigProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider;

  /**
   * Calls get on none of the providers, so creating this factory builds no dependencies; a
   * provider that is not yet ready only matters once get() runs.
   */
  public MoveMoneyV1InvestUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.investProfileConfigProvider = investProfileConfigProvider;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.moveMoneyApiErrorHandlerProvider = moveMoneyApiErrorHandlerProvider;
  }

  @Override
  public MoveMoneyV1InvestUseCaseImpl get() {
    // Resolves the providers left to right in parameter order; if any provider throws, the
    // remaining ones are not resolved and no use case is built.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), investRepositoryProvider.get(), investProfileConfigProvider.get(), resourceProvider.get(), settingsProvider.get(), analyticsProvider.get(), investAccountIdStoreProvider.get(), featureToggleProvider.get(), moveFundsRepositoryProvider.get(), moveMoneyApiErrorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, and it returns a new factory each time, so two calls give two
   * factories that share the same providers.
   */
  public static MoveMoneyV1InvestUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<InvestProfileConfig> investProfileConfigProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<MoveMoneyApiErrorHandler> moveMoneyApiErrorHandlerProvider) {
    return new MoveMoneyV1InvestUseCaseImpl_Factory(schedulersProvider, familyManagerProvider, investRepositoryProvider, investProfileConfigProvider, resourceProvider, settingsProvider, analyticsProvider, investAccountIdStoreProvider, featureToggleProvider, moveFundsRepositoryProvider, moveMoneyApiErrorHandlerProvider);
  }

  /**
   * Builds the use case directly from already resolved objects, bypassing the providers; no
   * argument is null-checked here, so a null reaches the use case constructor as is.
   */
  public static MoveMoneyV1InvestUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, InvestRepository investRepository,
      InvestProfileConfig investProfileConfig, ResourceProvider resourceProvider,
      Settings settings, Analytics analytics, InvestAccountIdStore investAccountIdStore,
      FeatureToggleProvider featureToggleProvider, MoveFundsRepository moveFundsRepository,
      MoveMoneyApiErrorHandler moveMoneyApiErrorHandler) {
    // Arguments are forwarded by position, so reordering the use case constructor parameters
    // requires the same reordering here and in get().
    return new MoveMoneyV1InvestUseCaseImpl(schedulersProvider, familyManager, investRepository, investProfileConfig, resourceProvider, settings, analytics, investAccountIdStore, featureToggleProvider, moveFundsRepository, moveMoneyApiErrorHandler);
  }
}
