/*
 * Sets the injectable fields of ParentLetsGetStartedFragment from four Providers that are stored
 * at construction. Each injectMembers call reads every Provider once, in a fixed order. The
 * refresh interface goes through RefreshFragment_MembersInjector, then schedulers, familyManager
 * and analytics go through the static setters below. Those setters write the fields directly, so
 * every field needs package or wider access. Any component that injects this fragment must be able
 * to supply all four types.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentLetsGetStartedFragment_MembersInjector implements MembersInjector<ParentLetsGetStartedFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParentLetsGetStartedFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * create only keeps the four Providers; none of them is resolved until injectMembers is called
   * on a fragment.
   */
  public static MembersInjector<ParentLetsGetStartedFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ParentLetsGetStartedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ParentLetsGetStartedFragment instance) {
    // The inherited refresh interface is written first by its own class's injector, so inherited
    // state is set before this fragment's fields. Each get() may return a shared or a new object,
    // depending on how its binding is scoped.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment.schedulers")
  public static void injectSchedulers(ParentLetsGetStartedFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * familyManager is the one field this fragment injects that ParentInvestWelcomeFragment does
   * not, so a FamilyManager binding is needed here.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment.familyManager")
  public static void injectFamilyManager(ParentLetsGetStartedFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Analytics is written last; like the other setters, this is static so it can be called with an
   * already resolved value.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedFragment.analytics")
  public static void injectAnalytics(ParentLetsGetStartedFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
