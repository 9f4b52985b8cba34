/*
 * Fills the injectable fields of a ChildSettingsEditProfileFragment from five Dagger providers
 * held for the injector's lifetime. The constructor and the static create method only store the
 * providers. Nothing is fetched until injectMembers runs, which asks each provider for one value
 * and hands it to a per-field setter. The refresh interface goes through the superclass's own
 * injector, while the four fragment fields use the static setters here. Those setters write the
 * fields directly, so the fields must stay visible from this package.
 */
package me.greenlight.settings.child.settings.profile.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.analytics.FlushHandler;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildSettingsEditProfileFragment_MembersInjector implements MembersInjector<ChildSettingsEditProfileFragment> {
  /**
   * Providers rather than values are stored, so each injectMembers call receives whatever its
   * provider returns at that moment.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FlushHandler> flushHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ChildSettingsEditProfileFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FlushHandler> flushHandlerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.flushHandlerProvider = flushHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, hiding the
   * concrete class from callers.
   */
  public static MembersInjector<ChildSettingsEditProfileFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FlushHandler> flushHandlerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ChildSettingsEditProfileFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, flushHandlerProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(ChildSettingsEditProfileFragment instance) {
    // The inherited field is set first through the superclass injector, then this class's own
    // fields. Each provider's get() runs once per call, in this order, so a provider that throws
    // stops injection and leaves the later fields unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFlushHandler(instance, flushHandlerProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * Public and static so a component can set this single field without building an injector. The
   * annotation names the exact field that is written.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileFragment.schedulers")
  public static void injectSchedulers(ChildSettingsEditProfileFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileFragment.analytics")
  public static void injectAnalytics(ChildSettingsEditProfileFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileFragment.flushHandler")
  public static void injectFlushHandler(ChildSettingsEditProfileFragment instance,
      FlushHandler flushHandler) {
    instance.flushHandler = flushHandler;
  }

  /**
   * Last field in the sequence; a failure in an earlier provider means this setter is never
   * reached.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileFragment.familyManager")
  public static void injectFamilyManager(ChildSettingsEditProfileFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
