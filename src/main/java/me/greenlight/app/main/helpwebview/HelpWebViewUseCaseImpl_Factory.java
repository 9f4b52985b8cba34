/*
 * Creates HelpWebViewUseCaseImpl from a scheduler source and the user repository, resolving both
 * providers only when get() is called and building a new instance each time.
 */
package me.greenlight.app.main.helpwebview;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.UserRepository;

public final class HelpWebViewUseCaseImpl_Factory implements Factory<HelpWebViewUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HelpWebViewUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HelpWebViewUseCaseImpl get() {
    // Schedulers are requested before the user repository; the two resolved values go through
    // newInstance, the same path a caller holding ready objects can use directly.
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get());
  }

  public static HelpWebViewUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HelpWebViewUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider);
  }

  public static HelpWebViewUseCaseImpl newInstance(SchedulersProvider schedulers,
      UserRepository userRepository) {
    return new HelpWebViewUseCaseImpl(schedulers, userRepository);
  }
}
