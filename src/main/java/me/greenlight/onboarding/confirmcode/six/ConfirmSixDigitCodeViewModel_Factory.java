/*
 * Builds ConfirmSixDigitCodeViewModel instances from an auth repository provider and a schedulers
 * provider. get() resolves both providers and builds a new view model on each call.
 */
package me.greenlight.onboarding.confirmcode.six;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class ConfirmSixDigitCodeViewModel_Factory implements Factory<ConfirmSixDigitCodeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ConfirmSixDigitCodeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConfirmSixDigitCodeViewModel get() {
    // The repository is resolved before the schedulers, matching the constructor's parameter
    // order.
    return newInstance(authRepositoryProvider.get(), schedulersProvider.get());
  }

  public static ConfirmSixDigitCodeViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ConfirmSixDigitCodeViewModel_Factory(authRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, with no provider lookup.
   */
  public static ConfirmSixDigitCodeViewModel newInstance(AuthRepository authRepository,
      SchedulersProvider schedulersProvider) {
    return new ConfirmSixDigitCodeViewModel(authRepository, schedulersProvider);
  }
}
