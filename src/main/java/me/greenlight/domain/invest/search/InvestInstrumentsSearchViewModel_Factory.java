/*
 * Builds InvestInstrumentsSearchViewModel objects from four dependency providers. A factory is
 * made once with create. Every get call pulls one value from each provider and passes them, in
 * constructor order, to newInstance, which runs the view model's constructor. newInstance is also
 * public, so callers that already hold the four values can build a view model directly.
 */
package me.greenlight.domain.invest.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class InvestInstrumentsSearchViewModel_Factory implements Factory<InvestInstrumentsSearchViewModel> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public InvestInstrumentsSearchViewModel_Factory(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InvestInstrumentsSearchViewModel get() {
    return newInstance(investRepositoryProvider.get(), settingsProvider.get(), stateHandleProvider.get(), schedulersProvider.get());
  }

  public static InvestInstrumentsSearchViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new InvestInstrumentsSearchViewModel_Factory(investRepositoryProvider, settingsProvider, stateHandleProvider, schedulersProvider);
  }

  public static InvestInstrumentsSearchViewModel newInstance(InvestRepository investRepository,
      Settings settings, SavedStateHandle stateHandle, SchedulersProvider schedulers) {
    return new InvestInstrumentsSearchViewModel(investRepository, settings, stateHandle, schedulers);
  }
}
