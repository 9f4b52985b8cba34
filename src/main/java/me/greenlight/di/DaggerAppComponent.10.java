package me.greenlight.di;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.refresh.auth.AppAuthenticationUseCaseImpl;
import me.greenlight.app.refresh.auth.AppAuthenticationUseCaseImpl_Factory;
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel;
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel_Factory;
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCaseImpl;
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel;
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel_Factory;
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel_Factory;
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCaseImpl;
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.enableapp.EnableAppViewModel_Factory;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCaseImpl;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel_Factory;
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCaseImpl;
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel;
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel_Factory;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCaseImpl;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel_Factory;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel_Factory;
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel_Factory;
import me.greenlight.app.refresh.chores.child.ChildChoresUseCaseImpl;
import me.greenlight.app.refresh.chores.child.ChildChoresUseCaseImpl_Factory;
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel;
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel_Factory;
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCaseImpl_Factory;
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel_Factory;
import me.greenlight.app.refresh.customcard.CustomCardUseCaseImpl;
import me.greenlight.app.refresh.customcard.CustomCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.customcard.CustomCardViewModel;
import me.greenlight.app.refresh.customcard.CustomCardViewModel_Factory;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCaseImpl_Factory;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftViewModel;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftViewModel_Factory;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftUseCaseImpl_Factory;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftViewModel_Factory;
import me.greenlight.app.refresh.gift.validate.ValidateGiftUseCaseImpl_Factory;
import me.greenlight.app.refresh.gift.validate.ValidateGiftViewModel_Factory;
import me.greenlight.app.refresh.give.GiveUseCaseImpl_Factory;
import me.greenlight.app.refresh.give.GiveViewModel_Factory;
import me.greenlight.app.refresh.help.HelpWebViewUseCaseImpl_Factory;
import me.greenlight.app.refresh.help.HelpWebViewViewModel_Factory;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel_Factory;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityUseCaseImpl_Factory;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityViewModel_Factory;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.movemoney.MoveMoneyUseCaseImpl_Factory;
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel_Factory;
import me.greenlight.app.refresh.notifications.NotificationFragmentUseCaseImpl_Factory;
import me.greenlight.app.refresh.notifications.NotificationsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel_Factory;
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCaseImpl_Factory;
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel_Factory;
import me.greenlight.app.refresh.save.SaveUseCaseImpl_Factory;
import me.greenlight.app.refresh.save.SaveViewModel_Factory;
import me.greenlight.app.refresh.spend.SpendUseCaseImpl_Factory;
import me.greenlight.app.refresh.spend.SpendViewModel_Factory;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.ExtoleRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.IdentityRepositoryImpl;
import me.greenlight.data.repository.InvestRepositoryImpl;
import me.greenlight.data.repository.MoveFundsRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.SavingsRepositoryImpl;
import me.greenlight.data.repository.StoresRepositoryImpl;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl;
import me.greenlight.data.repository.UserActionsRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.repository.WalletRepositoryImpl;
import me.greenlight.data.settings.Settings;
import me.greenlight.data.settings.SettingsImpl;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root object graph for the application. It holds one provider per application-wide dependency,
 * and the activity-level graph inside it builds on these.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The subcomponent reads these providers through DaggerAppComponent.this when it wires its own
   * factories. Each factory keeps the reference it receives at that moment, so every one of these
   * fields must be assigned before any subcomponent is initialized. A field still null at that
   * point stays null inside the factory.
   */
  private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<GreenlightApplication> applicationProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

  private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;

  private Provider<CredentialsStorage> credentialsStorageProvider;

  private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<ExtoleRepositoryImpl> extoleRepositoryImplProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;

  private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;

  private Provider<IdentityRepositoryImpl> identityRepositoryImplProvider;

  private Provider<InvestRepositoryImpl> investRepositoryImplProvider;

  private Provider<MoveFundsRepositoryImpl> moveFundsRepositoryImplProvider;

  private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  private Provider<SavingsRepositoryImpl> savingsRepositoryImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the Settings interface. This is a different field from settingsProvider below:
   * CardsUseCaseImpl is given this one, while ChildSettingsUseCaseImpl is given settingsProvider.
   * Keep the two apart when rewiring.
   */
  private Provider<Settings> settingProvider;

  /**
   * Typed as the concrete SettingsImpl. Do not swap it with settingProvider above, because the
   * factories receiving each may expect the specific type.
   */
  private Provider<SettingsImpl> settingsProvider;

  private Provider<StoresRepositoryImpl> storesRepositoryImplProvider;

  private Provider<UserActionFeaturesRepositoryImpl> userActionFeaturesRepositoryImplProvider;

  private Provider<UserActionsRepositoryImpl> userActionsRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

  /**
   * Per-RefreshActivity graph. It is an inner, non-static class so its wiring can reach the outer
   * component's providers directly through DaggerAppComponent.this.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Use-case and view-model providers come in pairs. Each view-model factory receives the
     * provider of its own use case, so the use-case field must be set first.
     */
    private Provider<ActivateCardUseCaseImpl> activateCardUseCaseImplProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<AddApproverUseCaseImpl> addApproverUseCaseImplProvider;

    private Provider<AddApproverViewModel> addApproverViewModelProvider;

    private Provider<AppAuthenticationUseCaseImpl> appAuthenticationUseCaseImplProvider;

    private Provider<AppAuthenticationViewModel> appAuthenticationViewModelProvider;

    private Provider<AppSecuritySettingsUseCaseImpl> appSecuritySettingsUseCaseImplProvider;

    private Provider<AppSecuritySettingsViewModel> appSecuritySettingsViewModelProvider;

    private Provider<AutofundingUseCaseImpl> autofundingUseCaseImplProvider;

    private Provider<AutofundingViewModel> autofundingViewModelProvider;

    private Provider<CancelAccountUseCaseImpl> cancelAccountUseCaseImplProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private Provider<CardsUseCaseImpl> cardsUseCaseImplProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<ChildChoresUseCaseImpl> childChoresUseCaseImplProvider;

    private Provider<ChildChoresViewModel> childChoresViewModelProvider;

    private Provider<ChildPreferencesUseCaseImpl> childPreferencesUseCaseImplProvider;

    private Provider<ChildPreferencesViewModel> childPreferencesViewModelProvider;

    private Provider<ChildRedeemGiftUseCaseImpl> childRedeemGiftUseCaseImplProvider;

    private Provider<ChildRedeemGiftViewModel> childRedeemGiftViewModelProvider;

    private Provider<ChildSettingsEditProfileUseCaseImpl> childSettingsEditProfileUseCaseImplProvider;

    private Provider<ChildSettingsEditProfileViewModel> childSettingsEditProfileViewModelProvider;

    private Provider<ChildSettingsProfileUseCaseImpl> childSettingsProfileUseCaseImplProvider;

    private Provider<ChildSettingsProfileViewModel> childSettingsProfileViewModelProvider;

    private Provider<ChildSettingsUseCaseImpl> childSettingsUseCaseImplProvider;

    private Provider<ChildSettingsViewModel> childSettingsViewModelProvider;

    private Provider<CustomCardUseCaseImpl> customCardUseCaseImplProvider;

    private Provider<CustomCardViewModel> customCardViewModelProvider;

    private Provider<EnableAppUseCaseImpl> enableAppUseCaseImplProvider;

    /**
     * Wires the spend, give, move-money, notification, settings, gift, chore, card, KYC and help
     * screens. Every factory receives the shared schedulersProvider as its first argument.
     * provideActiveChildProvider and provideActiveParentProvider must already be assigned when
     * this runs, because the factories capture them here rather than looking them up later.
     */
    private void initialize3(final RefreshModuleExt refreshModuleExt,
        final MainDataModelModule mainDataModelModule, final RefreshActivity arg) {
      // The use-case field is assigned inside the argument list. The same provider object is
      // therefore both stored in the field and handed to the view-model factory, and the field is
      // set before the view-model factory captures it.
      spendViewModelProvider = SpendViewModel_Factory.create(
          spendUseCaseImplProvider = SpendUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.storesRepositoryImplProvider, provideActiveChildProvider));

      // Must stay above the next statement. Java reads giveUseCaseImplProvider when building the
      // view-model factory, so moving this line below it would pass null.
      giveUseCaseImplProvider = GiveUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.rulesRepositoryImplProvider);

      // The raw Provider cast lets a Provider of the concrete Impl be passed where the factory
      // expects a provider of another use-case type. Java generics would reject that without the
      // cast. The compiler no longer checks this pairing, so a type mismatch would only show up at
      // runtime.
      giveViewModelProvider = GiveViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) giveUseCaseImplProvider);

      // Arguments are positional and must follow the use case's constructor order, 10 in all. The
      // order is: schedulers, move funds, invest, active child, active parent, analytics, feature
      // toggle, wallet, funding, application. Here the active child comes before the active
      // parent, the reverse of ActivateCardUseCaseImpl and CardsUseCaseImpl below.
      moveMoneyViewModelProvider = MoveMoneyViewModel_Factory.create(
          moveMoneyUseCaseImplProvider = MoveMoneyUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.moveFundsRepositoryImplProvider, DaggerAppComponent.this.investRepositoryImplProvider, provideActiveChildProvider, provideActiveParentProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.featureToggleImplProvider, DaggerAppComponent.this.walletRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.applicationProvider));

      // Nine positional providers. The active parent is passed but not the active child. Swapping
      // two providers of the same type here would still compile.
      notificationFragmentUseCaseImplProvider = NotificationFragmentUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userActionsRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.investRepositoryImplProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider, provideActiveParentProvider, DaggerAppComponent.this.giftRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider);

      // Same pattern as every pair in this method: the use-case field is assigned on the line
      // above, then passed with a raw cast.
      notificationsViewModelProvider = NotificationsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) notificationFragmentUseCaseImplProvider);

      // Takes profileConfigImplProvider and identityRepositoryImplProvider in addition to the
      // funding, user and wallet repositories. All of these must be set on the outer component
      // beforehand.
      fundingAccountsUseCaseImplProvider = FundingAccountsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.walletRepositoryImplProvider, DaggerAppComponent.this.profileConfigImplProvider, DaggerAppComponent.this.identityRepositoryImplProvider);

      fundingAccountsViewModelProvider = FundingAccountsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) fundingAccountsUseCaseImplProvider);

      // The add and view approver use cases both depend only on schedulers and the registration
      // repository. They still get separate providers, so each view model receives its own
      // use-case provider.
      addApproverUseCaseImplProvider = AddApproverUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      addApproverViewModelProvider = AddApproverViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) addApproverUseCaseImplProvider);

      viewApproverUseCaseImplProvider = ViewApproverUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      viewApproverViewModelProvider = ViewApproverViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) viewApproverUseCaseImplProvider);

      autofundingUseCaseImplProvider = AutofundingUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.walletRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider);

      autofundingViewModelProvider = AutofundingViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) autofundingUseCaseImplProvider);

      // Only the schedulers provider is passed. The same holds for ChildSettingsProfileUseCaseImpl
      // and CancelAccountUseCaseImpl below.
      appSecuritySettingsUseCaseImplProvider = AppSecuritySettingsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider);

      appSecuritySettingsViewModelProvider = AppSecuritySettingsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) appSecuritySettingsUseCaseImplProvider);

      // The authentication use case is given credentialsStorageProvider.
      // ChildSettingsEditProfileUseCaseImpl and CardsUseCaseImpl receive the same outer provider.
      appAuthenticationUseCaseImplProvider = AppAuthenticationUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.credentialsStorageProvider);

      appAuthenticationViewModelProvider = AppAuthenticationViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) appAuthenticationUseCaseImplProvider);

      notificationSettingsUseCaseImplProvider = NotificationSettingsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) notificationSettingsUseCaseImplProvider);

      // Uses settingsProvider (SettingsImpl), not settingProvider (Settings). See the field
      // comments on the outer component.
      childSettingsUseCaseImplProvider = ChildSettingsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.settingsProvider, DaggerAppComponent.this.userActionFeaturesRepositoryImplProvider);

      childSettingsViewModelProvider = ChildSettingsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childSettingsUseCaseImplProvider);

      inAppReferralUseCaseImplProvider = InAppReferralUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider);

      inAppReferralViewModelProvider = InAppReferralViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) inAppReferralUseCaseImplProvider);

      childSettingsProfileUseCaseImplProvider = ChildSettingsProfileUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider);

      childSettingsProfileViewModelProvider = ChildSettingsProfileViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childSettingsProfileUseCaseImplProvider);

      // Five positional providers: schedulers, registration, user, auth, credentials storage.
      childSettingsEditProfileUseCaseImplProvider = ChildSettingsEditProfileUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider);

      childSettingsEditProfileViewModelProvider = ChildSettingsEditProfileViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childSettingsEditProfileUseCaseImplProvider);

      setupEditUseCaseImplProvider = SetupEditUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      setupEditViewModelProvider = SetupEditViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) setupEditUseCaseImplProvider);

      validateGiftUseCaseImplProvider = ValidateGiftUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.giftRepositoryImplProvider);

      validateGiftViewModelProvider = ValidateGiftViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) validateGiftUseCaseImplProvider);

      // Reads optimizelyRepositoryImplProvider. NotificationFragmentUseCaseImpl,
      // PlanOptionsUseCaseImpl and CardsUseCaseImpl receive that same outer provider.
      customCardUseCaseImplProvider = CustomCardUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider);

      customCardViewModelProvider = CustomCardViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) customCardUseCaseImplProvider);

      // Five positional providers: schedulers, account management, card, invest, optimizely.
      planOptionsUseCaseImplProvider = PlanOptionsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.accountManagementRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.investRepositoryImplProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider);

      planOptionsViewModelProvider = PlanOptionsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) planOptionsUseCaseImplProvider);

      cancelAccountUseCaseImplProvider = CancelAccountUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider);

      cancelAccountViewModelProvider = CancelAccountViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) cancelAccountUseCaseImplProvider);

      // The parent gift use case takes the gift repository. The child gift use case two statements
      // below takes the user repository instead, so the two are not interchangeable.
      parentRedeemGiftUseCaseImplProvider = ParentRedeemGiftUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.giftRepositoryImplProvider);

      parentRedeemGiftViewModelProvider = ParentRedeemGiftViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentRedeemGiftUseCaseImplProvider);

      childRedeemGiftUseCaseImplProvider = ChildRedeemGiftUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      childRedeemGiftViewModelProvider = ChildRedeemGiftViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childRedeemGiftUseCaseImplProvider);

      // The view model on the next line reads setCardPinUseCaseImplProvider, so this assignment
      // must come first.
      setCardPinUseCaseImplProvider = SetCardPinUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.cardRepositoryImplProvider);

      setCardPinViewModelProvider = SetCardPinViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) setCardPinUseCaseImplProvider);

      // The child chores use case needs only the chore repository. ParentChoresUseCaseImpl at the
      // end of this method also takes the rules and wallet repositories.
      childChoresUseCaseImplProvider = ChildChoresUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.choreRepositoryImplProvider);

      childChoresViewModelProvider = ChildChoresViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childChoresUseCaseImplProvider);

      childPreferencesUseCaseImplProvider = ChildPreferencesUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      childPreferencesViewModelProvider = ChildPreferencesViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) childPreferencesUseCaseImplProvider);

      // Nested assignment, as for spend and move money. enableAppUseCaseImplProvider is set and
      // passed in one expression.
      enableAppViewModelProvider = EnableAppViewModel_Factory.create(
          enableAppUseCaseImplProvider = EnableAppUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider));

      // Order here is active parent, then active child. This is the opposite of
      // MoveMoneyUseCaseImpl.
      activateCardUseCaseImplProvider = ActivateCardUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.cardRepositoryImplProvider, provideActiveParentProvider, provideActiveChildProvider);

      activateCardViewModelProvider = ActivateCardViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) activateCardUseCaseImplProvider);

      // The verify-identity and KBA use cases share identityRepositoryImplProvider. Only verify
      // identity also takes the funding repository, and only KBA the user repository.
      verifyIdentityUseCaseImplProvider = VerifyIdentityUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.identityRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider);

      verifyIdentityViewModelProvider = VerifyIdentityViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) verifyIdentityUseCaseImplProvider);

      kBAQuestionsUseCaseImplProvider = KBAQuestionsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.identityRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      kBAQuestionsViewModelProvider = KBAQuestionsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) kBAQuestionsUseCaseImplProvider);

      // The widest factory in this method, with 11 positional providers. The order is: schedulers,
      // active parent, active child, card, feature toggle, optimizely, device authentication,
      // credentials storage, auth, setting (the Settings-typed field), rules.
      cardsViewModelProvider = CardsViewModel_Factory.create(
          cardsUseCaseImplProvider = CardsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, provideActiveParentProvider, provideActiveChildProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.featureToggleImplProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider, DaggerAppComponent.this.deviceAuthenticationProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.settingProvider, DaggerAppComponent.this.rulesRepositoryImplProvider));

      // Takes the active child but not the active parent.
      replaceCardViewModelProvider = ReplaceCardViewModel_Factory.create(
          replaceCardUseCaseImplProvider = ReplaceCardUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, provideActiveChildProvider));

      // The only factory here that reads extoleRepositoryImplProvider.
      referralViewModelProvider = ReferralViewModel_Factory.create(
          referralUseCaseImplProvider = ReferralUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.extoleRepositoryImplProvider));

      // Takes the rules and savings repositories plus the active child. This matches spend's
      // reliance on provideActiveChildProvider.
      saveViewModelProvider = SaveViewModel_Factory.create(
          saveUseCaseImplProvider = SaveUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.savingsRepositoryImplProvider, provideActiveChildProvider));

      // The active child comes second here, ahead of the rules and card repositories, unlike
      // SpendUseCaseImpl where it comes last.
      recentActivityViewModelProvider = RecentActivityViewModel_Factory.create(
          recentActivityUseCaseImplProvider = RecentActivityUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, provideActiveChildProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider));

      // Takes the user repository and the active child.
      helpWebViewViewModelProvider = HelpWebViewViewModel_Factory.create(
          helpWebViewUseCaseImplProvider = HelpWebViewUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, provideActiveChildProvider));

      // Assigned in its own statement before the view model, unlike the nested form used just
      // above.
      parentChoresUseCaseImplProvider = ParentChoresUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.choreRepositoryImplProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.walletRepositoryImplProvider);

      // Last wiring step in this method. Any factory that reads parentChoresViewModelProvider must
      // be created after this point, or it captures null.
      parentChoresViewModelProvider = ParentChoresViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentChoresUseCaseImplProvider);
    }
  }
}
