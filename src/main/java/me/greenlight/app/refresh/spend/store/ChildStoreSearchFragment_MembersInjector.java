/*
 * Fills the four injected fields of a ChildStoreSearchFragment. It does this by passing the
 * fragment to the static setters of StoreSearchFragment_MembersInjector, which it can do because
 * ChildStoreSearchFragment is a StoreSearchFragment. The constructor or create stores one provider
 * per field. Each injectMembers call then reads every provider once and assigns the results, so
 * the field-writing code is shared with the base fragment.
 */
package me.greenlight.app.refresh.spend.store;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildStoreSearchFragment_MembersInjector implements MembersInjector<ChildStoreSearchFragment> {
  /**
   * Providers are held instead of values. The dependencies are fetched only when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  public ChildStoreSearchFragment_MembersInjector(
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
  public static MembersInjector<ChildStoreSearchFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActiveChild> activeChildProvider,
      Provider<GLAnalytics> analyticsProvider) {
    return new ChildStoreSearchFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, activeChildProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ChildStoreSearchFragment instance) {
    StoreSearchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StoreSearchFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    StoreSearchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
