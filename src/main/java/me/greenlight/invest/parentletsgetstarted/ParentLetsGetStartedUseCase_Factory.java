/*
 * Creates ParentLetsGetStartedUseCase instances for Dagger from four providers: schedulers, invest
 * repository, family manager and settings. create and the constructor only store the providers. On
 * every call, get() resolves all four in that order and hands them to newInstance, which invokes
 * the use case constructor. newInstance can also be called directly with values already in hand.
 */
package me.greenlight.invest.parentletsgetstarted;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class ParentLetsGetStartedUseCase_Factory implements Factory<ParentLetsGetStartedUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores the providers rather than their values, so dependencies are resolved only when get()
   * runs.
   */
  public ParentLetsGetStartedUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ParentLetsGetStartedUseCase get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), familyManagerProvider.get(), settingsProvider.get());
  }

  public static ParentLetsGetStartedUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<Settings> settingsProvider) {
    return new ParentLetsGetStartedUseCase_Factory(schedulersProvider, investRepositoryProvider, familyManagerProvider, settingsProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: schedulers, repository, family manager,
   * settings.
   */
  public static ParentLetsGetStartedUseCase newInstance(SchedulersProvider schedulers,
      InvestRepositoryInterface investRepository, FamilyManagerInterface familyManager,
      Settings settings) {
    return new ParentLetsGetStartedUseCase(schedulers, investRepository, familyManager, settings);
  }
}
