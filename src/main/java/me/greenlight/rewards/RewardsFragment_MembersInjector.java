/*
 * Fills a RewardsFragment's injectable fields from four providers: the refresh interface,
 * schedulers, settings and feature toggles. The providers are held from construction, and each
 * injectMembers call asks every one of them for a value once, then hands it to a field setter. The
 * refresh interface is assigned through RefreshFragment_MembersInjector's static helper rather
 * than a local one, while the other three fields are written by this class's own static helpers.
 */
package me.greenlight.rewards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public RewardsFragment_MembersInjector(Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new RewardsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, settingsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // Each provider's get() runs here, at injection time, not when the injector is built. A
    // provider that throws therefore fails injectMembers and leaves the fields after it untouched.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  // A plain field assignment, so RewardsFragment.schedulers must not be private and must be
  // reachable from this package. Calling it again overwrites any earlier value.
  @InjectedFieldSignature("me.greenlight.rewards.RewardsFragment.schedulers")
  public static void injectSchedulers(RewardsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.rewards.RewardsFragment.settings")
  public static void injectSettings(RewardsFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.rewards.RewardsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(RewardsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
