/*
 * Builds TransactionApprovalViewModel from providers of its ten dependencies. The constructor and
 * create only store the providers. Each get() call then pulls one value from every provider and
 * passes them to newInstance, which calls the view model's constructor, so every get() yields a
 * new view model; whether the dependencies themselves are shared depends on how each provider is
 * bound. The fields, the constructor parameters, create and newInstance all list the dependencies
 * in the view model constructor's order, so a new dependency must be added at the matching
 * position in each of them.
 */
package me.greenlight.domain.transaction.approval;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.p2p.PeerToPeerRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.referrals.ReferralRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionApprovalViewModel_Factory implements Factory<TransactionApprovalViewModel> {
  // Fields keep providers rather than values, so nothing is resolved until get() runs.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<PeerToPeerRepository> peerToPeerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public TransactionApprovalViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // Only stores the providers and calls none of them, so building the factory triggers no
    // dependency creation.
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.peerToPeerRepositoryProvider = peerToPeerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public TransactionApprovalViewModel get() {
    // Arguments are evaluated left to right, so dependencies are obtained in constructor order. If
    // any provider throws, the view model is never constructed and the exception reaches the
    // caller.
    return newInstance(schedulersProvider.get(), familyManagerProvider.get(), rulesRepositoryProvider.get(), resourceProvider.get(), referralRepositoryProvider.get(), peerToPeerRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), identityProvider.get(), featureToggleProvider.get());
  }

  // Same as the constructor: the ten providers are stored unchanged and none of them is called.
  public static TransactionApprovalViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new TransactionApprovalViewModel_Factory(schedulersProvider, familyManagerProvider, rulesRepositoryProvider, resourceProvider, referralRepositoryProvider, peerToPeerRepositoryProvider, userRepositoryProvider, analyticsProvider, identityProvider, featureToggleProvider);
  }

  // Takes already resolved values, so a caller that has the instances can build the view model
  // without providers; get() delegates here so the constructor call lives in one place.
  public static TransactionApprovalViewModel newInstance(SchedulersProvider schedulersProvider,
      FamilyManager familyManager, RulesRepository rulesRepository,
      ResourceProvider resourceProvider, ReferralRepository referralRepository,
      PeerToPeerRepository peerToPeerRepository, UserRepository userRepository,
      Analytics analytics, IdentityProvider identityProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new TransactionApprovalViewModel(schedulersProvider, familyManager, rulesRepository, resourceProvider, referralRepository, peerToPeerRepository, userRepository, analytics, identityProvider, featureToggleProvider);
  }
}
