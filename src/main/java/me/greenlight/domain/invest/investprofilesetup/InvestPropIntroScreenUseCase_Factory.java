/*
 * Builds InvestPropIntroScreenUseCase instances from family manager, analytics and invest
 * repository providers. get resolves the three providers and passes the results to newInstance,
 * which calls the constructor, producing a new use case each time.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestPropIntroScreenUseCase_Factory implements Factory<InvestPropIntroScreenUseCase> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public InvestPropIntroScreenUseCase_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<InvestRepository> investRepositoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public InvestPropIntroScreenUseCase get() {
    // Family manager comes first here, unlike the other use case factory, because this order
    // follows this constructor's own parameter list.
    return newInstance(familyManagerProvider.get(), analyticsProvider.get(), investRepositoryProvider.get());
  }

  public static InvestPropIntroScreenUseCase_Factory create(
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new InvestPropIntroScreenUseCase_Factory(familyManagerProvider, analyticsProvider, investRepositoryProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand.
   */
  public static InvestPropIntroScreenUseCase newInstance(FamilyManager familyManager,
      Analytics analytics, InvestRepository investRepository) {
    return new InvestPropIntroScreenUseCase(familyManager, analytics, investRepository);
  }
}
