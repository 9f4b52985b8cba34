/*
 * Builds MoveMoneyDeeplinkHandler instances for Dagger from settings, a family manager and a move
 * money experience factory. The three providers are stored at construction and resolved only when
 * get() runs.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class MoveMoneyDeeplinkHandler_Factory implements Factory<MoveMoneyDeeplinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public MoveMoneyDeeplinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  @Override
  public MoveMoneyDeeplinkHandler get() {
    // Resolves settings first, then the family manager, then the experience factory, and
    // constructs a new handler on every call.
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), moveMoneyExperienceFactoryProvider.get());
  }

  public static MoveMoneyDeeplinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new MoveMoneyDeeplinkHandler_Factory(settingsProvider, familyManagerProvider, moveMoneyExperienceFactoryProvider);
  }

  /**
   * MoveMoneyV2DeepLinkHandler_Factory asks for this same handler type through its
   * moveMoneyV1DeeplinkHandlerProvider, so handlers built here fit that V2 dependency.
   */
  public static MoveMoneyDeeplinkHandler newInstance(Settings settings, FamilyManager familyManager,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    return new MoveMoneyDeeplinkHandler(settings, familyManager, moveMoneyExperienceFactory);
  }
}
