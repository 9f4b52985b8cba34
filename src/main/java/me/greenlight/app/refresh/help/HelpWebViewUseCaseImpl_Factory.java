/*
 * Builds HelpWebViewUseCaseImpl objects for Dagger from three providers: schedulers, the user
 * repository and the active child. get resolves each provider at call time and passes the results
 * to the constructor in that order, so each call returns a new use case object. newInstance builds
 * the same object from values the caller has already resolved, with no providers involved.
 */
package me.greenlight.app.refresh.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.UserRepository;

public final class HelpWebViewUseCaseImpl_Factory implements Factory<HelpWebViewUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public HelpWebViewUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  @Override
  public HelpWebViewUseCaseImpl get() {
    return new HelpWebViewUseCaseImpl(schedulersProvider.get(), userRepositoryProvider.get(), activeChildProvider.get());
  }

  public static HelpWebViewUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new HelpWebViewUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, activeChildProvider);
  }

  /**
   * The argument order must match the HelpWebViewUseCaseImpl constructor: schedulers, repository,
   * then active child.
   */
  public static HelpWebViewUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, ActiveChild activeChild) {
    return new HelpWebViewUseCaseImpl(schedulersProvider, userRepository, activeChild);
  }
}
