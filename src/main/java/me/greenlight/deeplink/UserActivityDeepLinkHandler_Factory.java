/*
 * Supplies UserActivityDeepLinkHandler objects. On each get() it resolves the family manager,
 * settings and ChildTransactionHistoryFactory from their providers and passes them to newInstance,
 * which calls the handler constructor in that same order.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class UserActivityDeepLinkHandler_Factory implements Factory<UserActivityDeepLinkHandler> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The one dependency here from the recent activity package; this class only passes its value
   * through to the handler.
   */
  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  public UserActivityDeepLinkHandler_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  @Override
  public UserActivityDeepLinkHandler get() {
    // All three providers are resolved afresh on each call, so repeated calls give distinct
    // handlers. A provider that throws stops construction before the handler exists.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), childTransactionHistoryFactoryProvider.get());
  }

  public static UserActivityDeepLinkHandler_Factory create(
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new UserActivityDeepLinkHandler_Factory(familyManagerProvider, settingsProvider, childTransactionHistoryFactoryProvider);
  }

  /**
   * The family manager, settings, history factory order mirrors the handler's constructor;
   * changing one requires changing both.
   */
  public static UserActivityDeepLinkHandler newInstance(FamilyManager familyManager,
      Settings settings, ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new UserActivityDeepLinkHandler(familyManager, settings, childTransactionHistoryFactory);
  }
}
