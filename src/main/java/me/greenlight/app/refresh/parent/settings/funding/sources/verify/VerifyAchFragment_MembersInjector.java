/*
 * Injects a VerifyAchFragment's schedulers, view-model factory and analytics from three providers
 * held since construction. create only wraps the constructor. The caller runs injectMembers on
 * each new fragment, and it pulls one value from each provider and passes it to a matching static
 * setter. Those setters can also be called alone to set a single field.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.verify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class VerifyAchFragment_MembersInjector implements MembersInjector<VerifyAchFragment> {
  /**
   * Holding the provider means each injection fetches again; whether two fragments receive one
   * shared object is decided by the provider's binding.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public VerifyAchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VerifyAchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new VerifyAchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VerifyAchFragment instance) {
    // No value is checked for null before it is written, and each field is set independently of
    // the others.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment.schedulers")
  public static void injectSchedulers(VerifyAchFragment instance, SchedulersProvider schedulers) {
    // Writes the field directly, so it must not be private in VerifyAchFragment; calling it twice
    // keeps only the last value.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment.viewModelFactory")
  public static void injectViewModelFactory(VerifyAchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment.analytics")
  public static void injectAnalytics(VerifyAchFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
