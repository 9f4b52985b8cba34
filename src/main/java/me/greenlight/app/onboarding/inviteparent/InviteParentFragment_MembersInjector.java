/*
 * Fills four fields of an InviteParentFragment from four providers that are stored at
 * construction: the schedulers provider, the ViewModel factory, analytics and the feature toggle.
 * injectMembers asks each provider for a value at the moment of injection and hands that value to
 * a static setter that writes exactly one field. The static setters can also be called on their
 * own with a value already at hand. Because these setters assign the fields from outside the
 * fragment class, those fields cannot be private in InviteParentFragment.
 */
package me.greenlight.app.onboarding.inviteparent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class InviteParentFragment_MembersInjector implements MembersInjector<InviteParentFragment> {
  /**
   * No provider is queried in the constructor. Each provider's get runs once for every
   * injectMembers call, so two fragments injected by the same injector each trigger their own
   * lookup.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * No argument is checked here. A null provider only fails, with a NullPointerException, when
   * injectMembers later calls get on it.
   */
  public InviteParentFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Same result as calling the constructor, but the injector is returned typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InviteParentFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new InviteParentFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(InviteParentFragment instance) {
    // Fields are set in the order schedulers, viewModelFactory, analytics, featureToggle. If one
    // provider's get throws, the fields after it stay unset on that instance.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. Calling the
   * method again simply overwrites the field.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparent.InviteParentFragment.schedulers")
  public static void injectSchedulers(InviteParentFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparent.InviteParentFragment.viewModelFactory")
  public static void injectViewModelFactory(InviteParentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparent.InviteParentFragment.analytics")
  public static void injectAnalytics(InviteParentFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparent.InviteParentFragment.featureToggle")
  public static void injectFeatureToggle(InviteParentFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
