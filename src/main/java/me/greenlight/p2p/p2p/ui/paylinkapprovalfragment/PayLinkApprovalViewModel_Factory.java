/*
 * Supplies PayLinkApprovalViewModel objects to Dagger from five dependencies: schedulers,
 * resources, the P2P repository, analytics and identity. The constructor or create stores one
 * provider for each. get() reads all five and passes them to newInstance, the one place that calls
 * the view model constructor. Code that already has the five values can call newInstance directly
 * without providers.
 */
package me.greenlight.p2p.p2p.ui.paylinkapprovalfragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.data.repository.P2PRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class PayLinkApprovalViewModel_Factory implements Factory<PayLinkApprovalViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<P2PRepository> p2pRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  public PayLinkApprovalViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<P2PRepository> p2pRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.p2pRepositoryProvider = p2pRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public PayLinkApprovalViewModel get() {
    // Providers are read left to right in constructor-parameter order, so a failing provider stops
    // the call before any later provider is asked and no view model is built.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), p2pRepositoryProvider.get(), analyticsProvider.get(), identityProvider.get());
  }

  public static PayLinkApprovalViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ResourceProvider> resourceProvider,
      Provider<P2PRepository> p2pRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider) {
    return new PayLinkApprovalViewModel_Factory(schedulersProvider, resourceProvider, p2pRepositoryProvider, analyticsProvider, identityProvider);
  }

  /**
   * The parameter order here must match the view model constructor exactly; swapping two
   * same-typed arguments would still compile, but these five types are all distinct, so a mismatch
   * fails at compile time.
   */
  public static PayLinkApprovalViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, P2PRepository p2pRepository, Analytics analytics,
      IdentityProvider identityProvider) {
    return new PayLinkApprovalViewModel(schedulersProvider, resourceProvider, p2pRepository, analytics, identityProvider);
  }
}
