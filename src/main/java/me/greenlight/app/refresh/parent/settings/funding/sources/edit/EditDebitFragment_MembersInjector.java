/*
 * Gives an EditDebitFragment its schedulers, view-model factory and analytics. Those values come
 * from three providers that the injector holds from construction onward. create is a static
 * shortcut to the constructor. injectMembers reads every provider afresh and hands each value to a
 * static setter that writes one field. Other injectors can call those setters on their own.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.arch.core.SchedulersProvider;

public final class EditDebitFragment_MembersInjector implements MembersInjector<EditDebitFragment> {
  /**
   * The provider is stored and not its result, so fragments injected one after another get
   * whatever the binding supplies on each get call, whether a new object or a shared one.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public EditDebitFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditDebitFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new EditDebitFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditDebitFragment instance) {
    // The three assignments are independent; a null from any provider is written as is, without a
    // check.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment.schedulers")
  public static void injectSchedulers(EditDebitFragment instance, SchedulersProvider schedulers) {
    // Direct field access requires schedulers to be visible from this package, and repeated calls
    // simply overwrite it.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment.viewModelFactory")
  public static void injectViewModelFactory(EditDebitFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment.analytics")
  public static void injectAnalytics(EditDebitFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
