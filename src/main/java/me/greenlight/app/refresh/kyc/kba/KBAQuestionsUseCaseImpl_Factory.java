/*
 * Supplies KBAQuestionsUseCaseImpl objects for Dagger from three providers: schedulers, an
 * identity repository and a user repository. get draws one value from each provider in that order
 * and passes them to newInstance, which calls the constructor. Every get therefore yields a new
 * use case, while whether the dependencies are shared depends on their bindings.
 */
package me.greenlight.app.refresh.kyc.kba;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.IdentityRepository;
import me.greenlight.data.repository.UserRepository;

public final class KBAQuestionsUseCaseImpl_Factory implements Factory<KBAQuestionsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored as given and nothing is fetched until get runs, so creating the
   * repositories is deferred until then.
   */
  public KBAQuestionsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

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
   * Parameter order mirrors the constructor: schedulers, then identity repository, then user
   * repository.
   */
  public static KBAQuestionsUseCaseImpl newInstance(SchedulersProvider schedulers,
      IdentityRepository identityRepository, UserRepository userRepository) {
    return new KBAQuestionsUseCaseImpl(schedulers, identityRepository, userRepository);
  }
}
