package me.greenlight;
import com.drameza.copilot.ui.CoPilotViewModel_HiltModules;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.internal.GeneratedComponent;
import me.greenlight.accountsHub.fragments.AccountsHubViewModel_HiltModules;
import me.greenlight.activity.child.ChildTransactionsViewModel_HiltModules;
import me.greenlight.activity.details.TransactionDetailsViewModel_HiltModules;
import me.greenlight.activity.parent.ParentTransactionsViewModel_HiltModules;
import me.greenlight.allowance.AllowanceViewModel_HiltModules;
import me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageViewModel_HiltModules;
import me.greenlight.app.refresh.webview.GreenlightWebViewViewModel_HiltModules;
import me.greenlight.campaign.CampaignLandingViewModel_HiltModules;
import me.greenlight.campaign.confirmation.CampaignConfirmationScreenViewModel_HiltModules;
import me.greenlight.campaign.incentive.IncentiveViewModel_HiltModules;
import me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules;
import me.greenlight.contactlesscardupgrade.orderconfirmed.ContactlessCardUpgradeOrderConfirmedViewModel_HiltModules;
import me.greenlight.contactlesscardupgrade.select.ContactlessCardUpgradeChildSelectionViewModel_HiltModules;
import me.greenlight.credit.accountdetails.CreditAccountDetailsViewModel_HiltModules;
import me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsViewModel_HiltModules;
import me.greenlight.credit.activatecard.CreditActivateCardViewModel_HiltModules;
import me.greenlight.credit.alerts.CreditAccountAlertsViewModel_HiltModules;
import me.greenlight.credit.applicationdenial.CreditApplicationDenialViewModel_HiltModules;
import me.greenlight.credit.approval.CreditApprovalViewModel_HiltModules;
import me.greenlight.credit.authorizeduser.CreditAddAuthorizedUserViewModel_HiltModules;
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserViewModel_HiltModules;
import me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresViewModel_HiltModules;
import me.greenlight.credit.autopay.review.CreditAutoPayReviewViewModel_HiltModules;
import me.greenlight.credit.autopay.settings.CreditAutoPaySettingsViewModel_HiltModules;
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayViewModel_HiltModules;
import me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningViewModel_HiltModules;
import me.greenlight.credit.cardholderdetails.CreditReviewDetailsViewModel_HiltModules;
import me.greenlight.credit.cardholderterms.CreditTermsAndConditionsViewModel_HiltModules;
import me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayViewModel_HiltModules;
import me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsViewModel_HiltModules;
import me.greenlight.credit.cashrewards.CreditRedeemCashRewardsViewModel_HiltModules;
import me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropViewModel_HiltModules;
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptViewModel_HiltModules;
import me.greenlight.credit.customamount.CreditCustomAmountViewModel_HiltModules;
import me.greenlight.credit.customamount.withrequest.CreditCustomAmountWithRequestViewModel_HiltModules;
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewViewModel_HiltModules;
import me.greenlight.credit.electronicconsent.CreditElectronicConsentViewModel_HiltModules;
import me.greenlight.credit.familyspending.CreditFamilySpendingViewModel_HiltModules;
import me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionViewModel_HiltModules;
import me.greenlight.credit.gpayonboarding.CreditGPayOnBoardingViewModel_HiltModules;
import me.greenlight.credit.gpaypostactivation.CreditPostActivationPromptViewModel_HiltModules;
import me.greenlight.credit.home.CreditHomeViewModel_HiltModules;
import me.greenlight.credit.home.cashrewards.CreditCashRewardsViewModel_HiltModules;
import me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsViewModel_HiltModules;
import me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentViewModel_HiltModules;
import me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionViewModel_HiltModules;
import me.greenlight.credit.home.settings.CreditCardSettingsViewModel_HiltModules;
import me.greenlight.credit.home.settings.addauthorizeduseronboarding.CreditAddAuthorizedUserOnBoardingViewModel_HiltModules;
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerViewModel_HiltModules;
import me.greenlight.credit.home.settings.lockcards.CreditLockCardsViewModel_HiltModules;
import me.greenlight.credit.home.statements.StatementsViewModel_HiltModules;
import me.greenlight.credit.home.statements.detail.CreditStatementDetailViewModel_HiltModules;
import me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsViewModel_HiltModules;
import me.greenlight.credit.home.transactions.TransactionsViewModel_HiltModules;
import me.greenlight.credit.housingdetails.CreditHousingDetailsViewModel_HiltModules;
import me.greenlight.credit.income.CreditIncomeFragmentViewModel_HiltModules;
import me.greenlight.credit.information.CreditInformationViewModel_HiltModules;
import me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingViewModel_HiltModules;
import me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingViewModel_HiltModules;
import me.greenlight.credit.manageautopay.CreditManageAutoPayViewModel_HiltModules;
import me.greenlight.credit.managepayments.CreditManagePaymentsViewModel_HiltModules;
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationViewModel_HiltModules;
import me.greenlight.credit.pdfviewer.CreditPdfViewerViewModel_HiltModules;
import me.greenlight.credit.personaldetails.CreditPersonalViewModel_HiltModules;
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentViewModel_HiltModules;
import me.greenlight.credit.reviewapplication.CreditReviewApplicationViewModel_HiltModules;
import me.greenlight.credit.reviewpayment.CreditReviewPaymentViewModel_HiltModules;
import me.greenlight.credit.reviewrewardsredemption.CreditReviewRewardsRedemptionViewModel_HiltModules;
import me.greenlight.credit.router.CreditRouterViewModel_HiltModules;
import me.greenlight.credit.setspendlimit.CreditSetSpendLimitViewModel_HiltModules;
import me.greenlight.credit.spendlimitchooser.CreditSpendLimitChooserViewModel_HiltModules;
import me.greenlight.credit.submitapplication.CreditSubmitApplicationViewModel_HiltModules;
import me.greenlight.debit.ui.cardactivation.CardActivationViewModel_HiltModules;
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel_HiltModules;
import me.greenlight.debit.ui.customcard.CustomCardViewModel_HiltModules;
import me.greenlight.debit.ui.ordercard.OrderCardViewModel_HiltModules;
import me.greenlight.debit.ui.replacecard.ReplaceCardViewModel_HiltModules;
import me.greenlight.debit.ui.resetpin.ResetPinViewModel_HiltModules;
import me.greenlight.debit.v1.activate.ActivateCardViewModel_HiltModules;
import me.greenlight.debit.v1.customcard.flyup.CustomCardFlyUpMVIViewModel_HiltModules;
import me.greenlight.debit.v1.directdeposit.downloadableform.DirectDepositDownloadableFormViewModel_HiltModules;
import me.greenlight.debit.v1.directdeposit.setup.DirectDepositSetupViewModel_HiltModules;
import me.greenlight.debit.v1.lockcard.LockCardViewModel_HiltModules;
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubViewModel_HiltModules;
import me.greenlight.debit.v1.management.architecturerefactor.parent.ParentCardManagementHubViewModel_HiltModules;
import me.greenlight.debit.v1.management.managecardhub.CardsViewModel_HiltModules;
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderViewModel_HiltModules;
import me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionViewModel_HiltModules;
import me.greenlight.debit.v1.pin.update.DebitPinChangeViewModel_HiltModules;
import me.greenlight.domain.auth.AppAuthenticationViewModel_HiltModules;
import me.greenlight.domain.dashboard.DashboardViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin.SkipSetupKidLoginViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.completed.OnboardingCompletedViewModel_HiltModules;
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenViewModel_HiltModules;
import me.greenlight.domain.help.HelpWebViewViewModel_HiltModules;
import me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuViewModel_HiltModules;
import me.greenlight.domain.invest.cash_to_invest.CashToInvestViewModel_HiltModules;
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeViewModel_HiltModules;
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundViewModel_HiltModules;
import me.greenlight.domain.invest.dashboard.InvestDashboardViewModel_HiltModules;
import me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsViewModel_HiltModules;
import me.greenlight.domain.invest.etf_funds.FundsViewModel_HiltModules;
import me.greenlight.domain.invest.individualHoldings.IndividualHoldingsViewModel_HiltModules;
import me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedViewModel_HiltModules;
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel_HiltModules;
import me.greenlight.domain.invest.investmentoptions.InvestmentOptionsViewModel_HiltModules;
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpViewModel_HiltModules;
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenViewModel_HiltModules;
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsViewModel_HiltModules;
import me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationViewModel_HiltModules;
import me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel_HiltModules;
import me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeViewModel_HiltModules;
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationViewModel_HiltModules;
import me.greenlight.domain.invest.parent_invest_welcome.ParentInvestWelcomeViewModel_HiltModules;
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedViewModel_HiltModules;
import me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsViewModel_HiltModules;
import me.greenlight.domain.invest.recurring_investment_edit_amount.RecurringInvestmentEditAmountViewModel_HiltModules;
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentViewModel_HiltModules;
import me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleViewModel_HiltModules;
import me.greenlight.domain.invest.reward.InvestRewardChildSelectionViewModel_HiltModules;
import me.greenlight.domain.invest.search.InvestInstrumentsSearchViewModel_HiltModules;
import me.greenlight.domain.invest.standard.ParentStandardEtfListViewModel_HiltModules;
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsViewModel_HiltModules;
import me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsViewModel_HiltModules;
import me.greenlight.domain.partnership.PartnershipPlanChangeMVIViewModel_HiltModules;
import me.greenlight.domain.promote.ReferralsFlyUpMVIViewModel_HiltModules;
import me.greenlight.domain.story.StoryViewModel_HiltModules;
import me.greenlight.domain.transaction.approval.TransactionApprovalViewModel_HiltModules;
import me.greenlight.dtc.recentactivity.RecentActivityViewModel_HiltModules;
import me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsViewModel_HiltModules;
import me.greenlight.fundingsources.ui.add.debit.billingaddress.BillingAddressViewModel_HiltModules;
import me.greenlight.fundingsources.ui.add.funds.AddFundsViewModel_HiltModules;
import me.greenlight.fundingsources.ui.add.linkfundingsource.LinkFundingSourceViewModel_HiltModules;
import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankViewModel_HiltModules;
import me.greenlight.fundingsources.ui.details.FundingSourceDetailsViewModel_HiltModules;
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationViewModel_HiltModules;
import me.greenlight.fundingsources.ui.landingpage.FundingSourcesViewModel_HiltModules;
import me.greenlight.fundingsources.ui.verifyDebitCard.VerifyDebitCardViewModel_HiltModules;
import me.greenlight.fundingsources.ui.verifyfundingsource.VerifyFundingSourceViewModel_HiltModules;
import me.greenlight.gift.redeem.child.ChildRedeemGiftViewModel_HiltModules;
import me.greenlight.gift.redeem.parent.ParentRedeemGiftViewModel_HiltModules;
import me.greenlight.gift.validate.ValidateGiftViewModel_HiltModules;
import me.greenlight.gift.validate.cash.CashGiftViewModel_HiltModules;
import me.greenlight.gift.validate.subscription.SubscriptionGiftViewModel_HiltModules;
import me.greenlight.gift.validate.subscription.redeem.SubscriptionRedeemedViewModel_HiltModules;
import me.greenlight.google.p11.GoogleP11EnrollmentViewModel_HiltModules;
import me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenViewModel_HiltModules;
import me.greenlight.invest.interstitialprocessingscreen.InterstitialAnimationViewModel_HiltModules;
import me.greenlight.invest.taxdocuments.TaxDocumentViewModel_HiltModules;
import me.greenlight.investv2.ui.search.InvestSearchViewModel_HiltModules;
import me.greenlight.launch.LaunchViewModel_HiltModules;
import me.greenlight.login.forgotpassword.ForgotPasswordViewModel_HiltModules;
import me.greenlight.login.otp.OtpCodeViewModel_HiltModules;
import me.greenlight.login.password.changepassword.ChangePasswordViewModel_HiltModules;
import me.greenlight.login.password.resetpassword.ResetPasswordViewModel_HiltModules;
import me.greenlight.login.resetpassword.validate.ValidateResetPasswordLinkViewModel_HiltModules;
import me.greenlight.login.signin.SignInViewModel_HiltModules;
import me.greenlight.movemoney.v1.MoveMoneyViewModel_HiltModules;
import me.greenlight.notifications.NotificationsViewModel_HiltModules;
import me.greenlight.onboarding.OnboardingViewModel_HiltModules;
import me.greenlight.onboarding.applock.ForceAppUpdateViewModel_HiltModules;
import me.greenlight.onboarding.attempts.TooManyLoginAttemptsViewModel_HiltModules;
import me.greenlight.onboarding.checkemail.CheckYourEmailViewModel_HiltModules;
import me.greenlight.onboarding.childlock.ChildLockViewModel_HiltModules;
import me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeViewModel_HiltModules;
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeViewModel_HiltModules;
import me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginViewModel_HiltModules;
import me.greenlight.onboarding.createaccount.CreateAccountViewModel_HiltModules;
import me.greenlight.onboarding.deactivated.AccountDeactivatedViewModel_HiltModules;
import me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsViewModel_HiltModules;
import me.greenlight.onboarding.firstappopen.FirstAppOpenViewModel_HiltModules;
import me.greenlight.onboarding.inviteparent.InviteParentViewModel_HiltModules;
import me.greenlight.onboarding.kidfirstreg.createaccount.KidFirstRegCreateAccountViewModel_HiltModules;
import me.greenlight.onboarding.kidfirstreg.inviteparentemail.InviteParentViaEmailViewModel_HiltModules;
import me.greenlight.onboarding.kidfirstreg.inviteparenttext.InviteParentViaTextViewModel_HiltModules;
import me.greenlight.onboarding.kyc.kba.KBAQuestionsViewModel_HiltModules;
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityViewModel_HiltModules;
import me.greenlight.onboarding.mvi.ConfirmAgeMVIViewModel_HiltModules;
import me.greenlight.onboarding.password.PasswordViewModel_HiltModules;
import me.greenlight.onboarding.postteenreg.PostTeenRegDashboardViewModel_HiltModules;
import me.greenlight.onboarding.registrationcomplete.RegistrationCompleteViewModel_HiltModules;
import me.greenlight.onboarding.registrationconfirmation.mvi.RegistrationConfirmationViewModel_HiltModules;
import me.greenlight.onboarding.resetpassword.newflow.SignInResetPasswordViewModel_HiltModules;
import me.greenlight.onboarding.selectrole.SelectRoleViewModel_HiltModules;
import me.greenlight.onboarding.twobutton.TwoButtonLandingPageViewModel_HiltModules;
import me.greenlight.onboarding.webreg.WebRegViewModel_HiltModules;
import me.greenlight.onboarding.yourphonenumber.YourPhoneNumberViewModel_HiltModules;
import me.greenlight.p2p.PaymentApprovalViewModel_HiltModules;
import me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardViewModel_HiltModules;
import me.greenlight.p2p.p2pfamily.pay.P2PFamilyPayViewModel_HiltModules;
import me.greenlight.p2p.paylink.PeerToPeerViewModel_HiltModules;
import me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationViewModel_HiltModules;
import me.greenlight.p2p.paylink.ui.p2ppayorrequest.P2PPayOrRequestViewModel_HiltModules;
import me.greenlight.p2p.paylink.ui.socialprofilesettings.SocialProfileSettingsViewModel_HiltModules;
import me.greenlight.partners.ui.promotionverification.PromotionVerificationViewModel_HiltModules;
import me.greenlight.plan.PlanOptionsViewModel_HiltModules;
import me.greenlight.plan.cancel.CancelAccountViewModel_HiltModules;
import me.greenlight.plan.cancel.before_you_go.BeforeYouGoViewModel_HiltModules;
import me.greenlight.plan.cancel.financial_goals.FinancialGoalsViewModel_HiltModules;
import me.greenlight.plan.cancel.free_months.FreeMonthsViewModel_HiltModules;
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsViewModel_HiltModules;
import me.greenlight.plan.cancel.reasons.venmo.VenmoCancelAccountViewModel_HiltModules;
import me.greenlight.plan.cancel.saveaccount.SaveAccountViewModel_HiltModules;
import me.greenlight.plan.pause.PauseAccountViewModel_HiltModules;
import me.greenlight.plan.v2.NewPlanOptionsViewModel_HiltModules;
import me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningViewModel_HiltModules;
import me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryViewModel_HiltModules;
import me.greenlight.plan.v2.details.PlanDetailsViewModel_HiltModules;
import me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningViewModel_HiltModules;
import me.greenlight.plan.v2.downgradereasons.DowngradeReasonsViewModel_HiltModules;
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanViewModel_HiltModules;
import me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryViewModel_HiltModules;
import me.greenlight.plan.v2.selecttocore.SelectToCoreEntryViewModel_HiltModules;
import me.greenlight.plan.v2.tile.PlanTileViewModel_HiltModules;
import me.greenlight.platform.refresh.base.RefreshViewModel_HiltModules;
import me.greenlight.referrals.dashboard.ReferralDashboardViewModel_HiltModules;
import me.greenlight.referrals.dashboard.history.ReferralHistoryViewModel_HiltModules;
import me.greenlight.referrals.dashboard.invitefriends.InviteFriendsViewModel_HiltModules;
import me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareViewModel_HiltModules;
import me.greenlight.referrals.faq.ReferralFAQViewModel_HiltModules;
import me.greenlight.referrals.promote.PromoteReferralsViewModel_HiltModules;
import me.greenlight.referrals.ui.faq.HowToEarnReferralV2ViewModel_HiltModules;
import me.greenlight.rewards.RewardsViewModel_HiltModules;
import me.greenlight.rewards.cashback.options.RewardsCashbackOptionsViewModel_HiltModules;
import me.greenlight.safety.crashdetection.settings.CrashDetectionSettingsViewModel_HiltModules;
import me.greenlight.safety.dashboard.SafetyDashboardViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.common.carousel.HorizontalCarouselViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.common.disclosure.UserDisclosureViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterListViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.drivingreport.DrivingReportViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripDetailViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.trip.historyView.HistoryViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle.TripHistoryTitleViewModel_HiltModules;
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCardViewModel_HiltModules;
import me.greenlight.safety.familylocationsharing.map.FamilyLocationSharingMapViewModel_HiltModules;
import me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsViewModel_HiltModules;
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel_HiltModules;
import me.greenlight.safety.onboarding.SafetyOnboardingViewModel_HiltModules;
import me.greenlight.safety.onboarding.activationrequest.ChildActivationViewModel_HiltModules;
import me.greenlight.safety.permission.funnel.PermissionsFunnelViewModel_HiltModules;
import me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeViewModel_HiltModules;
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertsViewModel_HiltModules;
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteViewModel_HiltModules;
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertViewModel_HiltModules;
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel_HiltModules;
import me.greenlight.safety.profile.hub.SafetyHubViewModel_HiltModules;
import me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsViewModel_HiltModules;
import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoViewModel_HiltModules;
import me.greenlight.safety.profile.ui.infinitypromo.promosuccess.InfinityPromoSuccessViewModel_HiltModules;
import me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventViewModel_HiltModules;
import me.greenlight.safety.setupcompleted.SafetySetupCompletedViewModel_HiltModules;
import me.greenlight.safety.sos.sent.SosSentViewModel_HiltModules;
import me.greenlight.safety.sos.trigger.SosTriggerViewModel_HiltModules;
import me.greenlight.safety.unifiedactivation.SafetyUnifiedActivationViewModel_HiltModules;
import me.greenlight.safety.upsell.SafetyUpsellViewModel_HiltModules;
import me.greenlight.settings.child.enableapp.EnableAppViewModel_HiltModules;
import me.greenlight.settings.child.invite.InviteChildViewModel_HiltModules;
import me.greenlight.settings.child.preferences.ChildPreferencesViewModel_HiltModules;
import me.greenlight.settings.child.settings.ChildSettingsViewModel_HiltModules;
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileViewModel_HiltModules;
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileViewModel_HiltModules;
import me.greenlight.settings.child.setupandedit.SetupEditViewModel_HiltModules;
import me.greenlight.settings.parent.ParentSettingsViewModel_HiltModules;
import me.greenlight.settings.parent.addchild.AddChildViewModel_HiltModules;
import me.greenlight.settings.parent.addchild.childprofilealreadyexist.ChildProfileAlreadyExistViewModel_HiltModules;
import me.greenlight.settings.parent.approver.add.AddApproverViewModel_HiltModules;
import me.greenlight.settings.parent.appsettings.NotificationSettingsViewModel_HiltModules;
import me.greenlight.settings.parent.child.profile.ParentChildSettingsProfileViewModel_HiltModules;
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptViewModel_HiltModules;
import me.greenlight.settings.parent.family.ParentFamilySettingsViewModel_HiltModules;
import me.greenlight.settings.parent.funding.autofunding.unified.AutoFundingViewModel_HiltModules;
import me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingViewModel_HiltModules;
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel_HiltModules;
import me.greenlight.settings.parent.funding.sources.edit.EditFundingAccountViewModel_HiltModules;
import me.greenlight.settings.parent.identity_protection.IdentityProtectionViewModel_HiltModules;
import me.greenlight.settings.parent.inappreferral.InAppReferralViewModel_HiltModules;
import me.greenlight.settings.parent.maxcoverage.MaxPlanCoverageSettingsViewModel_HiltModules;
import me.greenlight.settings.parent.profile.ParentProfileViewModel_HiltModules;
import me.greenlight.settings.parent.security.AppSecuritySettingsViewModel_HiltModules;
import me.greenlight.settings.parent.verifyemail.VerifyEmailAddressViewModel_HiltModules;
import me.greenlight.social.child.ChildPayLinkValuePropViewModel_HiltModules;
import me.greenlight.social.parent.ParentPayLinkValuePropViewModel_HiltModules;
import me.greenlight.social.share.SocialShareViewModel_HiltModules;
import me.greenlight.spend.v1.SpendViewModel_HiltModules;
import me.greenlight.taxdocuments.familylist.TaxDocumentsFamilyListViewModel_HiltModules;
import me.greenlight.upgrades.plansdashboard.PlansDashboardViewModel_HiltModules;
import me.greenlight.useraction.ChildrenListViewModel_HiltModules;

