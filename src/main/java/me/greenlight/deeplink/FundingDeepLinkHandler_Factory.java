/*
 * Builds FundingDeepLinkHandler objects for Dagger from seven providers. They cover a move money
 * experience factory, a move money request review factory, a funding sources migration handler,
 * feature toggles, the family manager, settings and a child transaction history factory. The
 * providers are stored once and left unresolved until get. get resolves each one and passes the
 * values to newInstance, which calls the handler constructor with them in the same order.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.domain.movemoney.MoveMoneyRequestReviewFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class FundingDeepLinkHandler_Factory implements Factory<FundingDeepLinkHandler> {
  /**
   * Each of the seven final fields holds one provider. They are set only in the constructor and
   * read only in get.
   */
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider;

  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  /**
   * Assigns the providers without resolving them, so no dependency is created when the factory is
   * built.
   */
  public FundingDeepLinkHandler_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.moveMoneyRequestReviewFactoryProvider = moveMoneyRequestReviewFactoryProvider;
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  /**
   * Resolves the seven providers left to right, from the move money experience factory through to
   * the child transaction history factory, and builds a new handler. The lookups run again on
   * every call. If, say, the third provider throws, the remaining four are never asked and no
   * handler is returned.
   */
  @Override
  public FundingDeepLinkHandler get() {
    return newInstance(moveMoneyExperienceFactoryProvider.get(), moveMoneyRequestReviewFactoryProvider.get(), fundingSourcesMigrationHandlerProvider.get(), featureToggleProvider.get(), familyManagerProvider.get(), settingsProvider.get(), childTransactionHistoryFactoryProvider.get());
  }

  /**
   * Static shortcut with the constructor's exact parameter list. It returns a new factory holding
   * the given providers.
   */
  public static FundingDeepLinkHandler_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<MoveMoneyRequestReviewFactory> moveMoneyRequestReviewFactoryProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new FundingDeepLinkHandler_Factory(moveMoneyExperienceFactoryProvider, moveMoneyRequestReviewFactoryProvider, fundingSourcesMigrationHandlerProvider, featureToggleProvider, familyManagerProvider, settingsProvider, childTransactionHistoryFactoryProvider);
  }

  /**
   * Takes ready instances instead of providers and forwards them unchanged to the handler
   * constructor. All seven parameter types are distinct, so an argument in the wrong position is a
   * compile error.
   */
  public static FundingDeepLinkHandler newInstance(MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      MoveMoneyRequestReviewFactory moveMoneyRequestReviewFactory,
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler,
      FeatureToggleProvider featureToggleProvider, FamilyManager familyManager,
      Settings settings, ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new FundingDeepLinkHandler(moveMoneyExperienceFactory, moveMoneyRequestReviewFactory, fundingSourcesMigrationHandler, featureToggleProvider, familyManager, settings, childTransactionHistoryFactory);
  }
}
