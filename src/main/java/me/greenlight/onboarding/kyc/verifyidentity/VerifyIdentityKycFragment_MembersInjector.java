/*
 * Fills the injectable fields of a VerifyIdentityKycFragment from five Dagger providers: the
 * refresh interface, schedulers, analytics, a family manager and a Places API key string.
 * injectMembers fetches each value once per call and assigns it. The inherited refresh interface
 * is set through RefreshFragment_MembersInjector before the fragment's own fields. Each static
 * setter writes exactly one field and is public, so other code can call it without building this
 * class.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.di.GooglePlacesApiKey;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class VerifyIdentityKycFragment_MembersInjector implements MembersInjector<VerifyIdentityKycFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Typed only as String, so it is kept apart from other String bindings by the GooglePlacesApiKey
   * qualifier on its setter, not by its type.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  /**
   * Construction only stores the providers; none is called until injectMembers runs.
   */
  public VerifyIdentityKycFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  public static MembersInjector<VerifyIdentityKycFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    return new VerifyIdentityKycFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider, googlePlacesApiKeyProvider);
  }

  /**
   * Every provider is asked for a value on each call, so injecting the same fragment again
   * replaces all five fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(VerifyIdentityKycFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectGooglePlacesApiKey(instance, googlePlacesApiKeyProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment.schedulers")
  public static void injectSchedulers(VerifyIdentityKycFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment.analytics")
  public static void injectAnalytics(VerifyIdentityKycFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment.familyManager")
  public static void injectFamilyManager(VerifyIdentityKycFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The qualifier marks which String binding this setter expects; the value itself is assigned
   * without any check.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment.googlePlacesApiKey")
  @GooglePlacesApiKey
  public static void injectGooglePlacesApiKey(VerifyIdentityKycFragment instance,
      String googlePlacesApiKey) {
    instance.googlePlacesApiKey = googlePlacesApiKey;
  }
}
