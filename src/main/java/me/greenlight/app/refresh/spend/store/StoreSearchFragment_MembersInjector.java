/*
 * Fills the four injected fields of StoreSearchFragment: schedulers, viewModelFactory, activeChild
 * and analytics. injectMembers reads one provider per field and passes each value to a public
 * static setter. The child and parent store search injectors call the same setters on their own
 * fragments, so every store search variant has its fields written through this one class. A setter
 * only assigns a field; it does not call get() itself.
 */
package me.greenlight.app.refresh.spend.store;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  /**
   * Each provider is read once per injectMembers call. Nothing is fetched at construction.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public StoreSearchFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider,
      Provider<GLAnalytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activeChildProvider = activeChildProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the providers in the same order.
   */
  public static MembersInjector<StoreSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new StoreSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    // The assignment order matches the child and parent injectors: schedulers, view model factory,
    // active child, analytics. If a provider throws, the fields after it stay unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because schedulers is visible from this package.
   * The annotation names the fully qualified field being set.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.store.StoreSearchFragment.schedulers")
  public static void injectSchedulers(StoreSearchFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Stores the factory as given, with no null check. The fragment later reads this field as its
   * view model factory.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.store.StoreSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Any ActiveChild passed in, including null, is stored unchanged.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.store.StoreSearchFragment.activeChild")
  public static void injectActiveChild(StoreSearchFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  /**
   * Plain field write. A later call replaces the earlier analytics value.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.spend.store.StoreSearchFragment.analytics")
  public static void injectAnalytics(StoreSearchFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }
}
