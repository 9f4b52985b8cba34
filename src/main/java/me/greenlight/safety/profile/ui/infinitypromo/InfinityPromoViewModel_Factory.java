/*
 * Creates InfinityPromoViewModel objects for Dagger from seven Providers: the benefits provider,
 * the promo analytics, the promo repository, the family plan provider, a SavedStateHandle, the
 * safety feature toggle and a ResourceProvider. get resolves each Provider once per call, in the
 * constructor's parameter order, and passes the values to newInstance, which invokes the
 * constructor. The keyed binding in InfinityPromoViewModel_HiltModules lets Hilt find this
 * ViewModel by its class name.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.core.providers.FamilyPlanProvider;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.profile.repository.InfinityPromoRepository;

public final class InfinityPromoViewModel_Factory implements Factory<InfinityPromoViewModel> {
  /**
   * The benefits and analytics objects have their own factories in this package. Here they arrive
   * only as Providers, so each get makes a new one unless the binding is scoped.
   */
  private final Provider<InfinityPromoBenefitsProvider> benefitsProvider;

  private final Provider<InfinityPromoAnalytics> infinityPromoAnalyticsProvider;

  private final Provider<InfinityPromoRepository> repositoryProvider;

  private final Provider<FamilyPlanProvider> familyPlanProvider;

  /**
   * The SavedStateHandle holds the ViewModel's saved state and is resolved on each get, like the
   * other dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public InfinityPromoViewModel_Factory(Provider<InfinityPromoBenefitsProvider> benefitsProvider,
      Provider<InfinityPromoAnalytics> infinityPromoAnalyticsProvider,
      Provider<InfinityPromoRepository> repositoryProvider,
      Provider<FamilyPlanProvider> familyPlanProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.benefitsProvider = benefitsProvider;
    this.infinityPromoAnalyticsProvider = infinityPromoAnalyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.familyPlanProvider = familyPlanProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InfinityPromoViewModel get() {
    // The arguments follow newInstance's parameter order. All seven types differ, so swapping any
    // two would fail to compile instead of wiring the wrong value.
    return newInstance(benefitsProvider.get(), infinityPromoAnalyticsProvider.get(), repositoryProvider.get(), familyPlanProvider.get(), savedStateHandleProvider.get(), safetyFeatureToggleProvider.get(), resourceProvider.get());
  }

  public static InfinityPromoViewModel_Factory create(
      Provider<InfinityPromoBenefitsProvider> benefitsProvider,
      Provider<InfinityPromoAnalytics> infinityPromoAnalyticsProvider,
      Provider<InfinityPromoRepository> repositoryProvider,
      Provider<FamilyPlanProvider> familyPlanProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InfinityPromoViewModel_Factory(benefitsProvider, infinityPromoAnalyticsProvider, repositoryProvider, familyPlanProvider, savedStateHandleProvider, safetyFeatureToggleProvider, resourceProvider);
  }

  /**
   * The parameter named analytics receives the value from infinityPromoAnalyticsProvider. The
   * names differ, but the type is the same InfinityPromoAnalytics.
   */
  public static InfinityPromoViewModel newInstance(InfinityPromoBenefitsProvider benefitsProvider,
      InfinityPromoAnalytics analytics, InfinityPromoRepository repository,
      FamilyPlanProvider familyPlanProvider, SavedStateHandle savedStateHandle,
      SafetyFeatureToggle safetyFeatureToggle, ResourceProvider resourceProvider) {
    return new InfinityPromoViewModel(benefitsProvider, analytics, repository, familyPlanProvider, savedStateHandle, safetyFeatureToggle, resourceProvider);
  }
}
