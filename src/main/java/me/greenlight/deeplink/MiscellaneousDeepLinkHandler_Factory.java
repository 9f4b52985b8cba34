/*
 * Supplies MiscellaneousDeepLinkHandler instances to Dagger from thirteen providers, the most of
 * any factory in this package. They cover family and settings state, move money, feature toggles,
 * schedulers, content, gifts, card management, rules, child transaction history, the save and give
 * migration handlers and a P11 repository. The constructor and create only keep the providers.
 * get() resolves all thirteen on each call and forwards them to newInstance, which constructs the
 * handler. The fields, constructor, create, get and newInstance all list the dependencies in one
 * sequence, and that sequence must match the handler's constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.domain.give.GiveMigrationHandler;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.gift.GiftRepository;
import me.greenlight.google.p11.P11Repository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.RulesRepository;

public final class MiscellaneousDeepLinkHandler_Factory implements Factory<MiscellaneousDeepLinkHandler> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  /**
   * A Provider whose get() returns the FeatureToggleProvider. The field is named after the wrapped
   * type, so featureToggleProvider.get() is the toggle provider itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Follows the same naming: this wraps a SchedulersProvider, and schedulersProvider.get() yields
   * the object given to the handler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  /**
   * Supplies the CardManagementHubFragmentFactory object itself, which this class passes on
   * without calling.
   */
  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  /**
   * The field name uses childTransactions while the type is ChildTransactionHistoryFactory. Its
   * value passes unchanged to the tenth handler argument.
   */
  private final Provider<ChildTransactionHistoryFactory> childTransactionsHistoryFactoryProvider;

  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  private final Provider<GiveMigrationHandler> giveMigrationHandlerProvider;

  private final Provider<P11Repository> p11RepositoryProvider;

  /**
   * Only assigns fields and calls none of the thirteen providers, so constructing this factory
   * builds no dependency.
   */
  public MiscellaneousDeepLinkHandler_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionsHistoryFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<P11Repository> p11RepositoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.childTransactionsHistoryFactoryProvider = childTransactionsHistoryFactoryProvider;
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
    this.giveMigrationHandlerProvider = giveMigrationHandlerProvider;
    this.p11RepositoryProvider = p11RepositoryProvider;
  }

  @Override
  public MiscellaneousDeepLinkHandler get() {
    // Resolves the dependencies left to right, family manager first and P11 repository last. Each
    // call creates a new handler. An exception from any provider stops the call before the handler
    // constructor runs.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), moveMoneyExperienceFactoryProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), contentfulRepositoryProvider.get(), giftRepositoryProvider.get(), cardManagementHubFragmentFactoryProvider.get(), rulesRepositoryProvider.get(), childTransactionsHistoryFactoryProvider.get(), saveMigrationHandlerProvider.get(), giveMigrationHandlerProvider.get(), p11RepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter list.
   */
  public static MiscellaneousDeepLinkHandler_Factory create(
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionsHistoryFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<P11Repository> p11RepositoryProvider) {
    return new MiscellaneousDeepLinkHandler_Factory(familyManagerProvider, settingsProvider, moveMoneyExperienceFactoryProvider, featureToggleProvider, schedulersProvider, contentfulRepositoryProvider, giftRepositoryProvider, cardManagementHubFragmentFactoryProvider, rulesRepositoryProvider, childTransactionsHistoryFactoryProvider, saveMigrationHandlerProvider, giveMigrationHandlerProvider, p11RepositoryProvider);
  }

  /**
   * Lets code that already holds all thirteen dependencies build the handler directly. get()
   * delegates here, so construction happens in one place.
   */
  public static MiscellaneousDeepLinkHandler newInstance(FamilyManager familyManager,
      Settings settings, MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      FeatureToggleProvider featureToggleProvider, SchedulersProvider schedulersProvider,
      ContentfulRepository contentfulRepository, GiftRepository giftRepository,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory,
      RulesRepository rulesRepository, ChildTransactionHistoryFactory childTransactionsHistoryFactory,
      SaveMigrationHandler saveMigrationHandler, GiveMigrationHandler giveMigrationHandler,
      P11Repository p11Repository) {
    return new MiscellaneousDeepLinkHandler(familyManager, settings, moveMoneyExperienceFactory, featureToggleProvider, schedulersProvider, contentfulRepository, giftRepository, cardManagementHubFragmentFactory, rulesRepository, childTransactionsHistoryFactory, saveMigrationHandler, giveMigrationHandler, p11Repository);
  }
}
