/*
 * Fills the injected fields of a ValidateGiftFragment after it has been created, drawing on five
 * providers kept from construction. injectMembers resolves each provider once per call and writes
 * the value into the fragment's field through a static helper for that field. The helpers can also
 * be used one at a time to set a single field from a value already in hand.
 */
package me.greenlight.app.refresh.gift.validate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ValidateGiftFragment_MembersInjector implements MembersInjector<ValidateGiftFragment> {
  /**
   * All five provider fields are set once in the constructor and are only read when injectMembers
   * runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * Keeps the providers as given with no null check. A missing provider fails only at its get call
   * during injection.
   */
  public ValidateGiftFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Does the same as the constructor but hands back the MembersInjector interface rather than the
   * concrete class.
   */
  public static MembersInjector<ValidateGiftFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new ValidateGiftFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(ValidateGiftFragment instance) {
    // The order is fixed: schedulers, view model factory, analytics, feature toggle, active
    // parent. An exception from one provider leaves the later fields unassigned.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.validate.ValidateGiftFragment.schedulers")
  public static void injectSchedulers(ValidateGiftFragment instance,
      SchedulersProvider schedulers) {
    // This writes the field directly, so the fragment's field cannot be private. The annotation
    // records which field the helper targets.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.validate.ValidateGiftFragment.viewModelFactory")
  public static void injectViewModelFactory(ValidateGiftFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.validate.ValidateGiftFragment.analytics")
  public static void injectAnalytics(ValidateGiftFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.validate.ValidateGiftFragment.featureToggle")
  public static void injectFeatureToggle(ValidateGiftFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.gift.validate.ValidateGiftFragment.activeParent")
  public static void injectActiveParent(ValidateGiftFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