/**
 * Holder for the nested component declarations. It is final and declares no members of its own, so
 * it is never instantiated and only serves as the enclosing type for ActivityRetainedC and its
 * builder.
 */
public final class GreenlightApplication_HiltComponents {

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccountDeactivatedViewModel_HiltModules.KeyModule.class,
          AccountsHubViewModel_HiltModules.KeyModule.class,
          ActivateCardViewModel_HiltModules.KeyModule.class,
          AddApproverViewModel_HiltModules.KeyModule.class,
          AddChildViewModel_HiltModules.KeyModule.class,
          AddFundsViewModel_HiltModules.KeyModule.class,
          AddManualBankViewModel_HiltModules.KeyModule.class,
          AllowanceViewModel_HiltModules.KeyModule.class,
          AppAuthenticationViewModel_HiltModules.KeyModule.class,
          AppSecuritySettingsViewModel_HiltModules.KeyModule.class,
          AutoFundingViewModel_HiltModules.KeyModule.class,
          BackupFundingMenuViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.backupfunding.menu.BackupFundingMenuViewModel_HiltModules.KeyModule.class,
          BeforeYouGoViewModel_HiltModules.KeyModule.class,
          BillingAddressViewModel_HiltModules.KeyModule.class,
          CampaignConfirmationScreenViewModel_HiltModules.KeyModule.class,
          CampaignLandingViewModel_HiltModules.KeyModule.class,
          me.greenlight.campaign.landing.CampaignLandingViewModel_HiltModules.KeyModule.class,
          CancelAccountReasonsViewModel_HiltModules.KeyModule.class,
          CancelAccountViewModel_HiltModules.KeyModule.class,
          CardActivationViewModel_HiltModules.KeyModule.class,
          CardManagementViewModel_HiltModules.KeyModule.class,
          CardsViewModel_HiltModules.KeyModule.class,
          CashGiftViewModel_HiltModules.KeyModule.class,
          CashToInvestViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.cashtoinvest.CashToInvestViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckYourEmailViewModel_HiltModules.KeyModule.class,
          ChildActivationViewModel_HiltModules.KeyModule.class,
          ChildCardManagementHubViewModel_HiltModules.KeyModule.class,
          ChildInvestWelcomeViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeViewModel_HiltModules.KeyModule.class,
          ChildLockViewModel_HiltModules.KeyModule.class,
          ChildLoginCreationOptionsViewModel_HiltModules.KeyModule.class,
          ChildPayLinkValuePropViewModel_HiltModules.KeyModule.class,
          ChildPreferencesViewModel_HiltModules.KeyModule.class,
          ChildProfileAlreadyExistViewModel_HiltModules.KeyModule.class,
          ChildRedeemGiftViewModel_HiltModules.KeyModule.class,
          ChildSettingsEditProfileViewModel_HiltModules.KeyModule.class,
          ChildSettingsProfileViewModel_HiltModules.KeyModule.class,
          ChildSettingsViewModel_HiltModules.KeyModule.class,
          me.greenlight.settings.parent.child.ChildSettingsViewModel_HiltModules.KeyModule.class,
          ChildTransactionsViewModel_HiltModules.KeyModule.class,
          ChildrenListViewModel_HiltModules.KeyModule.class,
          CoPilotViewModel_HiltModules.KeyModule.class,
          CompanyStockFundViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.companystockfunds.CompanyStockFundViewModel_HiltModules.KeyModule.class,
          ConfirmAgeMVIViewModel_HiltModules.KeyModule.class,
          ConfirmCodeViewModel_HiltModules.KeyModule.class,
          ConfirmSixDigitCodeLoginViewModel_HiltModules.KeyModule.class,
          ConfirmSixDigitCodeViewModel_HiltModules.KeyModule.class,
          ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules.KeyModule.class,
          ContactlessCardUpgradeChildSelectionViewModel_HiltModules.KeyModule.class,
          ContactlessCardUpgradeOrderConfirmedViewModel_HiltModules.KeyModule.class,
          CoreRetentionPlanWarningViewModel_HiltModules.KeyModule.class,
          CoreToNextPlanEntryViewModel_HiltModules.KeyModule.class,
          CrashDetectionSettingsViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreateChildLoginViewModel_HiltModules.KeyModule.class,
          me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginViewModel_HiltModules.KeyModule.class,
          CreditAccountAlertsViewModel_HiltModules.KeyModule.class,
          CreditAccountDetailsViewModel_HiltModules.KeyModule.class,
          CreditActivateCardViewModel_HiltModules.KeyModule.class,
          CreditAddAuthorizedUserOnBoardingViewModel_HiltModules.KeyModule.class,
          CreditAddAuthorizedUserViewModel_HiltModules.KeyModule.class,
          CreditApplicationDenialViewModel_HiltModules.KeyModule.class,
          CreditApplicationPreScreenValuePropViewModel_HiltModules.KeyModule.class,
          CreditApplicationPromptViewModel_HiltModules.KeyModule.class,
          CreditApprovalViewModel_HiltModules.KeyModule.class,
          CreditAuthUserDisclosuresViewModel_HiltModules.KeyModule.class,
          CreditAutoInvestmentSettingsViewModel_HiltModules.KeyModule.class,
          CreditAutoPayReviewViewModel_HiltModules.KeyModule.class,
          CreditAutoPaySettingsViewModel_HiltModules.KeyModule.class,
          CreditCancelGlAccountWithFCCWarningViewModel_HiltModules.KeyModule.class,
          CreditCardIsOnTheWayViewModel_HiltModules.KeyModule.class,
          CreditCardMemberTermsAndConditionsViewModel_HiltModules.KeyModule.class,
          CreditCardSettingsViewModel_HiltModules.KeyModule.class,
          CreditCashRewardsViewModel_HiltModules.KeyModule.class,
          CreditConfirmInvestmentViewModel_HiltModules.KeyModule.class,
          CreditCustomAmountViewModel_HiltModules.KeyModule.class,
          CreditCustomAmountWithRequestViewModel_HiltModules.KeyModule.class,
          CreditDelayedApplicationReviewViewModel_HiltModules.KeyModule.class,
          CreditElectronicConsentViewModel_HiltModules.KeyModule.class,
          CreditEnhancedAccountDetailsViewModel_HiltModules.KeyModule.class,
          CreditEnhancedAddAuthorizedUserViewModel_HiltModules.KeyModule.class,
          CreditFamilyPickerViewModel_HiltModules.KeyModule.class,
          CreditFamilySpendingViewModel_HiltModules.KeyModule.class,
          CreditGPayOnBoardingViewModel_HiltModules.KeyModule.class,
          CreditGenericTitleDescriptionViewModel_HiltModules.KeyModule.class,
          CreditHomeViewModel_HiltModules.KeyModule.class,
          CreditHousingDetailsViewModel_HiltModules.KeyModule.class,
          CreditIncomeFragmentViewModel_HiltModules.KeyModule.class,
          CreditInformationViewModel_HiltModules.KeyModule.class,
          CreditLockCardsViewModel_HiltModules.KeyModule.class,
          CreditMakeAPaymentHasFundingViewModel_HiltModules.KeyModule.class,
          CreditMakeAPaymentNoFundingViewModel_HiltModules.KeyModule.class,
          CreditManageAutoPayViewModel_HiltModules.KeyModule.class,
          CreditManagePaymentsViewModel_HiltModules.KeyModule.class,
          CreditOneTimeInvestmentConfirmationViewModel_HiltModules.KeyModule.class,
          CreditPdfViewerViewModel_HiltModules.KeyModule.class,
          CreditPersonalViewModel_HiltModules.KeyModule.class,
          CreditPostActivationPromptViewModel_HiltModules.KeyModule.class,
          CreditRecommendedInvestmentViewModel_HiltModules.KeyModule.class,
          CreditRedeemCashRewardsViewModel_HiltModules.KeyModule.class,
          CreditReviewApplicationViewModel_HiltModules.KeyModule.class,
          CreditReviewDetailsViewModel_HiltModules.KeyModule.class,
          CreditReviewPaymentViewModel_HiltModules.KeyModule.class,
          CreditReviewRewardsRedemptionViewModel_HiltModules.KeyModule.class,
          CreditRewardsRedemptionViewModel_HiltModules.KeyModule.class,
          CreditRouterViewModel_HiltModules.KeyModule.class,
          CreditSetSpendLimitViewModel_HiltModules.KeyModule.class,
          CreditSetUpAutoPayViewModel_HiltModules.KeyModule.class,
          CreditSpendLimitChooserViewModel_HiltModules.KeyModule.class,
          CreditStatementDetailViewModel_HiltModules.KeyModule.class,
          CreditSubmitApplicationViewModel_HiltModules.KeyModule.class,
          CreditTermsAndConditionsViewModel_HiltModules.KeyModule.class,
          CreditTransactionDetailsViewModel_HiltModules.KeyModule.class,
          CustomCardFlyUpMVIViewModel_HiltModules.KeyModule.class,
          CustomCardViewModel_HiltModules.KeyModule.class,
          me.greenlight.debit.v1.customcard.CustomCardViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DebitExpirationViewModel_HiltModules.KeyModule.class,
          DebitPinChangeViewModel_HiltModules.KeyModule.class,
          DirectDepositDownloadableFormViewModel_HiltModules.KeyModule.class,
          DirectDepositSetupViewModel_HiltModules.KeyModule.class,
          DowngradePlanWarningViewModel_HiltModules.KeyModule.class,
          DowngradeReasonsViewModel_HiltModules.KeyModule.class,
          DowngradeToCoreRetentionPlanViewModel_HiltModules.KeyModule.class,
          DrivingReportViewModel_HiltModules.KeyModule.class,
          EditAutoFundingViewModel_HiltModules.KeyModule.class,
          EditFundingAccountViewModel_HiltModules.KeyModule.class,
          EducationalAppOpenViewModel_HiltModules.KeyModule.class,
          EloInvestingForKidsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.elo.investingForKids.EloInvestingForKidsViewModel_HiltModules.KeyModule.class,
          EnableAppViewModel_HiltModules.KeyModule.class,
          FamilyLocationSharingMapViewModel_HiltModules.KeyModule.class,
          FilterListViewModel_HiltModules.KeyModule.class,
          FinancialGoalsViewModel_HiltModules.KeyModule.class,
          FinishChildSetupInfoViewModel_HiltModules.KeyModule.class,
          FirstAppOpenViewModel_HiltModules.KeyModule.class,
          ForceAppUpdateViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          me.greenlight.onboarding.forgotpassword.ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FreeMonthsViewModel_HiltModules.KeyModule.class,
          FullScreenImageViewModel_HiltModules.KeyModule.class,
          FundingAccountsViewModel_HiltModules.KeyModule.class,
          FundingSourceDetailsViewModel_HiltModules.KeyModule.class,
          FundingSourcesViewModel_HiltModules.KeyModule.class,
          FundsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.etffunds.FundsViewModel_HiltModules.KeyModule.class,
          GoogleP11EnrollmentViewModel_HiltModules.KeyModule.class,
          GreenlightWebViewViewModel_HiltModules.KeyModule.class,
          HelpWebViewViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HorizontalCarouselViewModel_HiltModules.KeyModule.class,
          HowToEarnReferralV2ViewModel_HiltModules.KeyModule.class,
          IdentityProtectionViewModel_HiltModules.KeyModule.class,
          InAppReferralViewModel_HiltModules.KeyModule.class,
          IncentiveViewModel_HiltModules.KeyModule.class,
          IndividualHoldingsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.individualHoldings.IndividualHoldingsViewModel_HiltModules.KeyModule.class,
          InfinityPromoSuccessViewModel_HiltModules.KeyModule.class,
          InfinityPromoViewModel_HiltModules.KeyModule.class,
          InterstitialAnimationViewModel_HiltModules.KeyModule.class,
          me.greenlight.movemoney.v1.interstitial.InterstitialAnimationViewModel_HiltModules.KeyModule.class,
          InvestDashboardViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.dashboard.InvestDashboardViewModel_HiltModules.KeyModule.class,
          InvestInstrumentsSearchViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.search.InvestInstrumentsSearchViewModel_HiltModules.KeyModule.class,
          InvestOnboardingCompletedViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedViewModel_HiltModules.KeyModule.class,
          InvestProfileSetUpViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.investprofilesetup.InvestProfileSetUpViewModel_HiltModules.KeyModule.class,
          InvestPropIntroScreenViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.investprofilesetup.InvestPropIntroScreenViewModel_HiltModules.KeyModule.class,
          InvestRewardChildSelectionViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.reward.InvestRewardChildSelectionViewModel_HiltModules.KeyModule.class,
          InvestSearchViewModel_HiltModules.KeyModule.class,
          InvestUpgradePlanLandingViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingViewModel_HiltModules.KeyModule.class,
          InvestmentOptionsViewModel_HiltModules.KeyModule.class,
          InviteChildQRCodeViewModel_HiltModules.KeyModule.class,
          InviteChildViewModel_HiltModules.KeyModule.class,
          InviteFriendsViewModel_HiltModules.KeyModule.class,
          InviteKidViewModel_HiltModules.KeyModule.class,
          InviteParentViaEmailViewModel_HiltModules.KeyModule.class,
          InviteParentViaTextViewModel_HiltModules.KeyModule.class,
          InviteParentViewModel_HiltModules.KeyModule.class,
          KBAQuestionsViewModel_HiltModules.KeyModule.class,
          KidFirstRegCreateAccountViewModel_HiltModules.KeyModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LinkFundingSourceViewModel_HiltModules.KeyModule.class,
          LockCardViewModel_HiltModules.KeyModule.class,
          ManagePlaceAlertViewModel_HiltModules.KeyModule.class,
          MaxPlanCoverageSettingsViewModel_HiltModules.KeyModule.class,
          MaxToInfinityEntryViewModel_HiltModules.KeyModule.class,
          MonthlyStatementsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.monthlystatements.MonthlyStatementsViewModel_HiltModules.KeyModule.class,
          MoveMoneyViewModel_HiltModules.KeyModule.class,
          NewPlanOptionsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnboardingActivateCardViewModel_HiltModules.KeyModule.class,
          OnboardingCompletedViewModel_HiltModules.KeyModule.class,
          OnboardingTaxDocumentsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OrderCardViewModel_HiltModules.KeyModule.class,
          OtpCodeViewModel_HiltModules.KeyModule.class,
          P2PFamilyDashboardViewModel_HiltModules.KeyModule.class,
          P2PFamilyPayViewModel_HiltModules.KeyModule.class,
          P2PPayOrRequestViewModel_HiltModules.KeyModule.class,
          ParentApprovalPendingInvestRequestViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestViewModel_HiltModules.KeyModule.class,
          ParentCardManagementHubViewModel_HiltModules.KeyModule.class,
          ParentChildSettingsProfileViewModel_HiltModules.KeyModule.class,
          ParentFamilySettingsViewModel_HiltModules.KeyModule.class,
          ParentInvestForKidsWelcomeViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeViewModel_HiltModules.KeyModule.class,
          ParentInvestRecommendationViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationViewModel_HiltModules.KeyModule.class,
          ParentInvestWelcomeViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeViewModel_HiltModules.KeyModule.class,
          ParentLetsGetStartedViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedViewModel_HiltModules.KeyModule.class,
          ParentPayLinkValuePropViewModel_HiltModules.KeyModule.class,
          ParentProfileViewModel_HiltModules.KeyModule.class,
          ParentRedeemGiftViewModel_HiltModules.KeyModule.class,
          ParentSettingsViewModel_HiltModules.KeyModule.class,
          ParentStandardEtfListViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.standard.ParentStandardEtfListViewModel_HiltModules.KeyModule.class,
          ParentTransactionsViewModel_HiltModules.KeyModule.class,
          PartnershipPlanChangeMVIViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PauseAccountViewModel_HiltModules.KeyModule.class,
          PaymentApprovalViewModel_HiltModules.KeyModule.class,
          PeerToPeerViewModel_HiltModules.KeyModule.class,
          PermissionsFunnelViewModel_HiltModules.KeyModule.class,
          PlaceAlertSetRadiusViewModel_HiltModules.KeyModule.class,
          PlaceAlertsAutocompleteViewModel_HiltModules.KeyModule.class,
          PlaceAlertsHomeViewModel_HiltModules.KeyModule.class,
          PlanDetailsViewModel_HiltModules.KeyModule.class,
          PlanOptionsViewModel_HiltModules.KeyModule.class,
          PlanTileViewModel_HiltModules.KeyModule.class,
          PlansDashboardViewModel_HiltModules.KeyModule.class,
          PostTeenRegDashboardViewModel_HiltModules.KeyModule.class,
          PromoteReferralsViewModel_HiltModules.KeyModule.class,
          PromotionVerificationViewModel_HiltModules.KeyModule.class,
          PublicPlaceAlertsViewModel_HiltModules.KeyModule.class,
          RecentActivityViewModel_HiltModules.KeyModule.class,
          RecentTransactionDetailsViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentDetailsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentEditAmountViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.recurringinvestmenteditamount.RecurringInvestmentEditAmountViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentScheduleViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleViewModel_HiltModules.KeyModule.class,
          RecurringInvestmentViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.recurringinvestments.RecurringInvestmentViewModel_HiltModules.KeyModule.class,
          ReferralDashboardViewModel_HiltModules.KeyModule.class,
          ReferralFAQViewModel_HiltModules.KeyModule.class,
          ReferralHistoryViewModel_HiltModules.KeyModule.class,
          ReferralQRCodeShareViewModel_HiltModules.KeyModule.class,
          ReferralsFlyUpMVIViewModel_HiltModules.KeyModule.class,
          RefreshViewModel_HiltModules.KeyModule.class,
          RegistrationCompleteViewModel_HiltModules.KeyModule.class,
          RegistrationConfirmationViewModel_HiltModules.KeyModule.class,
          ReplaceCardCompleteOrderViewModel_HiltModules.KeyModule.class,
          ReplaceCardReviewTransactionViewModel_HiltModules.KeyModule.class,
          ReplaceCardViewModel_HiltModules.KeyModule.class,
          me.greenlight.debit.v1.management.replace.ReplaceCardViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          me.greenlight.onboarding.resetpassword.ResetPasswordViewModel_HiltModules.KeyModule.class,
          me.greenlight.onboarding.resetpassword.old.ResetPasswordViewModel_HiltModules.KeyModule.class,
          ResetPinViewModel_HiltModules.KeyModule.class,
          RetryFailedOperationViewModel_HiltModules.KeyModule.class,
          RewardsCashbackOptionsViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          SafetyDashboardViewModel_HiltModules.KeyModule.class,
          SafetyHubViewModel_HiltModules.KeyModule.class,
          SafetyLocationSharingSettingsViewModel_HiltModules.KeyModule.class,
          SafetyOnboardingStepViewModel_HiltModules.KeyModule.class,
          SafetyOnboardingViewModel_HiltModules.KeyModule.class,
          SafetySendEmergencyEventViewModel_HiltModules.KeyModule.class,
          SafetySettingsViewModel_HiltModules.KeyModule.class,
          SafetySetupCompletedViewModel_HiltModules.KeyModule.class,
          SafetyUnifiedActivationViewModel_HiltModules.KeyModule.class,
          SafetyUpsellViewModel_HiltModules.KeyModule.class,
          SaveAccountViewModel_HiltModules.KeyModule.class,
          SelectRoleViewModel_HiltModules.KeyModule.class,
          SelectToCoreEntryViewModel_HiltModules.KeyModule.class,
          SendMoneyToChildrenViewModel_HiltModules.KeyModule.class,
          SetupEditViewModel_HiltModules.KeyModule.class,
          SignInResetPasswordViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          me.greenlight.onboarding.signin.SignInViewModel_HiltModules.KeyModule.class,
          SkipSetupKidLoginViewModel_HiltModules.KeyModule.class,
          SocialProfileSettingsViewModel_HiltModules.KeyModule.class,
          SocialShareViewModel_HiltModules.KeyModule.class,
          SosSentViewModel_HiltModules.KeyModule.class,
          SosTriggerViewModel_HiltModules.KeyModule.class,
          SpendFlexPromptViewModel_HiltModules.KeyModule.class,
          SpendViewModel_HiltModules.KeyModule.class,
          StatementsViewModel_HiltModules.KeyModule.class,
          StoryViewModel_HiltModules.KeyModule.class,
          SubscriptionGiftViewModel_HiltModules.KeyModule.class,
          SubscriptionRedeemedViewModel_HiltModules.KeyModule.class,
          TaxDocumentViewModel_HiltModules.KeyModule.class,
          me.greenlight.taxdocuments.TaxDocumentViewModel_HiltModules.KeyModule.class,
          TaxDocumentsFamilyListViewModel_HiltModules.KeyModule.class,
          TermsAndConditionsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.termsandconditions.TermsAndConditionsViewModel_HiltModules.KeyModule.class,
          TooManyLoginAttemptsViewModel_HiltModules.KeyModule.class,
          TradeConfirmationsViewModel_HiltModules.KeyModule.class,
          me.greenlight.invest.tradeconfirmations.TradeConfirmationsViewModel_HiltModules.KeyModule.class,
          TransactionApprovalViewModel_HiltModules.KeyModule.class,
          TransactionDetailsViewModel_HiltModules.KeyModule.class,
          TransactionsViewModel_HiltModules.KeyModule.class,
          TripCardViewModel_HiltModules.KeyModule.class,
          TripDetailViewModel_HiltModules.KeyModule.class,
          TripHistoryTitleViewModel_HiltModules.KeyModule.class,
          TripHistoryViewModel_HiltModules.KeyModule.class,
          TwoButtonLandingPageViewModel_HiltModules.KeyModule.class,
          UserDisclosureViewModel_HiltModules.KeyModule.class,
          ValidateGiftViewModel_HiltModules.KeyModule.class,
          ValidateResetPasswordLinkViewModel_HiltModules.KeyModule.class,
          VenmoCancelAccountViewModel_HiltModules.KeyModule.class,
          VerifyDebitCardViewModel_HiltModules.KeyModule.class,
          VerifyEmailAddressViewModel_HiltModules.KeyModule.class,
          VerifyFundingSourceViewModel_HiltModules.KeyModule.class,
          VerifyIdentityViewModel_HiltModules.KeyModule.class,
          WebRegViewModel_HiltModules.KeyModule.class,
          YourPhoneNumberViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder because of @Subcomponent.Builder. The builder is also the
    // only way to create an ActivityRetainedC, since the component declares no constructor of its
    // own.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
