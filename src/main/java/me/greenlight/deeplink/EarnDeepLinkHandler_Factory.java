/*
 * Creates EarnDeepLinkHandler objects for Dagger from eight providers. They cover settings, the
 * family manager, a rules repository, schedulers, a Gson GsonBuilder, identity, ChoresRepositoryV1
 * and feature toggles. The constructor and create store the providers unresolved. get pulls one
 * value from each provider and passes them in the same order to newInstance, which is the only
 * place the handler constructor is called.
 */
package me.greenlight.deeplink;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.ChoresRepositoryV1;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RulesRepository;

public final class EarnDeepLinkHandler_Factory implements Factory<EarnDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Provider for the GsonBuilder handed to the handler. Whatever instance it returns is passed
   * through as is.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ChoresRepositoryV1> choresRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Stores all eight providers without calling any, so constructing the factory has no side
   * effects on the dependencies.
   */
  public EarnDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ChoresRepositoryV1> choresRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.identityProvider = identityProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Resolves the providers left to right, from settings through to feature toggles, and creates a
   * new handler on every call. If an early provider throws, for example the rules repository, the
   * later providers are not called and no handler is built.
   */
  @Override
  public EarnDeepLinkHandler get() {
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), rulesRepositoryProvider.get(), schedulersProvider.get(), gsonBuilderProvider.get(), identityProvider.get(), choresRepositoryProvider.get(), featureToggleProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor. It simply forwards to the constructor.
   */
  public static EarnDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ChoresRepositoryV1> choresRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new EarnDeepLinkHandler_Factory(settingsProvider, familyManagerProvider, rulesRepositoryProvider, schedulersProvider, gsonBuilderProvider, identityProvider, choresRepositoryProvider, featureToggleProvider);
  }

  /**
   * Passes the given instances straight to the handler constructor. The eight parameter types
   * differ, so the compiler rejects arguments given in the wrong order.
   */
  public static EarnDeepLinkHandler newInstance(Settings settings, FamilyManager familyManager,
      RulesRepository rulesRepository, SchedulersProvider schedulersProvider,
      GsonBuilder gsonBuilder, IdentityProvider identityProvider,
      ChoresRepositoryV1 choresRepository, FeatureToggleProvider featureToggleProvider) {
    return new EarnDeepLinkHandler(settings, familyManager, rulesRepository, schedulersProvider, gsonBuilder, identityProvider, choresRepository, featureToggleProvider);
  }
}
