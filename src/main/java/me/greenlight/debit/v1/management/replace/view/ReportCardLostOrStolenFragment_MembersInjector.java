/*
 * Fills ReportCardLostOrStolenFragment's injected fields from four providers. injectMembers sets
 * the refresh interface through RefreshFragment_MembersInjector's static setter. It then sets
 * schedulers, analytics and family manager through this class's own setters, each of which writes
 * one field directly.
 */
package me.greenlight.debit.v1.management.replace.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportCardLostOrStolenFragment_MembersInjector implements MembersInjector<ReportCardLostOrStolenFragment> {
  // Only this provider's value goes through the shared RefreshFragment_MembersInjector setter;
  // setters in this class write the other three.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ReportCardLostOrStolenFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<ReportCardLostOrStolenFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ReportCardLostOrStolenFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(ReportCardLostOrStolenFragment instance) {
    // Each provider is asked once per call and in this order; if one of them throws, the fields
    // after it stay unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReportCardLostOrStolenFragment.schedulers")
  public static void injectSchedulers(ReportCardLostOrStolenFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment requires schedulers, analytics and familyManager to be accessible from
    // this package; making one private breaks its setter.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReportCardLostOrStolenFragment.analytics")
  public static void injectAnalytics(ReportCardLostOrStolenFragment instance, Analytics analytics) {
    // Stores the Analytics instance as given with no null check, so a provider that returns null
    // leaves the field null.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.view.ReportCardLostOrStolenFragment.familyManager")
  public static void injectFamilyManager(ReportCardLostOrStolenFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
