/*
 * Builds MoveMoneyV2DeepLinkHandler instances for Dagger from a feature toggle provider, settings
 * and a MoveMoneyDeeplinkHandler. Each V2 handler therefore needs a whole first-version handler,
 * which the third provider must supply when get() runs.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class MoveMoneyV2DeepLinkHandler_Factory implements Factory<MoveMoneyV2DeepLinkHandler> {
  /**
   * A Provider wrapping the FeatureToggleProvider; the field is named after the wrapped type.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies a MoveMoneyDeeplinkHandler. Each get() of this factory calls this provider once, so
   * one V1 handler is obtained for each V2 handler built.
   */
  private final Provider<MoveMoneyDeeplinkHandler> moveMoneyV1DeeplinkHandlerProvider;

  public MoveMoneyV2DeepLinkHandler_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyDeeplinkHandler> moveMoneyV1DeeplinkHandlerProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyV1DeeplinkHandlerProvider = moveMoneyV1DeeplinkHandlerProvider;
  }

  @Override
  public MoveMoneyV2DeepLinkHandler get() {
    // Resolves the feature toggle provider, then settings, then the V1 handler, in the order the
    // V2 constructor takes them.
    return newInstance(featureToggleProvider.get(), settingsProvider.get(), moveMoneyV1DeeplinkHandlerProvider.get());
  }

  public static MoveMoneyV2DeepLinkHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyDeeplinkHandler> moveMoneyV1DeeplinkHandlerProvider) {
    return new MoveMoneyV2DeepLinkHandler_Factory(featureToggleProvider, settingsProvider, moveMoneyV1DeeplinkHandlerProvider);
  }

  public static MoveMoneyV2DeepLinkHandler newInstance(FeatureToggleProvider featureToggleProvider,
      Settings settings, MoveMoneyDeeplinkHandler moveMoneyV1DeeplinkHandler) {
    return new MoveMoneyV2DeepLinkHandler(featureToggleProvider, settings, moveMoneyV1DeeplinkHandler);
  }
}
