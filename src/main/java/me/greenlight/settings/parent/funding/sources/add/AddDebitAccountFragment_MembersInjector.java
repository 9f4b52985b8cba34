/*
 * Fills the injectable fields of an AddDebitAccountFragment from four providers. injectMembers
 * sets the refresh interface through RefreshFragment_MembersInjector first, then the fragment's
 * own schedulers, analytics and family manager through the static inject methods. Each call
 * resolves every provider again, so injecting twice overwrites the fields with the providers'
 * current results.
 */
package me.greenlight.settings.parent.funding.sources.add;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AddDebitAccountFragment_MembersInjector implements MembersInjector<AddDebitAccountFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public AddDebitAccountFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<AddDebitAccountFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new AddDebitAccountFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  /**
   * Providers are asked in this order; if one throws, the fields after it stay unset while earlier
   * ones are already written.
   */
  @Override
  public void injectMembers(AddDebitAccountFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; static so it works without an
   * injector instance, and the annotation records the target field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddDebitAccountFragment.schedulers")
  public static void injectSchedulers(AddDebitAccountFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Same direct write, for the analytics field.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddDebitAccountFragment.analytics")
  public static void injectAnalytics(AddDebitAccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct write, for the family manager field; it is the last one injectMembers sets.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.sources.add.AddDebitAccountFragment.familyManager")
  public static void injectFamilyManager(AddDebitAccountFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
