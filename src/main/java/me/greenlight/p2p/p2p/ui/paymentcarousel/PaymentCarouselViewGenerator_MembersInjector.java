/*
 * Fills six fields of a PaymentCarouselViewGenerator that Dagger did not construct: repository,
 * resources, analytics, toaster, feature toggles and identity. The constructor or create stores
 * one provider for each field. injectMembers asks every provider once and passes each value to its
 * own static setter, which assigns the field directly. Each setter is public and static, so a
 * single field can also be set by hand with a ready value.
 */
package me.greenlight.p2p.p2p.ui.paymentcarousel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.data.repository.P2PRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

/**
 * Each Provider field below pairs with exactly one setter and one target field of the same name
 * stem.
 */
public final class PaymentCarouselViewGenerator_MembersInjector implements MembersInjector<PaymentCarouselViewGenerator> {
  private final Provider<P2PRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * Parameter order here is also the order create takes, and it differs from no other list in this
   * class.
   */
  public PaymentCarouselViewGenerator_MembersInjector(Provider<P2PRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<PaymentCarouselViewGenerator> create(
      Provider<P2PRepository> repositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    return new PaymentCarouselViewGenerator_MembersInjector(repositoryProvider, resourceProvider, analyticsProvider, toasterProvider, featureToggleProvider, identityProvider);
  }

  @Override
  public void injectMembers(PaymentCarouselViewGenerator instance) {
    // Fields are set in a fixed order: repository, resource provider, analytics, toaster, feature
    // toggles, identity. No setter reads another field, so reordering changes only when each
    // provider is asked. If a provider throws, the fields before it are already set and the later
    // ones stay as they were.
    injectRepository(instance, repositoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.repository")
  public static void injectRepository(PaymentCarouselViewGenerator instance,
      P2PRepository repository) {
    // Direct assignment means the generator's repository field must not be private and any earlier
    // value is replaced.
    instance.repository = repository;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.resourceProvider")
  public static void injectResourceProvider(PaymentCarouselViewGenerator instance,
      ResourceProvider resourceProvider) {
    // The annotation above each setter names the exact field it writes, keeping the field and
    // setter linked by name.
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.analytics")
  public static void injectAnalytics(PaymentCarouselViewGenerator instance, Analytics analytics) {
    // Assigns the shared Analytics instance to the generator; the same value object is not copied.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.toaster")
  public static void injectToaster(PaymentCarouselViewGenerator instance, Toaster toaster) {
    // Assigns the Toaster without a null check, as every setter in this class does.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.featureToggleProvider")
  public static void injectFeatureToggleProvider(PaymentCarouselViewGenerator instance,
      FeatureToggleProvider featureToggleProvider) {
    // Feature toggles are written before identity, one step before the last field.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator.identityProvider")
  public static void injectIdentityProvider(PaymentCarouselViewGenerator instance,
      IdentityProvider identityProvider) {
    // This is the last field written in injectMembers, so once it is set, all six fields of the
    // generator are filled.
    instance.identityProvider = identityProvider;
  }
}
