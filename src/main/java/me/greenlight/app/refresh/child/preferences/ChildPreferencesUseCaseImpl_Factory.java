/*
 * Builds ChildPreferencesUseCaseImpl instances from a schedulers provider and a user repository
 * provider. get asks both providers for their current values and passes them to newInstance, which
 * calls the constructor directly. Nothing is cached here, so each get call yields a new use case
 * object.
 */
package me.greenlight.app.refresh.child.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.UserRepository;

public final class ChildPreferencesUseCaseImpl_Factory implements Factory<ChildPreferencesUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChildPreferencesUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChildPreferencesUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static ChildPreferencesUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChildPreferencesUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static ChildPreferencesUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository) {
    return new ChildPreferencesUseCaseImpl(schedulersProvider, userRepository);
  }
}
