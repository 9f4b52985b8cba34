/*
 * Fills the injected fields of an existing BaseEditFragment from four Dagger providers held since
 * construction. Each injectMembers call asks every provider for a value at that moment, so whether
 * the fragment gets a shared or a fresh object depends on how each provider is bound. The refresh
 * interface is written through RefreshFragment_MembersInjector's setter, while the other three
 * fields use this class's own public static setters, which can also be called on their own.
 */
package me.greenlight.settings.parent.profile.edit.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class BaseEditFragment_MembersInjector implements MembersInjector<BaseEditFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public BaseEditFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<BaseEditFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    // Same effect as the constructor, but returns the result typed as the MembersInjector
    // interface.
    return new BaseEditFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(BaseEditFragment instance) {
    // Fields are set in statement order, each provider's get() running just before its field is
    // written, so a provider that throws leaves the earlier fields assigned and the later ones
    // untouched.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.base.BaseEditFragment.schedulers")
  public static void injectSchedulers(BaseEditFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.base.BaseEditFragment.analytics")
  public static void injectAnalytics(BaseEditFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.parent.profile.edit.base.BaseEditFragment.familyManager")
  public static void injectFamilyManager(BaseEditFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
