/*
 * Fills the schedulers, viewModelFactory, analytics and featureToggle fields of an
 * InviteParentCoppaFragment, using providers captured when the injector is built. injectMembers
 * reads each provider once for the fragment being injected and passes the value to the matching
 * static setter. Each setter performs a single direct field assignment and can be called without
 * an injector instance. Because the setters sit outside the fragment class, the four fragment
 * fields must have at least package visibility.
 */
package me.greenlight.app.onboarding.inviteparentcoppa;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class InviteParentCoppaFragment_MembersInjector implements MembersInjector<InviteParentCoppaFragment> {
  /**
   * Provider values are fetched during injection, not here. As a result, every injectMembers call
   * performs four fresh get calls, one for each field.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The providers are stored without checks. A null provider only throws a NullPointerException
   * once injectMembers calls get on it.
   */
  public InviteParentCoppaFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Same result as calling the constructor, returned as the MembersInjector interface instead of
   * the concrete class.
   */
  public static MembersInjector<InviteParentCoppaFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new InviteParentCoppaFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(InviteParentCoppaFragment instance) {
    // Assignments run in a fixed order. If a get call throws partway through, the earlier fields
    // are already set and the later ones keep their previous values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field that this setter assigns.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment.schedulers")
  public static void injectSchedulers(InviteParentCoppaFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment.viewModelFactory")
  public static void injectViewModelFactory(InviteParentCoppaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment.analytics")
  public static void injectAnalytics(InviteParentCoppaFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Overwrites any earlier featureToggle value on the same instance.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment.featureToggle")
  public static void injectFeatureToggle(InviteParentCoppaFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
