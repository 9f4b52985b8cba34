/*
 * Constructs HelpWebViewViewModel objects from a user repository, a family manager and a
 * schedulers provider. The constructor and create keep the three providers. get() resolves them in
 * that order and forwards them to newInstance, the only place the view model constructor is
 * called.
 */
package me.greenlight.domain.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class HelpWebViewViewModel_Factory implements Factory<HelpWebViewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Holds a Provider of SchedulersProvider, so get() calls get() on it to obtain the
   * SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public HelpWebViewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HelpWebViewViewModel get() {
    return newInstance(userRepositoryProvider.get(), familyManagerProvider.get(), schedulersProvider.get());
  }

  public static HelpWebViewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HelpWebViewViewModel_Factory(userRepositoryProvider, familyManagerProvider, schedulersProvider);
  }

  /**
   * Takes resolved values in the constructor's order. No defaults are substituted when one is
   * missing.
   */
  public static HelpWebViewViewModel newInstance(UserRepository userRepository,
      FamilyManager familyManager, SchedulersProvider schedulersProvider) {
    return new HelpWebViewViewModel(userRepository, familyManager, schedulersProvider);
  }
}
