/*
 * Fills the four dependency fields of an InAppReferralFragment: schedulers, view model factory,
 * analytics and feature toggle. Its static setters write straight into those fields and are
 * shared. The injectors for ChildInAppReferralFragment and ParentInAppReferralFragment call them
 * for the fields those subclasses inherit, then set their own extra field. Changing a setter's
 * signature here therefore breaks both of those injectors.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class InAppReferralFragment_MembersInjector implements MembersInjector<InAppReferralFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public InAppReferralFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Only wraps the Providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<InAppReferralFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new InAppReferralFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Asks each stored Provider for a value on every call, in a fixed order. It writes each value
   * without null checks, so a null from a Provider leaves a null field.
   */
  @Override
  public void injectMembers(InAppReferralFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation ties this setter to the schedulers field. The plain assignment needs that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment.schedulers")
  public static void injectSchedulers(InAppReferralFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment.viewModelFactory")
  public static void injectViewModelFactory(InAppReferralFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment.analytics")
  public static void injectAnalytics(InAppReferralFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last of the four setters. Like the others it returns nothing and leaves the remaining fields
   * untouched.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment.featureToggle")
  public static void injectFeatureToggle(InAppReferralFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
