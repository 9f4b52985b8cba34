/*
 * Builds InvestPropIntroScreenUseCase instances for Dagger from three providers: a family manager,
 * an analytics sink and an invest repository. create only wraps the providers. Each later get call
 * asks every provider for a value, in constructor-argument order, and passes them to newInstance,
 * which calls the constructor directly. newInstance can also be used on its own when the three
 * dependencies are already in hand.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.foundation.Analytics;

public final class InvestPropIntroScreenUseCase_Factory implements Factory<InvestPropIntroScreenUseCase> {
  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  public InvestPropIntroScreenUseCase_Factory(
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public InvestPropIntroScreenUseCase get() {
    // Providers are resolved on every call. Whether the use case sees shared or new dependencies
    // therefore depends on the scope bound to each provider, not on this factory.
    return newInstance(familyManagerProvider.get(), analyticsProvider.get(), investRepositoryProvider.get());
  }

  public static InvestPropIntroScreenUseCase_Factory create(
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider) {
    return new InvestPropIntroScreenUseCase_Factory(familyManagerProvider, analyticsProvider, investRepositoryProvider);
  }

  public static InvestPropIntroScreenUseCase newInstance(FamilyManagerInterface familyManager,
      Analytics analytics, InvestRepositoryInterface investRepositoryInterface) {
    return new InvestPropIntroScreenUseCase(familyManager, analytics, investRepositoryInterface);
  }
}
