/*
 * Fills the dependency fields of an existing ChildRedeemGiftFragment. Four providers are captured
 * when the injector is built. Each injectMembers call resolves one value from every provider and
 * routes it through a static setter that assigns the matching fragment field directly. Those
 * setters are public and static, so a single field can be set without the rest, and they need the
 * fields to be reachable from this package.
 */
package me.greenlight.app.refresh.gift.redeem.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildRedeemGiftFragment_MembersInjector implements MembersInjector<ChildRedeemGiftFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The providers are stored in the same order that injectMembers later reads them.
   */
  public ChildRedeemGiftFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<ChildRedeemGiftFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    // Creating the injector resolves nothing; values are fetched only when injectMembers is
    // called.
    return new ChildRedeemGiftFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider); 
  }

  @Override
  public void injectMembers(ChildRedeemGiftFragment instance) {
    // Order is schedulers, view model factory, analytics, then feature toggle. A failure in one
    // get() leaves the earlier fields already assigned and the later ones untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the target field. The value is assigned as passed, with no null check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment.schedulers")
  public static void injectSchedulers(ChildRedeemGiftFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment.viewModelFactory")
  public static void injectViewModelFactory(ChildRedeemGiftFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment.analytics")
  public static void injectAnalytics(ChildRedeemGiftFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment.featureToggle")
  public static void injectFeatureToggle(ChildRedeemGiftFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
