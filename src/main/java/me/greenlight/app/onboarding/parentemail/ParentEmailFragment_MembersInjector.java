/*
 * Fills the injected fields of a ParentEmailFragment from providers handed in at construction.
 * injectMembers asks each of the five providers for one value, in a fixed order, and passes it to
 * a matching static setter that writes it straight into the fragment's field. No value is fetched
 * until injectMembers runs, so the providers decide whether fragments share one instance or each
 * get a new one.
 */
package me.greenlight.app.onboarding.parentemail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class ParentEmailFragment_MembersInjector implements MembersInjector<ParentEmailFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Only stores the providers; none is asked for a value here, so a dependency that cannot be
   * built fails when a fragment is injected, not when this injector is made.
   */
  public ParentEmailFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor and returns it typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ParentEmailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ParentEmailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider);
  }

  @Override
  public void injectMembers(ParentEmailFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes; the assignment below
   * reaches that field directly, so the field must keep this name and stay visible within this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.parentemail.ParentEmailFragment.schedulers")
  public static void injectSchedulers(ParentEmailFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentemail.ParentEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentemail.ParentEmailFragment.analytics")
  public static void injectAnalytics(ParentEmailFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.parentemail.ParentEmailFragment.featureToggle")
  public static void injectFeatureToggle(ParentEmailFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Set last, after the four dependencies this injector shares with the initial-funding fragment's
   * injector, which sets settings in this place instead.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.parentemail.ParentEmailFragment.credentialsStorage")
  public static void injectCredentialsStorage(ParentEmailFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
