/*
 * Fills the injected fields of a StoreSearchFragment from four providers. injectMembers asks each
 * provider for a value at call time and writes it into the fragment, first the refresh interface
 * through RefreshFragment_MembersInjector, then the fragment's own schedulers, familyManager and
 * analytics fields. The static inject methods each write one field and can be called on their own.
 * The providers are fixed at construction and serve every injection this object performs.
 */
package me.greenlight.spend.v1.store;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public StoreSearchFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StoreSearchFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new StoreSearchFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  /**
   * Each call pulls values from the providers again, so whether two fragments get the same
   * instance depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(StoreSearchFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so StoreSearchFragment.schedulers must be visible from this
   * package; the annotation records which field this method writes.
   */
  @InjectedFieldSignature("me.greenlight.spend.v1.store.StoreSearchFragment.schedulers")
  public static void injectSchedulers(StoreSearchFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.store.StoreSearchFragment.familyManager")
  public static void injectFamilyManager(StoreSearchFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.spend.v1.store.StoreSearchFragment.analytics")
  public static void injectAnalytics(StoreSearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
