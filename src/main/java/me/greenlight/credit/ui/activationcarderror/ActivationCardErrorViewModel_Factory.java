/*
 * Creates ActivationCardErrorViewModel instances for Dagger, each built with an FccRepository
 * taken from the stored provider when get() runs.
 */
package me.greenlight.credit.ui.activationcarderror;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.FccRepository;

public final class ActivationCardErrorViewModel_Factory implements Factory<ActivationCardErrorViewModel> {
  private final Provider<FccRepository> fccRepositoryProvider;

  public ActivationCardErrorViewModel_Factory(Provider<FccRepository> fccRepositoryProvider) {
    this.fccRepositoryProvider = fccRepositoryProvider;
  }

  @Override
  public ActivationCardErrorViewModel get() {
    // Each call builds a new view model and asks the provider again, so nothing is cached in the
    // factory.
    return newInstance(fccRepositoryProvider.get());
  }

  public static ActivationCardErrorViewModel_Factory create(
      Provider<FccRepository> fccRepositoryProvider) {
    return new ActivationCardErrorViewModel_Factory(fccRepositoryProvider);
  }

  public static ActivationCardErrorViewModel newInstance(FccRepository fccRepository) {
    return new ActivationCardErrorViewModel(fccRepository);
  }
}
