/*
 * Builds a CampaignConfirmationScreenViewModel from a schedulers provider and a content repository
 * provider. get resolves both on every call and passes them to newInstance, which calls the
 * constructor.
 */
package me.greenlight.campaign.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CampaignConfirmationScreenViewModel_Factory implements Factory<CampaignConfirmationScreenViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  public CampaignConfirmationScreenViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
  }

  @Override
  public CampaignConfirmationScreenViewModel get() {
    // Providers are read here rather than in the constructor, so each view model gets values
    // resolved at creation time.
    return newInstance(schedulersProvider.get(), contentfulRepositoryProvider.get());
  }

  public static CampaignConfirmationScreenViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider) {
    return new CampaignConfirmationScreenViewModel_Factory(schedulersProvider, contentfulRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from ready instances without a factory. The parameter
   * order follows the constructor.
   */
  public static CampaignConfirmationScreenViewModel newInstance(SchedulersProvider schedulersProvider,
      ContentfulRepository contentfulRepository) {
    return new CampaignConfirmationScreenViewModel(schedulersProvider, contentfulRepository);
  }
}
