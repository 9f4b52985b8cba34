/*
 * Builds LearnDeeplinkHandler instances for Dagger from settings, a family manager, a move money
 * experience factory and an integer container id. The providers are stored at construction. Each
 * get() resolves all four and hands them to newInstance.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class LearnDeeplinkHandler_Factory implements Factory<LearnDeeplinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  /**
   * Supplies a boxed Integer, while newInstance takes a primitive int. The value is unboxed when
   * get() passes it on, so a null from this provider throws NullPointerException there.
   */
  private final Provider<Integer> containerIdProvider;

  public LearnDeeplinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Integer> containerIdProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public LearnDeeplinkHandler get() {
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), moveMoneyExperienceFactoryProvider.get(), containerIdProvider.get());
  }

  public static LearnDeeplinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<Integer> containerIdProvider) {
    return new LearnDeeplinkHandler_Factory(settingsProvider, familyManagerProvider, moveMoneyExperienceFactoryProvider, containerIdProvider);
  }

  /**
   * The int container id goes straight to the handler's constructor with no range check here, so
   * any value, including zero or a negative number, reaches the handler.
   */
  public static LearnDeeplinkHandler newInstance(Settings settings, FamilyManager familyManager,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory, int containerId) {
    return new LearnDeeplinkHandler(settings, familyManager, moveMoneyExperienceFactory, containerId);
  }
}
