/*
 * Supplies a VerifyDebitFragment with its schedulers, view-model factory and analytics, using
 * providers passed once to the constructor or to create. injectMembers is called for each fragment
 * instance: it takes a fresh value from every provider and stores it through one static setter per
 * field. Other injectors can call those setters directly to set a single field.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.verify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class VerifyDebitFragment_MembersInjector implements MembersInjector<VerifyDebitFragment> {
  /**
   * Only the provider is stored, so each injectMembers call fetches again, and the binding decides
   * whether the result is new or shared.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public VerifyDebitFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VerifyDebitFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new VerifyDebitFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VerifyDebitFragment instance) {
    // A provider that returns null leaves its field null, because no setter checks its argument.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment.schedulers")
  public static void injectSchedulers(VerifyDebitFragment instance, SchedulersProvider schedulers) {
    // This plain write needs schedulers to be reachable from this package; repeated calls
    // overwrite it.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment.viewModelFactory")
  public static void injectViewModelFactory(VerifyDebitFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment.analytics")
  public static void injectAnalytics(VerifyDebitFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
