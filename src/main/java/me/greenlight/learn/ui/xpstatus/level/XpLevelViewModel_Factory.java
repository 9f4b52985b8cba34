/*
 * Creates an XpLevelViewModel from a schedulers provider and the user-profile repository, fetching
 * both from the held providers on each get() call. Unlike the collection view model's factory,
 * this class sets no field after construction, so get() and newInstance give equivalent objects
 * for the same arguments.
 */
package me.greenlight.learn.ui.xpstatus.level;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XpLevelViewModel_Factory implements Factory<XpLevelViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  public XpLevelViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
  }

  @Override
  public XpLevelViewModel get() {
    // Every call builds a new view model, so any reuse across calls must come from the caller.
    return newInstance(schedulersProvider.get(), learnUserProfileRepositoryProvider.get());
  }

  public static XpLevelViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider) {
    return new XpLevelViewModel_Factory(schedulersProvider, learnUserProfileRepositoryProvider);
  }

  public static XpLevelViewModel newInstance(SchedulersProvider schedulersProvider,
      LearnUserProfileRepository learnUserProfileRepository) {
    return new XpLevelViewModel(schedulersProvider, learnUserProfileRepository);
  }
}
