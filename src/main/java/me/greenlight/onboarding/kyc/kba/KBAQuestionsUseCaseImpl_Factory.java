package me.greenlight.onboarding.kyc.kba;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.IdentityRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

/**
 * Builds KBAQuestionsUseCaseImpl instances for Dagger from providers of schedulers, an identity
 * repository and a user repository. create wraps the three providers once. Each get() then asks
 * every provider for a value and passes the values to newInstance in constructor order.
 * newInstance is static, so a component that already holds the dependencies can construct the use
 * case directly.
 */
public final class KBAQuestionsUseCaseImpl_Factory implements Factory<KBAQuestionsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KBAQuestionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call returns a new KBAQuestionsUseCaseImpl.
   */
  @Override
  public KBAQuestionsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), identityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static KBAQuestionsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KBAQuestionsUseCaseImpl_Factory(schedulersProvider, identityRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the KBAQuestionsUseCaseImpl constructor: schedulers, identity
   * repository, user repository.
   */
  public static KBAQuestionsUseCaseImpl newInstance(SchedulersProvider schedulers,
      IdentityRepository identityRepository, UserRepository userRepository) {
    return new KBAQuestionsUseCaseImpl(schedulers, identityRepository, userRepository);
  }
}
