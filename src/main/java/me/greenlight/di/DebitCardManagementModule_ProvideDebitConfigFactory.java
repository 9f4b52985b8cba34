/*
 * Assembles a DebitModuleConfig from eight dependencies covering URL, networking, feature toggles,
 * repositories, family data, push provisioning and schedulers. It holds no module instance and
 * calls the static DebitCardManagementModule.INSTANCE instead. The constructor only stores the
 * providers. Each get resolves all eight in order and passes them to provideDebitConfig, and the
 * result is null-checked. Nothing is cached, so every get asks every provider again.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.DebitModuleConfig;
import me.greenlight.debit.v1.CardRepository;
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class DebitCardManagementModule_ProvideDebitConfigFactory implements Factory<DebitModuleConfig> {
  /**
   * This is matched only by its type Provider<String>, so any String provider passed in the first
   * position compiles. Wiring the wrong String binding here would not be caught at compile time.
   */
  private final Provider<String> apiBaseUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<CardRepository> cardsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<PushProvisionManager> pushProvisionManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DebitCardManagementModule_ProvideDebitConfigFactory(Provider<String> apiBaseUrlProvider,
      Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CardRepository> cardsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.networkingProvider = networkingProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.pushProvisionManagerProvider = pushProvisionManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DebitModuleConfig get() {
    // Java evaluates the eight get calls left to right, from the base URL through to the
    // schedulers. If any provider throws, the later ones are not asked and the module is not
    // called.
    return provideDebitConfig(apiBaseUrlProvider.get(), networkingProvider.get(), featureToggleProvider.get(), cardsRepositoryProvider.get(), userRepositoryProvider.get(), familyManagerProvider.get(), pushProvisionManagerProvider.get(), schedulersProvider.get());
  }

  public static DebitCardManagementModule_ProvideDebitConfigFactory create(
      Provider<String> apiBaseUrlProvider, Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<CardRepository> cardsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<PushProvisionManager> pushProvisionManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Argument order must follow the constructor's parameter order. The one String parameter is
    // positionally distinct, but two providers of matching types in the wrong slots would compile
    // silently.
    return new DebitCardManagementModule_ProvideDebitConfigFactory(apiBaseUrlProvider, networkingProvider, featureToggleProvider, cardsRepositoryProvider, userRepositoryProvider, familyManagerProvider, pushProvisionManagerProvider, schedulersProvider);
  }

  public static DebitModuleConfig provideDebitConfig(String apiBaseUrl, Networking networking,
      FeatureToggleProvider featureToggleProvider, CardRepository cardsRepository,
      UserRepository userRepository, FamilyManager familyManager,
      PushProvisionManager pushProvisionManager, SchedulersProvider schedulersProvider) {
    // The module is reached through its static INSTANCE, so no module object has to be supplied. A
    // null config from it raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DebitCardManagementModule.INSTANCE.provideDebitConfig(apiBaseUrl, networking, featureToggleProvider, cardsRepository, userRepository, familyManager, pushProvisionManager, schedulersProvider));
  }
}
