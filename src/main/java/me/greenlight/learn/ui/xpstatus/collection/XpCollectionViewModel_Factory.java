/*
 * Builds XpCollectionViewModel instances in two steps. The constructor takes the schedulers
 * provider and the user-profile repository, and the analytics field is set afterwards through
 * XpCollectionViewModel_MembersInjector. A caller that skips get() and uses newInstance directly
 * gets an object whose analytics field is still unset.
 */
package me.greenlight.learn.ui.xpstatus.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XpCollectionViewModel_Factory implements Factory<XpCollectionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  // Kept apart from the constructor dependencies because analytics is assigned to a field, not
  // passed to the constructor.
  private final Provider<Analytics> analyticsProvider;

  public XpCollectionViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public XpCollectionViewModel get() {
    // Constructor arguments are resolved first and analytics is assigned only after construction,
    // so the view model's constructor cannot rely on that field being set.
    XpCollectionViewModel instance = newInstance(schedulersProvider.get(), learnUserProfileRepositoryProvider.get());
    XpCollectionViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static XpCollectionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new XpCollectionViewModel_Factory(schedulersProvider, learnUserProfileRepositoryProvider, analyticsProvider);
  }

  public static XpCollectionViewModel newInstance(SchedulersProvider schedulersProvider,
      LearnUserProfileRepository learnUserProfileRepository) {
    return new XpCollectionViewModel(schedulersProvider, learnUserProfileRepository);
  }
}
