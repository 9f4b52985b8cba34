/*
 * Builds InAppReferralUseCaseImpl objects from three Providers: schedulers, user repository and
 * deeplink repository. get resolves all three on each call and forwards them to newInstance, the
 * single place the constructor is invoked, with arguments in that same order. create only stores
 * the Providers, so nothing is resolved until get runs.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.DeeplinkRepository;
import me.greenlight.data.repository.UserRepository;

public final class InAppReferralUseCaseImpl_Factory implements Factory<InAppReferralUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public InAppReferralUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  @Override
  public InAppReferralUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), deeplinkRepositoryProvider.get());
  }

  public static InAppReferralUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new InAppReferralUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, deeplinkRepositoryProvider);
  }

  /**
   * Usable without any Providers, to build the use case directly from ready dependencies. Argument
   * order must match the constructor: schedulers, user repository, deeplink repository.
   */
  public static InAppReferralUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, DeeplinkRepository deeplinkRepository) {
    return new InAppReferralUseCaseImpl(schedulersProvider, userRepository, deeplinkRepository);
  }
}
