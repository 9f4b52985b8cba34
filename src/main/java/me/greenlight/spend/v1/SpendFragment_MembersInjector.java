/*
 * Fills the injectable fields of a SpendFragment from seven providers given at construction.
 * injectMembers first sets the refresh interface through RefreshFragment_MembersInjector's static
 * setter, then sets the six fields declared on SpendFragment itself. Each provider is asked once
 * per injection. The per-field setters here are also public and static, so another injector can
 * reuse them in the same way this one reuses RefreshFragment_MembersInjector's setter.
 */
package me.greenlight.spend.v1;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendFragment_MembersInjector implements MembersInjector<SpendFragment> {
  // This is the only provider whose value is written by a setter in another class rather than one
  // in this file.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  // The providers are only stored; none is called until injectMembers runs.
  public SpendFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<AppReviewProvider> appReviewProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.appReviewProvider = appReviewProvider;
  }

  public static MembersInjector<SpendFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<AppReviewProvider> appReviewProvider) {
    return new SpendFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, settingsProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, appReviewProvider);
  }

  @Override
  public void injectMembers(SpendFragment instance) {
    // The refresh interface is set first. This call compiles only because a SpendFragment is
    // accepted as that setter's instance parameter.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // The remaining fields follow in constructor-argument order. If any provider throws, the
    // fields after it stay unassigned.
    injectSchedulers(instance, schedulersProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAppReviewProvider(instance, appReviewProvider.get());
  }

  // Writes the field directly with no null check, as does each setter below.
  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.schedulers")
  public static void injectSchedulers(SpendFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.settings")
  public static void injectSettings(SpendFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.analytics")
  public static void injectAnalytics(SpendFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SpendFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.familyManager")
  public static void injectFamilyManager(SpendFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.SpendFragment.appReviewProvider")
  public static void injectAppReviewProvider(SpendFragment instance,
      AppReviewProvider appReviewProvider) {
    instance.appReviewProvider = appReviewProvider;
  }
}
