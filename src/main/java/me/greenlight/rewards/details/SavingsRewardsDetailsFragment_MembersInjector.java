/*
 * Fills the injectable fields of a SavingsRewardsDetailsFragment from three providers held since
 * construction. injectMembers hands the refresh interface to RefreshFragment_MembersInjector's
 * static setter, then sets schedulers and featureToggleProvider through the static setters below.
 * Each injectMembers call asks every provider for a value again, so whether fragments share an
 * instance depends on how those providers are scoped.
 */
package me.greenlight.rewards.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class SavingsRewardsDetailsFragment_MembersInjector implements MembersInjector<SavingsRewardsDetailsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SavingsRewardsDetailsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<SavingsRewardsDetailsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SavingsRewardsDetailsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider);
  }

  /**
   * Reads all three providers at call time, not at construction, so one injector can serve many
   * fragment instances.
   */
  @Override
  public void injectMembers(SavingsRewardsDetailsFragment instance) {
    // The refresh interface is assigned through the RefreshFragment injector's own setter rather
    // than here, so that field is set the same way for every type that reuses it.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * Assigns the field directly, so schedulers must not be private and must be visible from this
   * package; no null check is made on the value.
   */
  @InjectedFieldSignature("me.greenlight.rewards.details.SavingsRewardsDetailsFragment.schedulers")
  public static void injectSchedulers(SavingsRewardsDetailsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same direct assignment as injectSchedulers, with the same visibility rule for the
   * featureToggleProvider field.
   */
  @InjectedFieldSignature("me.greenlight.rewards.details.SavingsRewardsDetailsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(SavingsRewardsDetailsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
