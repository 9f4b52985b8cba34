/*
 * Creates SharePayLinkUseCase objects on demand from four providers. The constructor and create
 * only store the providers, so nothing is resolved until get(). get() pulls family manager,
 * settings, resources and analytics in that order and passes them to newInstance. newInstance is
 * the single place the constructor is called, so a change to its parameter list must be mirrored
 * there and in get().
 */
package me.greenlight.domain.earn.paylink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SharePayLinkUseCase_Factory implements Factory<SharePayLinkUseCase> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  public SharePayLinkUseCase_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SharePayLinkUseCase get() {
    // Each call builds a new use case. The four dependencies are resolved at this point, not when
    // the factory is created.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }

  public static SharePayLinkUseCase_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Analytics> analyticsProvider) {
    return new SharePayLinkUseCase_Factory(familyManagerProvider, settingsProvider, resourceProvider, analyticsProvider);
  }

  public static SharePayLinkUseCase newInstance(FamilyManager familyManager, Settings settings,
      ResourceProvider resourceProvider, Analytics analytics) {
    return new SharePayLinkUseCase(familyManager, settings, resourceProvider, analytics);
  }
}
