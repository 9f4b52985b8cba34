/*
 * Injects six dependencies into an InAppReferralFragment, each drawn from its own Dagger Provider.
 * The constructor and create only hold the providers; injectMembers asks each one for a value when
 * an instance is injected, then writes it through a static setter. The refresh interface goes
 * through RefreshFragment_MembersInjector's setter rather than one in this class, while the other
 * five fields are set by this class's own setters.
 */
package me.greenlight.settings.parent.inappreferral;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.UserEnvironmentIdProvider;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InAppReferralFragment_MembersInjector implements MembersInjector<InAppReferralFragment> {
  /**
   * Read once per injectMembers call to fill the refresh interface field handled by
   * RefreshFragment_MembersInjector.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<UserEnvironmentIdProvider> userEnvironmentIdProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs;
   * the parameter order must match the one create passes.
   */
  public InAppReferralFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserEnvironmentIdProvider> userEnvironmentIdProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.userEnvironmentIdProvider = userEnvironmentIdProvider;
  }

  /**
   * Static entry point for a component, taking the providers in the constructor's order and
   * passing them straight through.
   */
  public static MembersInjector<InAppReferralFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<UserEnvironmentIdProvider> userEnvironmentIdProvider) {
    return new InAppReferralFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, userEnvironmentIdProvider);
  }

  @Override
  public void injectMembers(InAppReferralFragment instance) {
    // Set first, the order Dagger follows for members of a supertype, before the fragment's own
    // fields below.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each get runs per injection, so two fragments receive the same object only if that
    // provider's binding is scoped.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectUserEnvironmentIdProvider(instance, userEnvironmentIdProvider.get());
  }

  /**
   * The signature names the exact field this setter writes, tying the setter to
   * InAppReferralFragment.schedulers.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.InAppReferralFragment.schedulers")
  public static void injectSchedulers(InAppReferralFragment instance,
      SchedulersProvider schedulers) {
    // Direct field write: schedulers must not be private in the fragment, and a null argument is
    // stored unchanged.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.InAppReferralFragment.analytics")
  public static void injectAnalytics(InAppReferralFragment instance, Analytics analytics) {
    // Same direct-write rule as schedulers; analytics must stay reachable from this package.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.InAppReferralFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(InAppReferralFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // Same direct-write rule; renaming featureToggleProvider in the fragment also requires
    // updating the signature above.
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.InAppReferralFragment.familyManager")
  public static void injectFamilyManager(InAppReferralFragment instance,
      FamilyManager familyManager) {
    // Same direct-write rule; familyManager must not be private.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.inappreferral.InAppReferralFragment.userEnvironmentIdProvider")
  public static void injectUserEnvironmentIdProvider(InAppReferralFragment instance,
      UserEnvironmentIdProvider userEnvironmentIdProvider) {
    // Last of the six writes; userEnvironmentIdProvider follows the same direct-write rule.
    instance.userEnvironmentIdProvider = userEnvironmentIdProvider;
  }
}
