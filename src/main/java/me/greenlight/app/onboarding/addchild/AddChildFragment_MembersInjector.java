/*
 * Fills the five injectable fields of an AddChildFragment from five Provider objects held since
 * construction. A caller gets an instance through create or the constructor and then calls
 * injectMembers for each fragment. That method asks each provider for a value and hands it to the
 * matching static inject method, which writes one field directly. The static methods can also be
 * called on their own to set a single field without running the whole injector.
 */
package me.greenlight.app.onboarding.addchild;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  /**
   * Each provider field is final and is read on every injectMembers call, so one injector can
   * serve many fragments; whether get returns a fresh or a shared object depends on the provider
   * passed in.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public AddChildFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Static entry point equivalent to the constructor, taking its arguments in the same order as
   * the fields.
   */
  public static MembersInjector<AddChildFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new AddChildFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, credentialsStorageProvider);
  }

  @Override
  public void injectMembers(AddChildFragment instance) {
    // Each provider is asked once per call, in field order, so a provider that throws leaves the
    // fields after it unset while the earlier ones keep their new values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the direct assignment
   * below means that field cannot be private in AddChildFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.onboarding.addchild.AddChildFragment.schedulers")
  public static void injectSchedulers(AddChildFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.addchild.AddChildFragment.viewModelFactory")
  public static void injectViewModelFactory(AddChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.addchild.AddChildFragment.analytics")
  public static void injectAnalytics(AddChildFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.addchild.AddChildFragment.featureToggle")
  public static void injectFeatureToggle(AddChildFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.onboarding.addchild.AddChildFragment.credentialsStorage")
  public static void injectCredentialsStorage(AddChildFragment instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}
