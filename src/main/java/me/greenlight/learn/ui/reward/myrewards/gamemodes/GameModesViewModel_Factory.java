/*
 * Produces GameModesViewModel objects for Dagger from providers of schedulers and a
 * LearnUserProfileRepository; get resolves both and passes them to newInstance.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class GameModesViewModel_Factory implements Factory<GameModesViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  public GameModesViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
  }

  @Override
  public GameModesViewModel get() {
    // Both providers are read on every call and a new view model is constructed each time.
    return newInstance(schedulersProvider.get(), learnUserProfileRepositoryProvider.get());
  }

  public static GameModesViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    return new GameModesViewModel_Factory(schedulersProvider, learnUserProfileRepositoryProvider);
  }

  /**
   * Argument order matches the view model constructor: schedulers first, then the profile
   * repository.
   */
  public static GameModesViewModel newInstance(SchedulersProvider schedulersProvider,
      LearnUserProfileRepository learnUserProfileRepository) {
    return new GameModesViewModel(schedulersProvider, learnUserProfileRepository);
  }
}
