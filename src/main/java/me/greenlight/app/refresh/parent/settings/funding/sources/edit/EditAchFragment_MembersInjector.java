/*
 * Fills the three injected fields of an EditAchFragment: its schedulers, its view-model factory
 * and its analytics. The values come from providers that are captured when the injector is built
 * through create or the constructor. The caller then runs injectMembers once for each fragment
 * instance. The static inject methods let other code set one field directly, without going through
 * the providers.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class EditAchFragment_MembersInjector implements MembersInjector<EditAchFragment> {
  /**
   * Each provider is kept instead of its value, so every injectMembers call asks again, and
   * whether fragments share an object depends on how that provider is bound.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public EditAchFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditAchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new EditAchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditAchFragment instance) {
    // Each field goes through its own static helper with no null check, so a provider that returns
    // null leaves that field null.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment.schedulers")
  public static void injectSchedulers(EditAchFragment instance, SchedulersProvider schedulers) {
    // Because this is a plain assignment, the field cannot be private in EditAchFragment, and a
    // second call replaces the earlier value.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment.viewModelFactory")
  public static void injectViewModelFactory(EditAchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment.analytics")
  public static void injectAnalytics(EditAchFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
