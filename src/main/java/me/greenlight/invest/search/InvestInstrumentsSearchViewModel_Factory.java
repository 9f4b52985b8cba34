/*
 * Builds the instruments search view model from four providers. get() draws one value from each
 * provider and passes them to newInstance, which calls the constructor, so every get() returns a
 * new view model. The argument order investRepository, settings, stateHandle, schedulers must
 * match the constructor's parameters.
 */
package me.greenlight.invest.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class InvestInstrumentsSearchViewModel_Factory implements Factory<InvestInstrumentsSearchViewModel> {
  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public InvestInstrumentsSearchViewModel_Factory(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InvestInstrumentsSearchViewModel get() {
    // Providers are read in constructor-parameter order and no instance is cached here, so two
    // get() calls give two view models.
    return newInstance(investRepositoryProvider.get(), settingsProvider.get(), stateHandleProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the given providers; none is read until get().
   */
  public static InvestInstrumentsSearchViewModel_Factory create(
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new InvestInstrumentsSearchViewModel_Factory(investRepositoryProvider, settingsProvider, stateHandleProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without any providers.
   */
  public static InvestInstrumentsSearchViewModel newInstance(
      InvestRepositoryInterface investRepository, Settings settings,
      SavedStateHandle stateHandle, SchedulersProvider schedulers) {
    return new InvestInstrumentsSearchViewModel(investRepository, settings, stateHandle, schedulers);
  }
}
