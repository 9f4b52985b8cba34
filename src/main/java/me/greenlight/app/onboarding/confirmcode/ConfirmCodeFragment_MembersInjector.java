/*
 * Fills the injected fields of a ConfirmCodeFragment from five providers. A Provider for each
 * dependency is held from construction and is only resolved when injectMembers runs. That method
 * pulls one value from each provider and hands it to the matching static setter. The setters write
 * the fragment's fields directly, so those fields must stay non-private. Any caller can also
 * invoke a setter alone to set a single field.
 */
package me.greenlight.app.onboarding.confirmcode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.Credentials;

public final class ConfirmCodeFragment_MembersInjector implements MembersInjector<ConfirmCodeFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<Credentials> credentialsProvider;

  /**
   * The providers are kept unresolved, so building the injector resolves nothing, and each
   * injection asks the bindings again.
   */
  public ConfirmCodeFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<Credentials> credentialsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.credentialsProvider = credentialsProvider;
  }

  /**
   * Static entry point used in place of the constructor; it takes the same five providers in the
   * same order.
   */
  public static MembersInjector<ConfirmCodeFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<Credentials> credentialsProvider) {
    return new ConfirmCodeFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsProvider);
  }

  /**
   * Resolves the providers in a fixed order (schedulers, view model factory, analytics, feature
   * toggle, credentials) and assigns each result, replacing any value the field already held. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ConfirmCodeFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentials(instance, credentialsProvider.get());
  }

  /**
   * The annotation records the target field's qualified name, and the assignment needs schedulers
   * to be visible from this class.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment.schedulers")
  public static void injectSchedulers(ConfirmCodeFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment.analytics")
  public static void injectAnalytics(ConfirmCodeFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmCodeFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment.credentials")
  public static void injectCredentials(ConfirmCodeFragment instance, Credentials credentials) {
    instance.credentials = credentials;
  }
}
