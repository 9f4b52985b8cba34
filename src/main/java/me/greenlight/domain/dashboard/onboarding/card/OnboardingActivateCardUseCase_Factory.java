/*
 * Builds OnboardingActivateCardUseCase objects from five dependency providers: schedulers, card
 * repository, family manager, analytics and debit feature toggles. Construction and create only
 * hold the providers. get resolves all five and hands the results to newInstance, which calls the
 * use case constructor. Since no instance is kept, callers that need one shared use case must rely
 * on how this factory is scoped or bound elsewhere in the graph.
 */
package me.greenlight.domain.dashboard.onboarding.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class OnboardingActivateCardUseCase_Factory implements Factory<OnboardingActivateCardUseCase> {
  /**
   * Each of the five provider fields is asked for a value only when get runs, never in the
   * constructor.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DebitFeatureToggles> debitFeatureTogglesProvider;

  public OnboardingActivateCardUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<DebitFeatureToggles> debitFeatureTogglesProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.debitFeatureTogglesProvider = debitFeatureTogglesProvider;
  }

  @Override
  public OnboardingActivateCardUseCase get() {
    // A failure or exception in any provider stops the call before the use case is built, because
    // every value is resolved first.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), debitFeatureTogglesProvider.get());
  }

  public static OnboardingActivateCardUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<DebitFeatureToggles> debitFeatureTogglesProvider) {
    return new OnboardingActivateCardUseCase_Factory(schedulersProvider, cardRepositoryProvider, familyManagerProvider, analyticsProvider, debitFeatureTogglesProvider);
  }

  public static OnboardingActivateCardUseCase newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, FamilyManager familyManager, Analytics analytics,
      DebitFeatureToggles debitFeatureToggles) {
    // Arguments keep the constructor's parameter order: schedulers, card repository, family
    // manager, analytics, feature toggles.
    return new OnboardingActivateCardUseCase(schedulersProvider, cardRepository, familyManager, analytics, debitFeatureToggles);
  }
}
