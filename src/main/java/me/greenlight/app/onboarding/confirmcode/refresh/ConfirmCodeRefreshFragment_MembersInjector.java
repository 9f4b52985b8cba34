/*
 * Fills the injected fields of a ConfirmCodeRefreshFragment with the same five dependencies as the
 * confirm-code fragment injector. Providers are stored at construction and resolved only inside
 * injectMembers, one get() per field. Each result is handed to a static setter that writes the
 * field directly. Because the setters reach into the fragment, those fields must remain
 * non-private, and any caller can invoke a setter alone to replace one dependency.
 */
package me.greenlight.app.onboarding.confirmcode.refresh;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.Credentials;

public final class ConfirmCodeRefreshFragment_MembersInjector implements MembersInjector<ConfirmCodeRefreshFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<Credentials> credentialsProvider;

  /**
   * Only stores the five providers; nothing is resolved until an injection happens.
   */
  public ConfirmCodeRefreshFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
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
   * Mirrors the constructor argument for argument, and swapping two providers of different types
   * would not compile.
   */
  public static MembersInjector<ConfirmCodeRefreshFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<Credentials> credentialsProvider) {
    return new ConfirmCodeRefreshFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsProvider);
  }

  /**
   * Assigns schedulers, view model factory, analytics, feature toggle and credentials in that
   * order, overwriting earlier values. If a provider throws, the fields after it keep whatever
   * they held before.
   */
  @Override
  public void injectMembers(ConfirmCodeRefreshFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentials(instance, credentialsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment.schedulers")
  public static void injectSchedulers(ConfirmCodeRefreshFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfirmCodeRefreshFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment.analytics")
  public static void injectAnalytics(ConfirmCodeRefreshFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment.featureToggle")
  public static void injectFeatureToggle(ConfirmCodeRefreshFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Like the other setters, this writes the field with no null check, so a null credentials value
   * is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment.credentials")
  public static void injectCredentials(ConfirmCodeRefreshFragment instance,
      Credentials credentials) {
    instance.credentials = credentials;
  }
}
