/*
 * Builds PaymentApprovalViewModel instances for Dagger from eight providers: schedulers, saved
 * state, resources, the P2P family and peer-to-peer repositories, analytics, the family manager
 * and identity. create() stores the providers in a factory. get() resolves every provider and
 * passes the values to newInstance, which calls the view model constructor with them in the same
 * fixed order.
 */
package me.greenlight.p2p;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class PaymentApprovalViewModel_Factory implements Factory<PaymentApprovalViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get() is
   * called.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider;

  private final Provider<PeerToPeerRepository> peerToPeerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<IdentityProvider> identityProvider;

  public PaymentApprovalViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<IdentityProvider> identityProvider) {
    // Fields are assigned as given, with no null checks, so a null provider only fails when get()
    // dereferences it.
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.p2PFamilyRepositoryProvider = p2PFamilyRepositoryProvider;
    this.peerToPeerRepositoryProvider = peerToPeerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public PaymentApprovalViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and every call creates
    // a new view model. If any provider throws, construction stops before the constructor runs.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), resourceProvider.get(), p2PFamilyRepositoryProvider.get(), peerToPeerRepositoryProvider.get(), analyticsProvider.get(), familyManagerProvider.get(), identityProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static PaymentApprovalViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<IdentityProvider> identityProvider) {
    return new PaymentApprovalViewModel_Factory(schedulersProvider, savedStateHandleProvider, resourceProvider, p2PFamilyRepositoryProvider, peerToPeerRepositoryProvider, analyticsProvider, familyManagerProvider, identityProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the view model without providers;
   * the parameter order here must match both get() and the constructor.
   */
  public static PaymentApprovalViewModel newInstance(SchedulersProvider schedulersProvider,
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      P2PFamilyRepository p2PFamilyRepository, PeerToPeerRepository peerToPeerRepository,
      Analytics analytics, FamilyManager familyManager, IdentityProvider identityProvider) {
    return new PaymentApprovalViewModel(schedulersProvider, savedStateHandle, resourceProvider, p2PFamilyRepository, peerToPeerRepository, analytics, familyManager, identityProvider);
  }
}
