/*
 * Fills the five injected fields of RegistrationConfirmationFragment from Dagger providers. It
 * follows the same scheme as the pending-registration injector but has no credentials storage
 * dependency. Providers are stored at construction and only resolved inside injectMembers, with
 * one get call per field per injection. Static setters then assign the values directly to the
 * fragment's non-private fields.
 */
package me.greenlight.app.onboarding.registrationconfirmation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class RegistrationConfirmationFragment_MembersInjector implements MembersInjector<RegistrationConfirmationFragment> {
  /**
   * Held for reuse across injections. Because get is called on every injectMembers, whether the
   * result is a new or a shared object depends only on the binding's scope.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public RegistrationConfirmationFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<RegistrationConfirmationFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider, Provider<SettingsImpl> settingsProvider) {
    return new RegistrationConfirmationFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, settingsProvider);
  }

  @Override
  public void injectMembers(RegistrationConfirmationFragment instance) {
    // Each get result is assigned immediately, in this order. A provider that throws leaves the
    // later fields unset, and a null return is stored as is.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Callable on its own to set one field. It does nothing beyond the plain assignment, and the
   * annotation string only records which field that is.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment.schedulers")
  public static void injectSchedulers(RegistrationConfirmationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(RegistrationConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment.analytics")
  public static void injectAnalytics(RegistrationConfirmationFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment.featureToggle")
  public static void injectFeatureToggle(RegistrationConfirmationFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Injects the concrete SettingsImpl rather than an interface, so the binding must supply that
   * exact class.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment.settings")
  public static void injectSettings(RegistrationConfirmationFragment instance,
      SettingsImpl settings) {
    instance.settings = settings;
  }
}
