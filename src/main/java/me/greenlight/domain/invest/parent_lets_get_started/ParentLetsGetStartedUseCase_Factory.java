/*
 * Builds ParentLetsGetStartedUseCase for Dagger from four Providers: schedulers, the invest
 * repository, the family manager and settings. get() resolves all four on each call, in
 * constructor order, and passes them to newInstance, which calls the constructor and nothing else.
 * No instance is cached here, so whether one use case is shared depends on how the binding is
 * scoped.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentLetsGetStartedUseCase_Factory implements Factory<ParentLetsGetStartedUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  public ParentLetsGetStartedUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ParentLetsGetStartedUseCase get() {
    // Java evaluates arguments left to right, so if the settings Provider throws, the other three
    // have already been resolved.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get());
  }

  public static ParentLetsGetStartedUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    return new ParentLetsGetStartedUseCase_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider);
  }

  /**
   * Callers that already hold the four values can use this to skip the Providers; the argument
   * order must match the constructor.
   */
  public static ParentLetsGetStartedUseCase newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, FamilyManager familyManager, Settings settings) {
    return new ParentLetsGetStartedUseCase(schedulers, investRepository, familyManager, settings);
  }
}
