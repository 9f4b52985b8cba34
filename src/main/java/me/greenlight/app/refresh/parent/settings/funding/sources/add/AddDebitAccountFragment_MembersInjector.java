/*
 * Fills the four injectable fields of an AddDebitAccountFragment: schedulers, view-model factory,
 * analytics and active parent. The injector holds one Provider per field, set once in the
 * constructor. Each injectMembers call pulls a value from every provider and hands it to a static
 * setter, which writes the fragment's field directly. Those fields must therefore stay non-private
 * and visible from this package.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddDebitAccountFragment_MembersInjector implements MembersInjector<AddDebitAccountFragment> {
  /**
   * Each Provider is fixed at construction and read only through get() inside injectMembers, so
   * whether a field gets a shared or a new object depends on how that binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public AddDebitAccountFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<AddDebitAccountFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider) {
    return new AddDebitAccountFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(AddDebitAccountFragment instance) {
    // Fields are set in this order: schedulers, view-model factory, analytics, then active parent.
    // Nothing here checks for null, so a null from a provider is stored in the field as is.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Injects the SchedulersProvider
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment.schedulers")
  public static void injectSchedulers(AddDebitAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Injects the ViewModelFactory
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(AddDebitAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the analytics
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment.analytics")
  public static void injectAnalytics(AddDebitAccountFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, the annotation names the single field this method writes. Being public
   * and static, it can be called on its own, for example in a test, to set only the active parent.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment.activeParent")
  public static void injectActiveParent(AddDebitAccountFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
