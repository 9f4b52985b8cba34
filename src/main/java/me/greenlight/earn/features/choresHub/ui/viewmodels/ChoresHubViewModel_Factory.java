/*
 * Builds ChoresHubViewModel instances for Dagger from four providers: an identity provider, a
 * GsonBuilder, a JobsRepository and a ResourceProvider. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get then pulls one value from each provider
 * and hands them to newInstance.
 */
package me.greenlight.earn.features.choresHub.ui.viewmodels;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.features.jobs.data.JobsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class ChoresHubViewModel_Factory implements Factory<ChoresHubViewModel> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<JobsRepository> jobsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChoresHubViewModel_Factory(Provider<IdentityProvider> identityProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<JobsRepository> jobsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.identityProvider = identityProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.jobsRepositoryProvider = jobsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChoresHubViewModel get() {
    // Each call resolves all four providers again, in constructor order, and returns a new view
    // model rather than a cached one.
    return newInstance(identityProvider.get(), gsonBuilderProvider.get(), jobsRepositoryProvider.get(), resourceProvider.get());
  }

  public static ChoresHubViewModel_Factory create(Provider<IdentityProvider> identityProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<JobsRepository> jobsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChoresHubViewModel_Factory(identityProvider, gsonBuilderProvider, jobsRepositoryProvider, resourceProvider);
  }

  /**
   * Builds the view model directly from values already in hand, with no null checks, so a caller
   * that holds the dependencies can skip the providers.
   */
  public static ChoresHubViewModel newInstance(IdentityProvider identityProvider,
      GsonBuilder gsonBuilder, JobsRepository jobsRepository, ResourceProvider resourceProvider) {
    return new ChoresHubViewModel(identityProvider, gsonBuilder, jobsRepository, resourceProvider);
  }
}
