/*
 * Fills the injected fields of a ParentRedeemGiftFragment that already exists, using five
 * providers stored at construction. Each injectMembers call asks every provider for a fresh value
 * and writes it straight into the matching fragment field through a static helper. The fragment
 * therefore holds its dependencies only after injection has run, not when it is constructed. Any
 * static helper can also be called on its own to set one field with a value already in hand.
 */
package me.greenlight.app.refresh.gift.redeem.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentRedeemGiftFragment_MembersInjector implements MembersInjector<ParentRedeemGiftFragment> {
  /**
   * The provider fields are fixed at construction and never replaced, and no value is resolved
   * until injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException at its get call in injectMembers.
   */
  public ParentRedeemGiftFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Does the same as the constructor but returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<ParentRedeemGiftFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ParentRedeemGiftFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(ParentRedeemGiftFragment instance) {
    // Fields are set in this fixed order with one get call per provider per injection. If a
    // provider throws, the fields after it stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment.schedulers")
  public static void injectSchedulers(ParentRedeemGiftFragment instance,
      SchedulersProvider schedulers) {
    // This is a plain field assignment, so the fragment's field must be visible from this package.
    // The annotation names the field this helper writes.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentRedeemGiftFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment.analytics")
  public static void injectAnalytics(ParentRedeemGiftFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment.featureToggle")
  public static void injectFeatureToggle(ParentRedeemGiftFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment.activeParent")
  public static void injectActiveParent(ParentRedeemGiftFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
