/*
 * Builds OptionSelectionViewModel instances from a SchedulersProvider and a
 * SelectionTypeModelFactory. get takes one value from each stored provider and passes them to
 * newInstance, which only calls the constructor. create wraps the two providers in a new factory.
 */
package me.greenlight.earn.features.optionSelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class OptionSelectionViewModel_Factory implements Factory<OptionSelectionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SelectionTypeModelFactory> factoryProvider;

  public OptionSelectionViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectionTypeModelFactory> factoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OptionSelectionViewModel get() {
    // Nothing is kept between calls, so each get builds a new view model and queries both
    // providers again.
    return newInstance(schedulersProvider.get(), factoryProvider.get());
  }

  public static OptionSelectionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectionTypeModelFactory> factoryProvider) {
    return new OptionSelectionViewModel_Factory(schedulersProvider, factoryProvider);
  }

  /**
   * newInstance skips the providers entirely, so a caller can build the view model from objects it
   * already holds.
   */
  public static OptionSelectionViewModel newInstance(SchedulersProvider schedulersProvider,
      SelectionTypeModelFactory factory) {
    return new OptionSelectionViewModel(schedulersProvider, factory);
  }
}
