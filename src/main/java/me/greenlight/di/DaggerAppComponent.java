package me.greenlight.di;

import android.content.Context;
import com.datadog.android.Datadog;
import com.google.gson.GsonBuilder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.Analytics;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.analytics.di.AnalyticsModule;
import me.greenlight.api.TLSSocketFactory;
import me.greenlight.api.next.data.api.AuthService;
import me.greenlight.api.next.data.api.v1.AuthApi;
import me.greenlight.api.next.data.api.v1.CardApi;
import me.greenlight.api.next.data.api.v1.ChoresApi;
import me.greenlight.api.next.data.api.v1.FeatureToggleApi;
import me.greenlight.api.next.data.api.v1.FundingApi;
import me.greenlight.api.next.data.api.v1.GiftApi;
import me.greenlight.api.next.data.api.v1.IdentityApi;
import me.greenlight.api.next.data.api.v1.InvestApi;
import me.greenlight.api.next.data.api.v1.RegistrationApi;
import me.greenlight.api.next.data.api.v1.RewardsApi;
import me.greenlight.api.next.data.api.v1.RulesApi;
import me.greenlight.api.next.data.api.v1.SavingsApi;
import me.greenlight.api.next.data.api.v1.StoresApi;
import me.greenlight.api.next.data.api.v1.UserActionsApi;
import me.greenlight.api.next.data.api.v1.UserApi;
import me.greenlight.api.next.data.api.v1.WalletApi;
import me.greenlight.api.next.data.api.v2.AccountManagementApi;
import me.greenlight.api.next.data.api.v2.DashboardApi;
import me.greenlight.api.next.data.api.v2.DeeplinkApi;
import me.greenlight.api.next.data.api.v2.ExtoleApi;
import me.greenlight.api.next.data.api.v2.MoveFundsApi;
import me.greenlight.api.next.data.api.v2.OptimizelyApi;
import me.greenlight.api.next.data.api.v2.PlaidApi;
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.config.AndroidThreeTenConfig;
import me.greenlight.config.ApplicationConfig;
import me.greenlight.config.FacebookConfig;
import me.greenlight.config.FirebaseMessagingConfig;
import me.greenlight.config.FontSupportConfig;
import me.greenlight.config.InstallationConfig;
import me.greenlight.config.IterableSdkConfig;
import me.greenlight.config.MixpanelConfig;
import me.greenlight.config.MultiDexConfig;
import me.greenlight.config.NewRelicConfig;
import me.greenlight.config.PermisoConfig;
import me.greenlight.config.PicassoConfig;
import me.greenlight.config.RxJavaConfig;
import me.greenlight.config.SegmentConfig;
import me.greenlight.config.StrictModeConfig;
import me.greenlight.config.TimberConfig;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.di.ApiModule;
import me.greenlight.data.di.DataModule;
import me.greenlight.data.di.NetworkModule;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.DashboardRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.ExtoleRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.IdentityRepositoryImpl;
import me.greenlight.data.repository.InvestRepositoryImpl;
import me.greenlight.data.repository.MoveFundsRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RewardsRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.SavingsRepositoryImpl;
import me.greenlight.data.repository.StoresRepositoryImpl;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl;
import me.greenlight.data.repository.UserActionsRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.repository.WalletRepositoryImpl;
import me.greenlight.data.settings.Settings;
import me.greenlight.data.settings.SettingsImpl;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.service.LogUploadService;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideAppsFlyerReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideFacebookReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideFirebaseReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideIterableReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideMixpanelReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideSegmentReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideSentryReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideTimberReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideZendeskReporterFactory;
import me.greenlight.api.interceptors.UserAgentInterceptor;
import me.greenlight.app.featuretoggle.FeatureToggleImpl_Factory;
import me.greenlight.app.profileconfig.ProfileConfigImpl_Factory;
import me.greenlight.config.di.ConfigModule_ProvideAndroidThreeTenConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFacebookConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFirebaseMessagingConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFontSupportConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideInstallationConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideIterableSdkConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideMixpanelConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideMultiDexConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideNewRelicConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvidePicassoConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvidePremisoConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideRxJavaConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideSegmentConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideStrictModeConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideTimberConfigFactory;
import me.greenlight.data.di.ApiModule_ProvideAuthApiFactory;
import me.greenlight.data.di.ApiModule_ProvideBranchApiFactory;
import me.greenlight.data.di.ApiModule_ProvideCardApiFactory;
import me.greenlight.data.di.ApiModule_ProvideChoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideFeatureToggleApiFactory;
import me.greenlight.data.di.ApiModule_ProvideFundingApiFactory;
import me.greenlight.data.di.ApiModule_ProvideGiftApiFactory;
import me.greenlight.data.di.ApiModule_ProvideMoveFundsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineChoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineRulesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineUserApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRegistrationApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRewardsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRulesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideSavingsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserApiFactory;
import me.greenlight.data.di.DataModule_ProvideAuthServiceFactory;
import me.greenlight.data.di.DataModule_ProvideCachedRetrofitBuilderFactory;
import me.greenlight.data.di.DataModule_ProvideGsonConverterFactoryFactory;
import me.greenlight.data.di.DataModule_ProvideGsonFactory;
import me.greenlight.data.di.DataModule_ProvideRetrofitBuilderFactory;
import me.greenlight.data.di.DataModule_ProvideRxJava2CallAdapterFactoryFactory;
import me.greenlight.data.di.DataModule_ProvideScalarsConverterFactoryFactory;
import me.greenlight.data.di.NetworkModule_ProvideCertificatePinnerFactory;
import me.greenlight.data.di.NetworkModule_ProvideConnectionSpecsFactory;
import me.greenlight.data.di.NetworkModule_ProvideGreenlightHostnameVerifierFactory;
import me.greenlight.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideJWTAuthenticatorFactory;
import me.greenlight.data.di.NetworkModule_ProvideJWTInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideOfflineOkHttpClientFactory;
import me.greenlight.data.di.NetworkModule_ProvideTLSSocketFactoryFactory;
import me.greenlight.data.di.NetworkModule_ProvideUserAgentInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideXRequestIdInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvidesDispatcherFactory;
import me.greenlight.data.di.NetworkModule_ProvidesOkHttpClientFactory;
import me.greenlight.data.network.JWTAuthenticator;
import me.greenlight.data.network.LocalDatetimeRequestInterceptor;
import me.greenlight.data.network.XRequestIdInterceptor;
import me.greenlight.data.repository.AuthRepositoryImpl_Factory;
import me.greenlight.data.repository.CardRepositoryImpl_Factory;
import me.greenlight.data.repository.ChoreRepositoryImpl_Factory;
import me.greenlight.data.repository.DeeplinkRepositoryImpl_Factory;
import me.greenlight.data.repository.FundingRepositoryImpl_Factory;
import me.greenlight.data.repository.GiftRepositoryImpl_Factory;
import me.greenlight.data.repository.RewardsRepositoryImpl_Factory;
import me.greenlight.data.repository.RulesRepositoryImpl_Factory;
import me.greenlight.data.repository.SavingsRepositoryImpl_Factory;
import me.greenlight.data.repository.UserRepositoryImpl_Factory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import androidx.fragment.app.Fragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.greenlight.GreenlightApplication_MembersInjector;
import me.greenlight.app.dialog.funding.VerifyFundingDialog;
import me.greenlight.app.dialog.funding.VerifyFundingDialog_MembersInjector;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.app.referral.HowReferralsWorkActivity_MembersInjector;
import me.greenlight.app.registration.fund.AddPlaidRegFragment_MembersInjector;
import me.greenlight.app.registration.fund.DebitCardFundingFragment_MembersInjector;
import me.greenlight.app.registration.fund.ValidateDebitFragment_MembersInjector;
import me.greenlight.data.di.ApiModule_ProvideAccountManagementRepositoryApiFactory;
import me.greenlight.data.di.ApiModule_ProvideDashboardApiFactory;
import me.greenlight.data.di.ApiModule_ProvideExtoleApiFactory;
import me.greenlight.data.di.ApiModule_ProvideIdentityApiFactory;
import me.greenlight.data.di.ApiModule_ProvideInvestApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOptimizelyApiFactory;
import me.greenlight.data.di.ApiModule_ProvidePlaidApiFactory;
import me.greenlight.data.di.ApiModule_ProvideStoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserActionsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserActionsFeaturesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideWalletApiFactory;
import me.greenlight.data.repository.AccountManagementRepositoryImpl_Factory;
import me.greenlight.data.repository.DashboardRepositoryImpl_Factory;
import me.greenlight.data.repository.ExtoleRepositoryImpl_Factory;
import me.greenlight.data.repository.IdentityRepositoryImpl_Factory;
import me.greenlight.data.repository.InvestRepositoryImpl_Factory;
import me.greenlight.data.repository.MoveFundsRepositoryImpl_Factory;
import me.greenlight.data.repository.OptimizelyRepositoryImpl_Factory;
import me.greenlight.data.repository.RegistrationRepositoryImpl_Factory;
import me.greenlight.data.repository.StoresRepositoryImpl_Factory;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl_Factory;
import me.greenlight.data.repository.UserActionsRepositoryImpl_Factory;
import me.greenlight.data.repository.WalletRepositoryImpl_Factory;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeParentViewAllowanceFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCaseImpl;
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel;
import me.greenlight.app.refresh.child.card.pin.di.SetCardPinModule_ContributeSetCardPinFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCaseImpl;
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel;
import me.greenlight.app.refresh.child.setupandedit.di.SetupEditModule_ContributeSetupEditFragment;
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCaseImpl;
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeParentCustomCardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftViewModel;
import me.greenlight.app.refresh.gift.redeem.parent.di.ParentRedeemGiftModule_ContributeParentRedeemGiftFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.validate.ValidateGiftViewModel;
import me.greenlight.app.refresh.gift.validate.di.ValidateGiftModule_ContributeValidateGiftFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeParentGiveFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildTermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchGlobalFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeNuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTaxDocumentFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTradeConfirmationsFragment;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCaseImpl;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCaseImpl;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.app.refresh.main.RefreshUseCaseImpl;
import me.greenlight.app.refresh.main.RefreshViewModel;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ProvideNsfAlert;
import me.greenlight.app.refresh.notifications.NotificationFragmentUseCaseImpl;
import me.greenlight.app.refresh.notifications.NotificationsViewModel;
import me.greenlight.app.refresh.notifications.di.NotificationFragmentModule_ContributeNotificationsFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.appsettings.di.NotificationSettingsModule_ContributeNotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributeReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributePlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeStarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel;
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeRefreshParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel;
import me.greenlight.app.refresh.parent.settings.referral.di.ReferralModule_ContributeReferralFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCaseImpl;
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeRecentActivityFragment;
import me.greenlight.app.refresh.save.SaveUseCaseImpl;
import me.greenlight.app.refresh.save.SaveViewModel;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPaidInterestFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshParentSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRoundupsFragment;
import me.greenlight.app.refresh.spend.SpendUseCaseImpl;
import me.greenlight.app.refresh.spend.SpendViewModel;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeStoreSearchFragment;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeViewAllowanceFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityUseCaseImpl;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityViewModel;
import me.greenlight.app.refresh.kyc.verifyidentity.di.VerifyIdentityModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel;
import me.greenlight.app.refresh.parent.settings.approver.view.di.ViewApproverModule_ContributeViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.EditAllowanceFragment;
import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment;
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment;
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeActivateCardFragment;
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresFragment;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeAddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment;
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment;
import me.greenlight.app.refresh.customcard.ChildCustomCardFragment;
import me.greenlight.app.refresh.customcard.CustomCardFragment;
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment;
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment;
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeAddPhotoFragment;
import me.greenlight.app.refresh.dashboard.ChildDashboardFragment;
import me.greenlight.app.refresh.dashboard.DashboardFragment;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.ParentDashboardFragment;
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment;
import me.greenlight.app.refresh.give.ChildGiveFragment;
import me.greenlight.app.refresh.give.ParentGiveFragment;
import me.greenlight.app.refresh.help.HelpWebViewFragment;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment;
import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment;
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfSearchFragment;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment;
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper;
import me.greenlight.app.refresh.notifications.NotificationsFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment;
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.di.AddApproverModule_ContributeAddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeAllDoneFragmentFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.CoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment;
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment;
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment;
import me.greenlight.app.refresh.save.child.ChildSaveFragment;
import me.greenlight.app.refresh.save.parent.ParentSaveFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment;
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment;
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.spend.ChildSpendFragment;
import me.greenlight.app.refresh.spend.ParentSpendFragment;
import me.greenlight.app.refresh.spend.SpendFragment;
import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.StoreSearchFragment;
import androidx.lifecycle.ViewModel;
import com.google.android.play.core.review.ReviewManager;
import me.greenlight.app.refresh.allowance.AllowanceViewModel;
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel;
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel;
import me.greenlight.app.refresh.child.enableapp.EnableAppViewModel;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel;
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel;
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel;
import me.greenlight.app.refresh.customcard.CustomCardViewModel;
import me.greenlight.app.refresh.dashboard.DashboardViewModel;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftViewModel;
import me.greenlight.app.refresh.give.GiveViewModel;
import me.greenlight.app.refresh.help.HelpWebViewViewModel;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeViewModel;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundViewModel;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchViewModel;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardViewModel;
import me.greenlight.app.refresh.invest.etf_funds.FundsViewModel;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchViewModel;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestProfileSetUpViewModel;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsViewModel;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel;
import me.greenlight.app.refresh.main.di.RefreshModuleExt_ProvideReviewManagerFactory;
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryViewModel;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionViewModel;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralViewModel;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel;
import me.greenlight.next.ui.di.ViewModelFactory;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeEditAllowanceFragment;
import me.greenlight.app.refresh.auth.di.AppAuthenticationModule_ContributeAppAuthenticationFragment;
import me.greenlight.app.refresh.child.settings.di.ChildSettingsModule_ContributeChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.profile.di.ChildSettingsProfileModule_ContributeChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCardSelectorFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeChildCustomCardFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCustomCardFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeChildGiveFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCashToInvestFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockFundFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeFundsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeMonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestWelcomeFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeCoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeFileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeIdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeBackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.di.FundingHistoryModule_ContributeFundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeDebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeFundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.di.IdentityProtectionModule_ContributeIdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountFreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeLastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeBaseEditFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.security.di.AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildStoreSearchFragment;
import me.greenlight.app.refresh.allowance.AllowanceUseCaseImpl;
import me.greenlight.app.refresh.allowance.AllowanceUseCaseImpl_Factory;
import me.greenlight.app.refresh.allowance.AllowanceViewModel_Factory;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeChildActivateCardFragment;
import me.greenlight.app.refresh.child.enableapp.di.EnableAppModule_ContributeEnableAppFragment;
import me.greenlight.app.refresh.child.preferences.di.ChildPreferencesModule_ContributeChildPreferencesFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeEditWeeklyChoreFragment;
import me.greenlight.app.refresh.dashboard.DashboardUseCaseImpl_Factory;
import me.greenlight.app.refresh.dashboard.DashboardViewModel_Factory;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildAppDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeFamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardManagerFragment;
import me.greenlight.app.refresh.gift.redeem.child.di.ChildRedeemGiftModule_ContributeChildRedeemGiftFragment;
import me.greenlight.app.refresh.help.di.HelpWebViewModule_ContributeHelpWebViewFragment;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCaseImpl;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel_Factory;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeViewModel_Factory;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundViewModel_Factory;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchViewModel_Factory;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardViewModel_Factory;
import me.greenlight.app.refresh.invest.etf_funds.FundsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.etf_funds.FundsViewModel_Factory;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchViewModel_Factory;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel_Factory;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestProfileSetUpViewModel_Factory;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsViewModel_Factory;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel_Factory;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel_Factory;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.main.RefreshUseCaseImpl_Factory;
import me.greenlight.app.refresh.main.RefreshViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeCardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeChildRecentActivityFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshChildSaveFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.app.refresh.auth.AppAuthenticationUseCaseImpl;
import me.greenlight.app.refresh.auth.AppAuthenticationUseCaseImpl_Factory;
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel_Factory;
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCaseImpl;
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel_Factory;
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel_Factory;
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCaseImpl;
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.enableapp.EnableAppViewModel_Factory;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCaseImpl;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel_Factory;
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCaseImpl;
import me.greenlight.app.refresh.child.settings.ChildSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel_Factory;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCaseImpl;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel_Factory;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel_Factory;
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCaseImpl_Factory;
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel_Factory;
import me.greenlight.app.refresh.chores.child.ChildChoresUseCaseImpl;
import me.greenlight.app.refresh.chores.child.ChildChoresUseCaseImpl_Factory;
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel_Factory;
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCaseImpl_Factory;
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel_Factory;
import me.greenlight.app.refresh.customcard.CustomCardUseCaseImpl;
import me.greenlight.app.refresh.customcard.CustomCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.customcard.CustomCardViewModel_Factory;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCaseImpl_Factory;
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
import me.greenlight.app.refresh.movemoney.MoveMoneyUseCaseImpl_Factory;
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel_Factory;
import me.greenlight.app.refresh.notifications.NotificationFragmentUseCaseImpl_Factory;
import me.greenlight.app.refresh.notifications.NotificationsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel_Factory;
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCaseImpl_Factory;
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel_Factory;
import me.greenlight.app.refresh.save.SaveUseCaseImpl_Factory;
import me.greenlight.app.refresh.save.SaveViewModel_Factory;
import me.greenlight.app.refresh.spend.SpendUseCaseImpl_Factory;
import me.greenlight.app.refresh.spend.SpendViewModel_Factory;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment_MembersInjector;
import me.greenlight.app.refresh.main.RefreshActivity_MembersInjector;
import me.greenlight.app.refresh.main.di.RefreshModuleExt_ProvideRefreshPresenterFactory;
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.help.HelpWebViewFragment_MembersInjector;
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment_MembersInjector;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment_MembersInjector;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment_MembersInjector;
import me.greenlight.app.refresh.save.SaveFragment_MembersInjector;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.DashboardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment_MembersInjector;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment_MembersInjector;
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment_MembersInjector;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment_MembersInjector;
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment_MembersInjector;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment_MembersInjector;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.ChildChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment_MembersInjector;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment_MembersInjector;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.CustomCardFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment_MembersInjector;
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment_MembersInjector;
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment_MembersInjector;
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment_MembersInjector;
import me.greenlight.app.refresh.notifications.NotificationsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment_MembersInjector;
import me.greenlight.app.refresh.give.GiveFragment_MembersInjector;
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper_NsfAlert_MembersInjector;
import me.greenlight.app.refresh.spend.SpendFragment_MembersInjector;
import me.greenlight.app.refresh.spend.store.StoreSearchFragment_MembersInjector;
import me.greenlight.app.refresh.allowance.EditAllowanceFragment_MembersInjector;
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment_MembersInjector;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment_MembersInjector;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment_MembersInjector;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment_MembersInjector;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment_MembersInjector;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment_MembersInjector;
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment_MembersInjector;
import me.greenlight.app.contacts.ContactsActivity_MembersInjector;
import me.greenlight.app.contacts.ContactsFragment;
import me.greenlight.app.contacts.di.ContactsModule_ContributeContactsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment_MembersInjector;
import me.greenlight.app.contacts.ContactsFragment_MembersInjector;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCaseImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel;
import me.greenlight.app.main.user.auth.resetpassword.di.ResetPasswordModule_ContributeResetPasswordFragment;
import me.greenlight.app.onboarding.WelcomeUseCaseImpl;
import me.greenlight.app.onboarding.WelcomeViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel;
import me.greenlight.app.onboarding.bankaccountfunding.di.BankAccountFundingModule_ContributeBankAccountFundingFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel;
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule_ContributeConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel;
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule_ContributeConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel;
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule_ContributeCreateAccountFragment;
import me.greenlight.app.onboarding.di.WelcomeModuleExt;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCaseImpl;
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel;
import me.greenlight.app.onboarding.inviteparent.di.InviteParentModule_ContributeInviteParentFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCaseImpl;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel;
import me.greenlight.app.onboarding.inviteparentcoppa.di.InviteParentCoppaModule_ContributeInviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginUseCaseImpl;
import me.greenlight.app.onboarding.login.LoginViewModel;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginFragment;
import me.greenlight.app.onboarding.login.di.LoginModule_ContributeLoginRefreshFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCaseImpl;
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel;
import me.greenlight.app.onboarding.parentemail.di.ParentEmailModule_ContributeParentEmailFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCaseImpl;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel;
import me.greenlight.app.onboarding.parentinitialfunding.di.ParentInitialFundingModule_ContributeParentInitialFundingFragment;
import me.greenlight.app.onboarding.password.PasswordUseCaseImpl;
import me.greenlight.app.onboarding.password.PasswordViewModel;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordFragment;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordRefreshFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCaseImpl;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.di.RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCaseImpl;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel;
import me.greenlight.app.onboarding.selectfundingaccount.di.SelectFundingAccountModule_ContributeSelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCaseImpl;
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleRefreshFragment;
import me.greenlight.app.onboarding.webreg.WebRegUseCaseImpl;
import me.greenlight.app.onboarding.webreg.WebRegViewModel;
import me.greenlight.app.onboarding.webreg.di.WebRegModule_ContributeWebRegFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUseCaseImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment;
import me.greenlight.app.onboarding.addchild.AddChildFragment;
import me.greenlight.app.onboarding.addchild.AddChildViewModel;
import me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment;
import me.greenlight.app.onboarding.login.LoginFragment;
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment;
import me.greenlight.app.onboarding.password.PasswordFragment;
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment;
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment;
import me.greenlight.app.onboarding.webreg.WebRegFragment;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordUseCaseImpl_Factory;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordViewModel_Factory;
import me.greenlight.app.onboarding.WelcomeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.WelcomeViewModel_Factory;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingUseCaseImpl_Factory;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingViewModel_Factory;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeViewModel_Factory;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeViewModel_Factory;
import me.greenlight.app.onboarding.confirmid.ConfirmIdUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmid.ConfirmIdViewModel_Factory;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneUseCaseImpl_Factory;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneViewModel_Factory;
import me.greenlight.app.onboarding.createaccount.CreateAccountUseCaseImpl_Factory;
import me.greenlight.app.onboarding.createaccount.CreateAccountViewModel_Factory;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordUseCaseImpl_Factory;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordViewModel_Factory;
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCaseImpl_Factory;
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel_Factory;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCaseImpl_Factory;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel_Factory;
import me.greenlight.app.onboarding.login.LoginUseCaseImpl_Factory;
import me.greenlight.app.onboarding.login.LoginViewModel_Factory;
import me.greenlight.app.onboarding.parentemail.ParentEmailUseCaseImpl_Factory;
import me.greenlight.app.onboarding.parentemail.ParentEmailViewModel_Factory;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingUseCaseImpl_Factory;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingViewModel_Factory;
import me.greenlight.app.onboarding.password.PasswordUseCaseImpl_Factory;
import me.greenlight.app.onboarding.password.PasswordViewModel_Factory;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationUseCaseImpl_Factory;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationViewModel_Factory;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountUseCaseImpl_Factory;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountViewModel_Factory;
import me.greenlight.app.onboarding.selectrole.SelectRoleUseCaseImpl_Factory;
import me.greenlight.app.onboarding.selectrole.SelectRoleViewModel_Factory;
import me.greenlight.app.onboarding.webreg.WebRegUseCaseImpl_Factory;
import me.greenlight.app.onboarding.webreg.WebRegViewModel_Factory;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment_MembersInjector;
import me.greenlight.app.onboarding.WelcomeActivity_MembersInjector;
import me.greenlight.app.onboarding.di.WelcomeModuleExt_WelcomePresenterFactory;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment_MembersInjector;
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.password.PasswordFragment_MembersInjector;
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.webreg.WebRegFragment_MembersInjector;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.app.onboarding.bankaccountfunding.BankAccountFundingFragment_MembersInjector;
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment_MembersInjector;
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment_MembersInjector;
import me.greenlight.app.onboarding.login.LoginFragment_MembersInjector;
import me.greenlight.app.onboarding.login.refresh.LoginRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment_MembersInjector;
import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment_MembersInjector;
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment_MembersInjector;
import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment_MembersInjector;
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment_MembersInjector;
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment_MembersInjector;
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment_MembersInjector;
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment_MembersInjector;
import me.greenlight.app.auth.AppPinAuthenticationFragment;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPinAuthenticationFragment;
import me.greenlight.app.main.TDOMainUseCaseImpl;
import me.greenlight.app.main.TDOMainUseCaseImpl_Factory;
import me.greenlight.app.main.TDOMainViewModel;
import me.greenlight.app.main.TDOMainViewModel_Factory;
import me.greenlight.app.main.di.MainModuleExt;
import me.greenlight.app.main.user.auth.change.ChangePasswordFragment;
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCaseImpl;
import me.greenlight.app.main.user.auth.change.ChangePasswordUseCaseImpl_Factory;
import me.greenlight.app.main.user.auth.change.ChangePasswordViewModel;
import me.greenlight.app.main.user.auth.change.ChangePasswordViewModel_Factory;
import me.greenlight.app.main.user.auth.change.di.ChangePasswordModule_ContributeChangePasswordFragment;
import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment_MembersInjector;
import me.greenlight.app.referral.di.ReferralModule_ContributeInAppReferralFragment;
import me.greenlight.app.auth.AppPinAuthenticationFragment_MembersInjector;
import me.greenlight.app.main.TDOMainActivity_MembersInjector;
import me.greenlight.app.main.di.MainModuleExt_ProvideMainPresenterFactory;
import me.greenlight.app.main.user.auth.change.ChangePasswordFragment_MembersInjector;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.push.GLFirebaseMessagingService_MembersInjector;
import me.greenlight.push.NotificationActionJobIntentService_MembersInjector;
import me.greenlight.service.LogUploadService_MembersInjector;
/**
 * Both warnings are suppressed for the raw Provider casts in the injector map below. Removing this
 * annotation brings those warnings back.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class DaggerAppComponent implements AppComponent {
  private final ApplicationModule applicationModule;

  private final GreenlightApplication application;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<CredentialsStorage> credentialsStorageProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<SettingsImpl> settingsProvider;

  private Provider<GsonBuilder> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<String> deviceUUIDProvider;

  private Provider<Interceptor> provideUserAgentInterceptorProvider;

  private Provider<Interceptor> provideXRequestIdInterceptorProvider;

  private Provider<Interceptor> provideJWTInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<String> authUrlProvider;

  private Provider<Datadog> dataDogProvider;

  private Provider<Authenticator> provideJWTAuthenticatorProvider;

  private Provider<GreenlightApplication> applicationProvider;

  private Provider<Settings> settingProvider;

  private Provider<String> apiBaseUrlProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  // Declared as ArrayList rather than List, so whatever binds it must supply an ArrayList exactly.
  private Provider<ArrayList<ConnectionSpec>> provideConnectionSpecsProvider;

  private Provider<Dispatcher> providesDispatcherProvider;

  private Provider<Interceptor> provideLocalDatetimeRequestInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<Retrofit.Builder> provideCachedRetrofitBuilderProvider;

  // Offline variant of the HTTP client, kept in its own field apart from
  // providesOkHttpClientProvider. The offline UserApi, RulesApi and ChoresApi fields are separate
  // providers from their regular counterparts too.
  private Provider<OkHttpClient> provideOfflineOkHttpClientProvider;

  private Provider<UserApi> provideOfflineUserApiProvider;

  private Provider<IdentityApi> provideIdentityApiProvider;

  private Provider<UserActionsApi> provideUserActionsApiProvider;

  private Provider<UserActionsFeaturesApi> provideUserActionsFeaturesApiProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<StoresApi> provideStoresApiProvider;

  private Provider<CardApi> provideCardApiProvider;

  private Provider<ChoresApi> provideChoresApiProvider;

  private Provider<InvestApi> provideInvestApiProvider;

  private Provider<WalletApi> provideWalletApiProvider;

  private Provider<DashboardApi> provideDashboardApiProvider;

  private Provider<FundingApi> provideFundingApiProvider;

  private Provider<RulesApi> provideRulesApiProvider;

  private Provider<SavingsApi> provideSavingsApiProvider;

  private Provider<RulesApi> provideOfflineRulesApiProvider;

  private Provider<MoveFundsApi> provideMoveFundsApiProvider;

  private Provider<DeeplinkApi> provideBranchApiProvider;

  private Provider<RewardsApi> provideRewardsApiProvider;

  private Provider<GiftApi> provideGiftApiProvider;

  private Provider<OptimizelyApi> provideOptimizelyApiProvider;

  private Provider<FeatureToggleApi> provideFeatureToggleApiProvider;

  private Provider<PlaidApi> providePlaidApiProvider;

  private Provider<String> extoleApiBaseUrlProvider;

  private Provider<ExtoleApi> provideExtoleApiProvider;

  private Provider<ChoresApi> provideOfflineChoresApiProvider;

  private Provider<String> starGatewayApiBaseUrlProvider;

  private Provider<AccountManagementApi> provideAccountManagementRepositoryApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<TLSSocketFactory> provideTLSSocketFactoryProvider;

  private Provider<HostnameVerifier> provideGreenlightHostnameVerifierProvider;

  private Provider<GLAnalytics.Reporter> provideSentryReporterProvider;

  private Provider<String> rewardsApiBaseUrlProvider;

  private Provider<String> openStarGatewayApiBaseUrlProvider;

  private Provider<ApplicationConfig> provideStrictModeConfigProvider;

  private Provider<ApplicationConfig> provideAndroidThreeTenConfigProvider;

  private Provider<ApplicationConfig> providePicassoConfigProvider;

  private Provider<ApplicationConfig> provideFontSupportConfigProvider;

  private Provider<ApplicationConfig> provideMultiDexConfigProvider;

  private Provider<ApplicationConfig> provideTimberConfigProvider;

  private Provider<ApplicationConfig> provideInstallationConfigProvider;

  private Provider<GLAnalytics.Reporter> provideFirebaseReporterProvider;

  private Provider<ApplicationConfig> provideRxJavaConfigProvider;

  private Provider<GLAnalytics.Reporter> provideFacebookReporterProvider;

  private Provider<ApplicationConfig> provideFacebookConfigProvider;

  private Provider<ApplicationConfig> provideFirebaseMessagingConfigProvider;

  private Provider<GLAnalytics.Reporter> provideMixpanelReporterProvider;

  private Provider<ApplicationConfig> provideMixpanelConfigProvider;

  private Provider<ApplicationConfig> provideNewRelicConfigProvider;

  private Provider<GLAnalytics.Reporter> provideAppsFlyerReporterProvider;

  private Provider<ApplicationConfig> providePremisoConfigProvider;

  private Provider<GLAnalytics.Reporter> provideZendeskReporterProvider;

  private Provider<GLAnalytics.Reporter> provideIterableReporterProvider;

  private Provider<ApplicationConfig> provideIterableSdkConfigProvider;

  private Provider<GLAnalytics.Reporter> provideSegmentReporterProvider;

  private Provider<ApplicationConfig> provideSegmentConfigProvider;

  private Provider<GLAnalytics.Reporter> provideTimberReporterProvider;

  // Holds a Set, so reporters are collected without an order guarantee, and equal reporters cannot
  // appear twice.
  private Provider<Set<GLAnalytics.Reporter>> setOfReporterProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Map<Class<?>, Interceptor>> mapOfClassOfAndInterceptorProvider;

  private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

  private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<IdentityRepositoryImpl> identityRepositoryImplProvider;

  private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

  private Provider<StoresRepositoryImpl> storesRepositoryImplProvider;

  private Provider<UserActionsRepositoryImpl> userActionsRepositoryImplProvider;

  private Provider<UserActionFeaturesRepositoryImpl> userActionFeaturesRepositoryImplProvider;

  private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

  private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;

  private Provider<InvestRepositoryImpl> investRepositoryImplProvider;

  private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

  private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  private Provider<MoveFundsRepositoryImpl> moveFundsRepositoryImplProvider;

  private Provider<SavingsRepositoryImpl> savingsRepositoryImplProvider;

  private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;

  private Provider<RewardsRepositoryImpl> rewardsRepositoryImplProvider;

  private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;

  private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ExtoleRepositoryImpl> extoleRepositoryImplProvider;

  private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory> logUploadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory> notificationActionJobIntentServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory> gLFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory> cropProfilePictureActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory> tDOMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory> contactsActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory> refreshActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory> howReferralsWorkActivitySubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory> debitCardFundingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory> addPlaidRegFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory> validateDebitFragmentSubcomponentFactoryProvider;

  // Takes every module the graph draws on plus the application instance. Only applicationModule
  // and application are kept as direct fields. The other modules are passed on to the two
  // initialization calls and not stored here.
  private DaggerAppComponent(ConfigModule configModuleParam, ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam, ApiModule apiModuleParam,
      GreenlightApplication applicationParam) {
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
    // The provider fields have no initializers, so they stay null until these two calls assign
    // them. Every getter in this class dereferences a provider field, so no getter may run before
    // both calls return. initialize runs before initialize2.
    initialize(configModuleParam, applicationModuleParam, analyticsModuleParam, dataModuleParam, networkModuleParam, apiModuleParam, applicationParam);
    initialize2(configModuleParam, applicationModuleParam, analyticsModuleParam, dataModuleParam, networkModuleParam, apiModuleParam, applicationParam);
  }

  // The only way to get a component from outside, since the constructor is private.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because each field holds a Provider of one specific
    // subcomponent Factory type, and Java generics will not accept that as a
    // Provider<AndroidInjector.Factory<?>>. The map stores providers, not factories, so a
    // subcomponent factory is only obtained when its class is actually injected. The size hint of
    // 12 equals the number of put calls; keep the two in step when an entry is added or removed.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // A new injector is made on every call. Only the class-keyed map carries entries; the
    // string-keyed map is always empty. A class that is not a key in the class-keyed map has no
    // factory here and cannot be injected through this injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<?>, ApplicationConfig> getMapOfClassOfAndApplicationConfig() {
    // Each call builds a new map and calls get() on all fifteen config providers at once, so every
    // config is obtained even when the caller needs only one. Each key is the config's class, so
    // lookup goes by that class. Note that PermisoConfig.class is paired with
    // providePremisoConfigProvider.
    return MapBuilder.<Class<?>, ApplicationConfig>newMapBuilder(15).put(AndroidThreeTenConfig.class, provideAndroidThreeTenConfigProvider.get()).put(FacebookConfig.class, provideFacebookConfigProvider.get()).put(FirebaseMessagingConfig.class, provideFirebaseMessagingConfigProvider.get()).put(FontSupportConfig.class, provideFontSupportConfigProvider.get()).put(InstallationConfig.class, provideInstallationConfigProvider.get()).put(MixpanelConfig.class, provideMixpanelConfigProvider.get()).put(MultiDexConfig.class, provideMultiDexConfigProvider.get()).put(NewRelicConfig.class, provideNewRelicConfigProvider.get()).put(PicassoConfig.class, providePicassoConfigProvider.get()).put(PermisoConfig.class, providePremisoConfigProvider.get()).put(RxJavaConfig.class, provideRxJavaConfigProvider.get()).put(StrictModeConfig.class, provideStrictModeConfigProvider.get()).put(TimberConfig.class, provideTimberConfigProvider.get()).put(IterableSdkConfig.class, provideIterableSdkConfigProvider.get()).put(SegmentConfig.class, provideSegmentConfigProvider.get()).build();
  }

  private FundingRepositoryImpl getFundingRepositoryImpl() {
    // Uses new, so every call returns a separate repository instance, not a shared one. The same
    // holds for the getters that follow.
    return new FundingRepositoryImpl(provideFundingApiProvider.get());
  }

  private RulesRepositoryImpl getRulesRepositoryImpl() {
    // Gets both the regular and the offline RulesApi. Other repositories below take only one of
    // the two, so the choice of field matters for each.
    return new RulesRepositoryImpl(provideRulesApiProvider.get(), provideOfflineRulesApiProvider.get());
  }

  private MoveFundsRepositoryImpl getMoveFundsRepositoryImpl() {
    // Gets the regular RulesApi, not the offline one.
    return new MoveFundsRepositoryImpl(provideMoveFundsApiProvider.get(), provideRulesApiProvider.get());
  }

  private SavingsRepositoryImpl getSavingsRepositoryImpl() {
    // Gets the offline RulesApi, unlike MoveFundsRepositoryImpl above. Swapping the field changes
    // which RulesApi instance this repository uses.
    return new SavingsRepositoryImpl(provideSavingsApiProvider.get(), provideOfflineRulesApiProvider.get());
  }

  private DeeplinkRepositoryImpl getDeeplinkRepositoryImpl() {
    // The DeeplinkApi comes from the field named provideBranchApiProvider; no other provider in
    // this class is of type DeeplinkApi.
    return new DeeplinkRepositoryImpl(provideBranchApiProvider.get());
  }

    // Wires up the providers for the config, analytics, network, data and API bindings.
    @SuppressWarnings("unchecked")
    private void initialize(final ConfigModule configModuleParam,
        final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam,
        final DataModule dataModuleParam, final NetworkModule networkModuleParam,
        final ApiModule apiModuleParam, final GreenlightApplication applicationParam) {
      // Each subcomponent-factory provider returns a new factory object on every get(), with no
      // caching. The factories hold no state of their own shown here, so a fresh one per activity,
      // fragment or service injection is enough. Anonymous Provider classes let the inner factory
      // classes be created lazily, only when that component is first injected.
      this.logUploadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory get() {
          return new LogUploadServiceSubcomponentFactory();
        }
      };
      this.notificationActionJobIntentServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory get() {
          return new NotificationActionJobIntentServiceSubcomponentFactory();
        }
      };
      this.gLFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory get() {
          return new GLFirebaseMessagingServiceSubcomponentFactory();
        }
      };
      this.cropProfilePictureActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory get() {
          return new CropProfilePictureActivitySubcomponentFactory();
        }
      };
      // The field and factory names say TDOMain while the module method is ContributeMainActivity.
      // Both names must stay paired with the same subcomponent.
      this.tDOMainActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory get() {
          return new TDOMainActivitySubcomponentFactory();
        }
      };
      this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory get() {
          return new WelcomeActivitySubcomponentFactory();
        }
      };
      this.contactsActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory get() {
          return new ContactsActivitySubcomponentFactory();
        }
      };
      this.refreshActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory get() {
          return new RefreshActivitySubcomponentFactory();
        }
      };
      this.howReferralsWorkActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory get() {
          return new HowReferralsWorkActivitySubcomponentFactory();
        }
      };
      // Fragment subcomponent factories follow the same pattern as the activity and service ones
      // above. A new factory is made per get().
      this.debitCardFundingFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory get(
            ) {
          return new DebitCardFundingFragmentSubcomponentFactory();
        }
      };
      this.addPlaidRegFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory get(
            ) {
          return new AddPlaidRegFragmentSubcomponentFactory();
        }
      };
      this.validateDebitFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory get(
            ) {
          return new ValidateDebitFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck.provider memoizes. The first get() runs the module method, and every later
      // get() returns that same ApplicationConfig, guarded by double-checked locking for
      // concurrent callers. Each config entry is therefore built at most once per component, and
      // only if something asks for it.
      this.provideAndroidThreeTenConfigProvider = DoubleCheck.provider(ConfigModule_ProvideAndroidThreeTenConfigFactory.create(configModuleParam));
      this.provideFacebookConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFacebookConfigFactory.create(configModuleParam));
      this.provideFirebaseMessagingConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFirebaseMessagingConfigFactory.create(configModuleParam));
      this.provideFontSupportConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFontSupportConfigFactory.create(configModuleParam));
      this.provideInstallationConfigProvider = DoubleCheck.provider(ConfigModule_ProvideInstallationConfigFactory.create(configModuleParam));
      this.provideMixpanelConfigProvider = DoubleCheck.provider(ConfigModule_ProvideMixpanelConfigFactory.create(configModuleParam));
      this.provideMultiDexConfigProvider = DoubleCheck.provider(ConfigModule_ProvideMultiDexConfigFactory.create(configModuleParam));
      this.provideNewRelicConfigProvider = DoubleCheck.provider(ConfigModule_ProvideNewRelicConfigFactory.create(configModuleParam));
      this.providePicassoConfigProvider = DoubleCheck.provider(ConfigModule_ProvidePicassoConfigFactory.create(configModuleParam));
      this.providePremisoConfigProvider = DoubleCheck.provider(ConfigModule_ProvidePremisoConfigFactory.create(configModuleParam));
      this.provideRxJavaConfigProvider = DoubleCheck.provider(ConfigModule_ProvideRxJavaConfigFactory.create(configModuleParam));
      this.provideStrictModeConfigProvider = DoubleCheck.provider(ConfigModule_ProvideStrictModeConfigFactory.create(configModuleParam));
      this.provideTimberConfigProvider = DoubleCheck.provider(ConfigModule_ProvideTimberConfigFactory.create(configModuleParam));
      this.provideIterableSdkConfigProvider = DoubleCheck.provider(ConfigModule_ProvideIterableSdkConfigFactory.create(configModuleParam));
      this.provideSegmentConfigProvider = DoubleCheck.provider(ConfigModule_ProvideSegmentConfigFactory.create(configModuleParam));
      // The reporter providers are not memoized. Each get() of the reporter set below calls every
      // module method again and may yield new reporter objects. Only the first build through the
      // memoized analytics provider sticks.
      this.provideAppsFlyerReporterProvider = AnalyticsModule_ProvideAppsFlyerReporterFactory.create(analyticsModuleParam);
      this.provideFacebookReporterProvider = AnalyticsModule_ProvideFacebookReporterFactory.create(analyticsModuleParam);
      this.provideFirebaseReporterProvider = AnalyticsModule_ProvideFirebaseReporterFactory.create(analyticsModuleParam);
      this.provideMixpanelReporterProvider = AnalyticsModule_ProvideMixpanelReporterFactory.create(analyticsModuleParam);
      this.provideTimberReporterProvider = AnalyticsModule_ProvideTimberReporterFactory.create(analyticsModuleParam);
      this.provideSentryReporterProvider = AnalyticsModule_ProvideSentryReporterFactory.create(analyticsModuleParam);
      this.provideZendeskReporterProvider = AnalyticsModule_ProvideZendeskReporterFactory.create(analyticsModuleParam);
      this.provideSegmentReporterProvider = AnalyticsModule_ProvideSegmentReporterFactory.create(analyticsModuleParam);
      this.provideIterableReporterProvider = AnalyticsModule_ProvideIterableReporterFactory.create(analyticsModuleParam);
      // builder(9, 0) means 9 individual providers and 0 collection providers. Both counts must
      // match the addProvider calls, so adding or removing a reporter means changing 9 as well.
      // Because the result is a Set, two reporters that are equal by equals() end up as one entry.
      this.setOfReporterProvider = SetFactory.<GLAnalytics.Reporter>builder(9, 0).addProvider(provideAppsFlyerReporterProvider).addProvider(provideFacebookReporterProvider).addProvider(provideFirebaseReporterProvider).addProvider(provideMixpanelReporterProvider).addProvider(provideTimberReporterProvider).addProvider(provideSentryReporterProvider).addProvider(provideZendeskReporterProvider).addProvider(provideSegmentReporterProvider).addProvider(provideIterableReporterProvider).build();
      // Must come after setOfReporterProvider. Java passes the field's current value, so a field
      // still unset at this point would be handed over as null. The same rule governs the order of
      // every assignment below: a provider has to be set before any line that passes it on.
      this.analyticsProvider = DoubleCheck.provider(ApplicationModule_AnalyticsFactory.create(applicationModuleParam, setOfReporterProvider));
      // Memoized, so every API below that is built from apiBaseUrlProvider sees the same string.
      this.apiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ApiBaseUrlFactory.create(applicationModuleParam));
      this.providesDispatcherProvider = DoubleCheck.provider(NetworkModule_ProvidesDispatcherFactory.create(networkModuleParam));
      // Not memoized. The online client and the offline client each trigger their own call to the
      // module's cache method.
      this.provideCacheProvider = ApplicationModule_ProvideCacheFactory.create(applicationModuleParam);
      this.provideGreenlightHostnameVerifierProvider = DoubleCheck.provider(NetworkModule_ProvideGreenlightHostnameVerifierFactory.create(networkModuleParam));
      // Derived from the API base URL, so apiBaseUrlProvider must already be assigned. Both the
      // JWT authenticator and the JWT interceptor read this same value.
      this.authUrlProvider = DoubleCheck.provider(ApplicationModule_AuthUrlFactory.create(applicationModuleParam, apiBaseUrlProvider));
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      // Not memoized. Every get() asks the module again, and it is passed to the JWT
      // authenticator, the JWT interceptor and the user and auth repositories.
      this.credentialsStorageProvider = ApplicationModule_CredentialsStorageFactory.create(applicationModuleParam);
      // The authenticator and the interceptor on the next line take the same three inputs: auth
      // URL, Gson and credentials storage. Changing one wiring without the other can leave them
      // using different endpoints or storage.
      this.provideJWTAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideJWTAuthenticatorFactory.create(networkModuleParam, authUrlProvider, provideGsonProvider, credentialsStorageProvider));
      this.provideJWTInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideJWTInterceptorFactory.create(networkModuleParam, authUrlProvider, provideGsonProvider, credentialsStorageProvider));
      this.provideXRequestIdInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideXRequestIdInterceptorFactory.create(networkModuleParam));
      this.provideLocalDatetimeRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory.create(networkModuleParam));
      // Context is memoized here, and the user-agent interceptor, feature toggles and profile
      // config all depend on it. It therefore has to be assigned before any of those lines.
      this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(applicationModuleParam));
      this.provideUserAgentInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideUserAgentInterceptorFactory.create(networkModuleParam, contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
      // builder(5) must equal the number of put calls. Each key is a class literal, so two entries
      // with the same class key would clash. The JWTAuthenticator.class key maps to the JWT
      // interceptor provider, not to the authenticator, which is passed to the client separately.
      this.mapOfClassOfAndInterceptorProvider = MapFactory.<Class<?>, Interceptor>builder(5).put(JWTAuthenticator.class, provideJWTInterceptorProvider).put(XRequestIdInterceptor.class, provideXRequestIdInterceptorProvider).put(LocalDatetimeRequestInterceptor.class, provideLocalDatetimeRequestInterceptorProvider).put(UserAgentInterceptor.class, provideUserAgentInterceptorProvider).put(HttpLoggingInterceptor.class, provideHttpLoggingInterceptorProvider).build();
      this.provideCertificatePinnerProvider = DoubleCheck.provider(NetworkModule_ProvideCertificatePinnerFactory.create(networkModuleParam));
      this.provideTLSSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideTLSSocketFactoryFactory.create(networkModuleParam));
      this.provideConnectionSpecsProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionSpecsFactory.create(networkModuleParam));
      // The one memoized online OkHttpClient. It takes the dispatcher, cache, hostname verifier,
      // JWT authenticator, interceptor map, certificate pinner, TLS socket factory and connection
      // specs. Every one of those fields must be assigned above this line, and every online
      // Retrofit builder shares this client.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesDispatcherProvider, provideCacheProvider, provideGreenlightHostnameVerifierProvider, provideJWTAuthenticatorProvider, mapOfClassOfAndInterceptorProvider, provideCertificatePinnerProvider, provideTLSSocketFactoryProvider, provideConnectionSpecsProvider));
      this.schedulersProvider = DoubleCheck.provider(ApplicationModule_SchedulersFactory.create(applicationModuleParam));
      // The RxJava2 call adapter is built with the memoized schedulers. The user repository
      // receives those same schedulers.
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(DataModule_ProvideRxJava2CallAdapterFactoryFactory.create(dataModuleParam, schedulersProvider));
      // Only one call adapter is contributed, so builder(1) must match the single put.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideScalarsConverterFactoryFactory.create(dataModuleParam));
      // Built from the same memoized Gson that the JWT interceptor and authenticator use.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideGsonConverterFactoryFactory.create(dataModuleParam, provideGsonProvider));
      // Two converter factories, scalars and Gson, keyed by their classes. builder(2) has to track
      // the number of puts.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // A single memoized Retrofit.Builder. Every online API provider below receives this same
      // Builder instance along with its own base URL.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(DataModule_ProvideRetrofitBuilderFactory.create(dataModuleParam, providesOkHttpClientProvider, provideGsonProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideFundingApiProvider = DoubleCheck.provider(ApiModule_ProvideFundingApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // The offline client is built only from the shared dispatcher and the cache. The
      // interceptors, JWT authenticator, certificate pinner, TLS socket factory and connection
      // specs given to the online client are not passed in here.
      this.provideOfflineOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOfflineOkHttpClientFactory.create(networkModuleParam, providesDispatcherProvider, provideCacheProvider));
      // Same Gson and the same call-adapter and converter maps as the online builder, but on top
      // of the offline client. APIs built from it share none of the online client's interceptors.
      this.provideCachedRetrofitBuilderProvider = DoubleCheck.provider(DataModule_ProvideCachedRetrofitBuilderFactory.create(dataModuleParam, provideOfflineOkHttpClientProvider, provideGsonProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideOfflineUserApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineUserApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      this.provideRegistrationApiProvider = DoubleCheck.provider(ApiModule_ProvideRegistrationApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Memoized repository. It needs schedulers, three user-related APIs and credentials storage,
      // so all five must be assigned above.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(schedulersProvider, provideUserApiProvider, provideOfflineUserApiProvider, provideRegistrationApiProvider, credentialsStorageProvider));
      this.provideRulesApiProvider = DoubleCheck.provider(ApiModule_ProvideRulesApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideOfflineRulesApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineRulesApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      // A second base URL, separate from apiBaseUrlProvider. It is used only by the move-funds,
      // savings and Branch-named APIs.
      this.starGatewayApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_StarGatewayApiBaseUrlFactory.create(applicationModuleParam));
      this.provideMoveFundsApiProvider = DoubleCheck.provider(ApiModule_ProvideMoveFundsApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideSavingsApiProvider = DoubleCheck.provider(ApiModule_ProvideSavingsApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideFeatureToggleApiProvider = DoubleCheck.provider(ApiModule_ProvideFeatureToggleApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Feature toggles depend on Context and the feature-toggle API and are memoized, so one
      // FeatureToggleImpl is shared across all injections.
      this.featureToggleImplProvider = DoubleCheck.provider(FeatureToggleImpl_Factory.create(contextProvider, provideFeatureToggleApiProvider));
      // Not memoized. Every get() calls the module again for the device UUID, which feeds the auth
      // repository.
      this.deviceUUIDProvider = ApplicationModule_DeviceUUIDFactory.create(applicationModuleParam);
      this.provideAuthServiceProvider = DoubleCheck.provider(DataModule_ProvideAuthServiceFactory.create(dataModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Settings is not memoized and is read again for each auth repository that gets created.
      this.settingsProvider = ApplicationModule_SettingsFactory.create(applicationModuleParam);
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // The auth repository is not memoized, so each injection constructs a new
      // AuthRepositoryImpl. Its inputs are memoized, except the UUID, credentials and settings,
      // which are requested again each time.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(deviceUUIDProvider, provideAuthServiceProvider, credentialsStorageProvider, settingsProvider, provideAuthApiProvider);
      // Funding, card, rules, chore, gift, rewards, savings and deeplink repositories are likewise
      // unscoped. Each injection gets a new repository over the shared API instances.
      this.fundingRepositoryImplProvider = FundingRepositoryImpl_Factory.create(provideFundingApiProvider);
      this.provideCardApiProvider = DoubleCheck.provider(ApiModule_ProvideCardApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.cardRepositoryImplProvider = CardRepositoryImpl_Factory.create(provideCardApiProvider);
      this.rulesRepositoryImplProvider = RulesRepositoryImpl_Factory.create(provideRulesApiProvider, provideOfflineRulesApiProvider);
      this.provideChoresApiProvider = DoubleCheck.provider(ApiModule_ProvideChoresApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideOfflineChoresApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineChoresApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      // The chore repository takes both the online and the offline chores API, the same pairing
      // the rules repository uses.
      this.choreRepositoryImplProvider = ChoreRepositoryImpl_Factory.create(provideChoresApiProvider, provideOfflineChoresApiProvider);
      this.provideGiftApiProvider = DoubleCheck.provider(ApiModule_ProvideGiftApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.giftRepositoryImplProvider = GiftRepositoryImpl_Factory.create(provideGiftApiProvider);
      // The rewards API has its own base URL, separate from both the main API and the star gateway
      // URL.
      this.rewardsApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_RewardsApiBaseUrlFactory.create(applicationModuleParam));
      this.provideRewardsApiProvider = DoubleCheck.provider(ApiModule_ProvideRewardsApiFactory.create(apiModuleParam, rewardsApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.rewardsRepositoryImplProvider = RewardsRepositoryImpl_Factory.create(provideRewardsApiProvider);
      this.savingsRepositoryImplProvider = SavingsRepositoryImpl_Factory.create(provideSavingsApiProvider, provideOfflineRulesApiProvider);
      // The Branch-named binding is typed as DeeplinkApi and uses the star gateway URL. Its only
      // consumer here is the deeplink repository.
      this.provideBranchApiProvider = DoubleCheck.provider(ApiModule_ProvideBranchApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.deeplinkRepositoryImplProvider = DeeplinkRepositoryImpl_Factory.create(provideBranchApiProvider);
      this.profileConfigImplProvider = DoubleCheck.provider(ProfileConfigImpl_Factory.create(contextProvider));
      // Memoized. Device authentication is built once per component on first request and takes no
      // other provider.
      this.deviceAuthenticationProvider = DoubleCheck.provider(ApplicationModule_DeviceAuthenticationFactory.create(applicationModuleParam));
    }

  /**
   * Wires the second batch of providers. Several fields read here are assigned elsewhere: the
   * Retrofit builder, starGateway and api base URLs, registration, move-funds, rules and
   * offline-rules APIs, the reporter set, schedulers and the rules repository. They must already
   * be set when this runs. A factory keeps the reference it was given, so assigning the field
   * later would not reach it and the factory would hold null.
   */
  private void initialize2(final ConfigModule configModule,
      final ApplicationModule applicationModule, final AnalyticsModule analyticsModule,
      final DataModule dataModule, final NetworkModule networkModule, final ApiModule apiModule,
      final GreenlightApplication applicationParam) {
    // The open star gateway base URL is used only for the Optimizely API in this method. Changing
    // that URL affects no other API wired here.
    this.optimizelyRepositoryImplProvider = OptimizelyRepositoryImpl_Factory.create(this.provideOptimizelyApiProvider = DoubleCheck.provider(ApiModule_ProvideOptimizelyApiFactory.create(apiModule, this.openStarGatewayApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_OpenStarGatewayApiBaseUrlFactory.create(applicationModule)), provideRetrofitBuilderProvider)));
    // Account management, invest, dashboard and user-action-features APIs are built on
    // starGatewayApiBaseUrlProvider. Identity, user actions, wallet, stores and Plaid use
    // apiBaseUrlProvider. All of them share one Retrofit builder provider.
    this.accountManagementRepositoryImplProvider = AccountManagementRepositoryImpl_Factory.create(this.provideAccountManagementRepositoryApiProvider = DoubleCheck.provider(ApiModule_ProvideAccountManagementRepositoryApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Not wrapped in DoubleCheck, so every get() asks the module again instead of caching a
    // Settings instance.
    this.settingProvider = ApplicationModule_SettingFactory.create(applicationModule);
    // provideRegistrationApiProvider is only read here. It has to be assigned before this line, or
    // the factory captures null.
    this.registrationRepositoryImplProvider = RegistrationRepositoryImpl_Factory.create(provideRegistrationApiProvider);
    this.identityRepositoryImplProvider = IdentityRepositoryImpl_Factory.create(this.provideIdentityApiProvider = DoubleCheck.provider(ApiModule_ProvideIdentityApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.investRepositoryImplProvider = InvestRepositoryImpl_Factory.create(this.provideInvestApiProvider = DoubleCheck.provider(ApiModule_ProvideInvestApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Always returns the exact application object passed in. Nothing is created per get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The dashboard repository takes both the online dashboard API and the offline rules API. Each
    // one comes from its own provider.
    this.dashboardRepositoryImplProvider = DashboardRepositoryImpl_Factory.create(this.provideDashboardApiProvider = DoubleCheck.provider(ApiModule_ProvideDashboardApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)), provideOfflineRulesApiProvider);
    this.userActionsRepositoryImplProvider = UserActionsRepositoryImpl_Factory.create(this.provideUserActionsApiProvider = DoubleCheck.provider(ApiModule_ProvideUserActionsApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.userActionFeaturesRepositoryImplProvider = UserActionFeaturesRepositoryImpl_Factory.create(this.provideUserActionsFeaturesApiProvider = DoubleCheck.provider(ApiModule_ProvideUserActionsFeaturesApiFactory.create(apiModule, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider)));
    // Memoized, so the reporter set is resolved once, on the first get(). Reporters added to the
    // set after that first call never reach this Analytics instance.
    this.providesAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsFactory.create(applicationModule, setOfReporterProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(this.provideWalletApiProvider = DoubleCheck.provider(ApiModule_ProvideWalletApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider)));
    this.provideStoresApiProvider = DoubleCheck.provider(ApiModule_ProvideStoresApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider));
    // The stores repository depends on the rules repository provider and the schedulers provider,
    // and neither is assigned in this method. Because rulesRepositoryImplProvider is not wrapped,
    // each stores repository gets a new rules repository.
    this.storesRepositoryImplProvider = StoresRepositoryImpl_Factory.create(schedulersProvider, provideStoresApiProvider, (Provider) rulesRepositoryImplProvider);
    this.moveFundsRepositoryImplProvider = MoveFundsRepositoryImpl_Factory.create(provideMoveFundsApiProvider, provideRulesApiProvider);
    // Extole has its own memoized base URL, separate from both gateway URLs and the main API URL.
    this.extoleRepositoryImplProvider = ExtoleRepositoryImpl_Factory.create(this.provideExtoleApiProvider = DoubleCheck.provider(ApiModule_ProvideExtoleApiFactory.create(apiModule, this.extoleApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ExtoleApiBaseUrlFactory.create(applicationModule)), provideRetrofitBuilderProvider)));
    // Memoized, so the module builds the Datadog object at most once per component, on first use.
    this.dataDogProvider = DoubleCheck.provider(ApplicationModule_DataDogFactory.create(applicationModule));
    this.providePlaidApiProvider = DoubleCheck.provider(ApiModule_ProvidePlaidApiFactory.create(apiModule, apiBaseUrlProvider, provideRetrofitBuilderProvider));
  }

  @Override
  public void inject(GreenlightApplication app) {
    injectGreenlightApplication(app);
  }

  @Override
  public void inject(VerifyFundingDialog verifyFundingDialog) {
    injectVerifyFundingDialog(verifyFundingDialog);
  }

  /**
   * The Android injector is set first, then the config map and analytics. analyticsProvider must
   * be assigned before this runs, because get() on a null field throws.
   */
  private GreenlightApplication injectGreenlightApplication(GreenlightApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    GreenlightApplication_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
    // Reads analyticsProvider, a separate field from providesAnalyticsProvider, which is assigned
    // in initialize2.
    GreenlightApplication_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * All collaborators come from the outer component, so the dialog shares its memoized instances
   * with every other injection target.
   */
  private VerifyFundingDialog injectVerifyFundingDialog(VerifyFundingDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    VerifyFundingDialog_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
    // Calls the module's settings method directly on each injection rather than going through
    // settingProvider.
    VerifyFundingDialog_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
    VerifyFundingDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    VerifyFundingDialog_MembersInjector.injectScheduler(instance, schedulersProvider.get());
    return instance;
  }

  /**
   * Built per ValidateDebitFragment, and it needs no state beyond the outer component.
   */
  private final class ValidateDebitFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent create(
        ValidateDebitFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ValidateDebitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ValidateDebitFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Injection reads only the outer component's providers, so
     * no per-fragment bindings exist.
     */
    private ValidateDebitFragmentSubcomponentImpl(ValidateDebitFragment fragment) {
    }


    @Override
    public void inject(ValidateDebitFragment validateDebitFragment) {
      injectValidateDebitFragment(validateDebitFragment);
    }

    /**
     * Unlike the dialog, no Android injector is set on this fragment. Only the funding repository,
     * settings, analytics and scheduler are injected.
     */
    private ValidateDebitFragment injectValidateDebitFragment(ValidateDebitFragment instance) {
      ValidateDebitFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      ValidateDebitFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      ValidateDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      ValidateDebitFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      return instance;
    }
  }

  private final class AddPlaidRegFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent create(AddPlaidRegFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new AddPlaidRegFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddPlaidRegFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All bindings come from the outer component.
     */
    private AddPlaidRegFragmentSubcomponentImpl(AddPlaidRegFragment fragment) {
    }


    @Override
    public void inject(AddPlaidRegFragment addPlaidRegFragment) {
      injectAddPlaidRegFragment(addPlaidRegFragment);
    }

    /**
     * Supertype members go in first, in this order: BaseMainFragment configs, then
     * PlaidSDKFragment members, then AddPlaidRegFragment's own fields.
     */
    private AddPlaidRegFragment injectAddPlaidRegFragment(AddPlaidRegFragment instance) {
      BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
      PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, getPlaidRepositoryImpl());
      PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      // Passes the component's final application field directly, not applicationProvider.
      PlaidSDKFragment_MembersInjector.injectApplication(instance, application);
      AddPlaidRegFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      AddPlaidRegFragment_MembersInjector.injectRegistrationRepository(instance, getRegistrationRepositoryImpl());
      AddPlaidRegFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      return instance;
    }
  }

  private final class DebitCardFundingFragmentSubcomponentFactory implements FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory {
    @Override
    public FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent create(DebitCardFundingFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DebitCardFundingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DebitCardFundingFragmentSubcomponentImpl implements FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All bindings come from the outer component.
     */
    private DebitCardFundingFragmentSubcomponentImpl(DebitCardFundingFragment fragment) {
    }


    @Override
    public void inject(DebitCardFundingFragment debitCardFundingFragment) {
      injectDebitCardFundingFragment(debitCardFundingFragment);
    }

    private DebitCardFundingFragment injectDebitCardFundingFragment(
        DebitCardFundingFragment instance) {
      // Schedulers are set before the repositories, settings and analytics. No Android injector is
      // set on this fragment.
      DebitCardFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      DebitCardFundingFragment_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      DebitCardFundingFragment_MembersInjector.injectRegistrationRepository(instance, getRegistrationRepositoryImpl());
      DebitCardFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      DebitCardFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }
  }

  private final class HowReferralsWorkActivitySubcomponentFactory implements ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent create(
        HowReferralsWorkActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new HowReferralsWorkActivitySubcomponentImpl(activity);
    }
  }

  private final class HowReferralsWorkActivitySubcomponentImpl implements ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent {
    private HowReferralsWorkActivitySubcomponentImpl(HowReferralsWorkActivity activity) {
    }

    /**
     * A new dispatching injector is built on every call. The class-keyed factory map is read when
     * the call is made, and the string-keyed map is empty. A fragment whose class is not in the
     * class-keyed map has no injector factory, so DispatchingAndroidInjector cannot inject it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(HowReferralsWorkActivity howReferralsWorkActivity) {
      injectHowReferralsWorkActivity(howReferralsWorkActivity);
    }

    private HowReferralsWorkActivity injectHowReferralsWorkActivity(
        HowReferralsWorkActivity instance) {
      // Analytics and the feature toggle are set before the fragment injector.
      // featureToggleImplProvider must already be assigned, or get() throws.
      HowReferralsWorkActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      HowReferralsWorkActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      // Each activity instance gets its own fragment injector built from the current factory map.
      HowReferralsWorkActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
  /**
   * This is a non-static inner class, so each instance keeps a reference to its enclosing
   * DaggerAppComponent. It cannot be created without one, and it keeps that component reachable
   * for as long as it lives. Being private, it is only reachable from outside through the
   * RefreshActivitySubcomponent interface it implements.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Every field in this class holds a javax.inject Provider rather than the object itself, so
     * nothing is built until get() is called. Whether repeated get() calls return a fresh or a
     * shared instance depends on the Provider assigned, not on the field's type. The fields are
     * neither final nor initialized, so each one is null until assigned, and calling get() on it
     * before then throws NullPointerException.
     */
    private Provider<RefreshViewModel> refreshViewModelProvider;

    /**
     * Screens with a view model have it paired with a use case implementation held in a
     * neighbouring field, so the use case has its own provider rather than living only inside the
     * view model's. The pairs below follow the same layout, view model first, use case second,
     * though a few pairs list them the other way round.
     */
    private Provider<RefreshUseCaseImpl> refreshUseCaseImplProvider;

    private Provider<RecentActivityUseCaseImpl> recentActivityUseCaseImplProvider;

    private Provider<RecentActivityViewModel> recentActivityViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<NotificationFragmentUseCaseImpl> notificationFragmentUseCaseImplProvider;

    private Provider<SpendViewModel> spendViewModelProvider;

    private Provider<SpendUseCaseImpl> spendUseCaseImplProvider;

    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<SaveUseCaseImpl> saveUseCaseImplProvider;

    private Provider<ParentChoresViewModel> parentChoresViewModelProvider;

    private Provider<ParentChoresUseCaseImpl> parentChoresUseCaseImplProvider;

    private Provider<ParentProfileViewModel> parentProfileViewModelProvider;

    private Provider<RefreshParentProfileUseCaseImpl> refreshParentProfileUseCaseImplProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationSettingsUseCaseImpl> notificationSettingsUseCaseImplProvider;

    private Provider<ParentSettingsViewModel> parentSettingsViewModelProvider;

    private Provider<ParentSettingsUseCaseImpl> parentSettingsUseCaseImplProvider;

    /**
     * This holds a Provider of a Factory, not of the fragment subcomponent itself. get() yields
     * the factory, and each subcomponent comes from calling that factory. One field therefore
     * serves any number of fragment instances.
     */
    private Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory> regKBAQuestionsFragmentSubcomponentFactoryProvider;

    /**
     * The pairs resume here after the KBA factory. That factory has no view model or use case
     * field of its own in this class.
     */
    private Provider<SetCardPinViewModel> setCardPinViewModelProvider;

    private Provider<SetCardPinUseCaseImpl> setCardPinUseCaseImplProvider;

    private Provider<ValidateGiftViewModel> validateGiftViewModelProvider;

    private Provider<ValidateGiftUseCaseImpl> validateGiftUseCaseImplProvider;

    private Provider<ParentRedeemGiftViewModel> parentRedeemGiftViewModelProvider;

    private Provider<ParentRedeemGiftUseCaseImpl> parentRedeemGiftUseCaseImplProvider;

    private Provider<ReplaceCardViewModel> replaceCardViewModelProvider;

    private Provider<ReplaceCardUseCaseImpl> replaceCardUseCaseImplProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<ReferralUseCaseImpl> referralUseCaseImplProvider;

    private Provider<SetupEditViewModel> setupEditViewModelProvider;

    private Provider<SetupEditUseCaseImpl> setupEditUseCaseImplProvider;

    private Provider<PlanOptionsViewModel> planOptionsViewModelProvider;

    private Provider<PlanOptionsUseCaseImpl> planOptionsUseCaseImplProvider;

    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

    private Provider<TermsAndConditionsUseCaseImpl> termsAndConditionsUseCaseImplProvider;

    private Provider<TaxDocumentViewModel> taxDocumentViewModelProvider;

    private Provider<TaxDocumentUseCaseImpl> taxDocumentUseCaseImplProvider;

    private Provider<TradeConfirmationsViewModel> tradeConfirmationsViewModelProvider;

    private Provider<TradeConfirmationsUseCaseImpl> tradeConfirmationsUseCaseImplProvider;

    /**
     * Unlike the fields above, these two are neither a view model, a use case, nor a fragment
     * factory. They are held once for the whole activity subcomponent rather than once per screen.
     */
    private Provider<ActiveChild> provideActiveChildProvider;

    private Provider<ActiveParent> provideActiveParentProvider;

    /**
     * From here to the end, each field is a provider of a Factory nested in the module type named
     * in its declaration. The module name and the nested subcomponent name must both match the
     * imports above, or the class will not compile. Changing either name means changing the import
     * and the field type together.
     */
    private Provider<DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory> parentDashboardFragmentSubcomponentFactoryProvider;

    /**
     * The next several factories all come from InvestDashboardModule, one per investing screen.
     * Their field names follow the subcomponent name, not the module member name, so
     * ContributeInvestDashboardFragment is found under
     * parentInvestDashboardFragmentSubcomponentFactoryProvider.
     */
    private Provider<InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory> parentInvestDashboardFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory> parentEtfSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory> parentEtfGlobalSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory> parentCompanyStockSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory> taxDocumentFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory> tradeConfirmationsFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory> nuggetWebFragmentSubcomponentFactoryProvider;

    /**
     * Parent and non-parent variants of the same screen have separate factories. For example,
     * recent activity has both ParentRecentActivityFragment and RecentActivityFragment, and spend
     * and store search follow the same split. Each variant must be wired through its own field.
     */
    private Provider<RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory> parentRecentActivityFragmentSubcomponentFactoryProvider;

    private Provider<RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory> recentActivityFragmentSubcomponentFactoryProvider;

    private Provider<NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory> parentSpendFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory> parentStoreSearchFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory> spendFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory> storeSearchFragmentSubcomponentFactoryProvider;

    /**
     * In the save module, the field is named after the subcomponent, ParentSaveFragment, not the
     * module member, ContributeRefreshParentSaveFragment.
     */
    private Provider<RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory> parentSaveFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory> parentCreateSavingsGoalFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory> parentPaidInterestFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory> parentPPIFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory> parentRoundUpsFragmentSubcomponentFactoryProvider;

    /**
     * This is the non-parent round-ups factory, distinct from the parent one above. The field
     * names differ only by the leading "parent".
     */
    private Provider<RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory> roundUpsFragmentSubcomponentFactoryProvider;

    private Provider<CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory> parentCustomCardFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory> parentChoresFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory> onetimeChoreFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory> onetimeChoreDetailFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory> onetimeChoreOptionsFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory> onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory> scheduleWeeklyChoresFragmentSubcomponentFactoryProvider;

    private Provider<GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory> parentGiveFragmentSubcomponentFactoryProvider;

    private Provider<SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory> setupEditFragmentSubcomponentFactoryProvider;

    private Provider<RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory> parentProfileFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory> verifyAchFragmentSubcomponentFactoryProvider;

    private Provider<NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory> parentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory> planOptionsFragmentSubcomponentFactoryProvider;

    private Provider<PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory> starterPlanDetailsFragmentSubcomponentFactoryProvider;

    private Provider<InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory> parentInAppReferralFragmentSubcomponentFactoryProvider;

    private Provider<ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory> referralFragmentSubcomponentFactoryProvider;

    private Provider<CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory> parentManageCardFragmentSubcomponentFactoryProvider;

    /**
     * These two ReplaceCardModule members are spelled Contributes, while their neighbours use
     * Contribute. The field names drop that difference, so look them up by type rather than by
     * field name.
     */
    private Provider<ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory> reviewTransactionFragmentSubcomponentFactoryProvider;

    private Provider<ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory> reportCardLostOrStolenFragmentSubcomponentFactoryProvider;

    private Provider<ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory> replaceCardFragmentSubcomponentFactoryProvider;

    private Provider<SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory> setCardPinFragmentSubcomponentFactoryProvider;

    private Provider<ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory> parentRedeemGiftFragmentSubcomponentFactoryProvider;

    private Provider<ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory> validateGiftFragmentSubcomponentFactoryProvider;

    /**
     * Its module member is named ProvideNsfAlert rather than Contribute..., yet the field still
     * holds a Factory provider like its neighbours. Look it up by its NsfAlertSubcomponent type.
     */
    private Provider<MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory> nsfAlertSubcomponentFactoryProvider;

    private Provider<ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory> parentActivateCardFragmentSubcomponentFactoryProvider;

    private Provider<AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory> parentViewAllowanceFragmentSubcomponentFactoryProvider;
    private final RefreshModuleExt refreshModuleExt;

    private final MainDataModelModule mainDataModelModule;

    /**
     * These provider fields are not final and are not set in the constructor body. Each stays null
     * until assigned, and calling get() on one before then throws NullPointerException.
     */
    private Provider<AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory>
            viewAllowanceFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory>
            weeklyChoresFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory>
            weeklyChoresDetailFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory>
            weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory>
            verifyDebitFragmentSubcomponentFactoryProvider;

    private Provider<RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>
            verifyIdentityFragmentSubcomponentFactoryProvider;

    /**
     * This factory comes from VerifyIdentityModule, a different type from the one held in
     * verifyIdentityFragmentSubcomponentFactoryProvider, which comes from
     * RefreshParentProfileModule. The numeric suffix only keeps the two field names apart.
     */
    private Provider<VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>
            verifyIdentityFragmentSubcomponentFactoryProvider2;

    private Provider<ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory>
            viewApproverFragmentSubcomponentFactoryProvider;

    private Provider<VerifyIdentityUseCaseImpl> verifyIdentityUseCaseImplProvider;

    private Provider<VerifyIdentityViewModel> verifyIdentityViewModelProvider;

    private Provider<ViewApproverUseCaseImpl> viewApproverUseCaseImplProvider;

    private Provider<ViewApproverViewModel> viewApproverViewModelProvider;

    private RefreshActivitySubcomponentImpl(
            RefreshModuleExt refreshModuleExt,
            MainDataModelModule mainDataModelModule,
            RefreshActivity refreshActivity) {
      // The module fields are assigned before the initialize calls, so those calls can already
      // read them.
      this.refreshModuleExt = refreshModuleExt;
      this.mainDataModelModule = mainDataModelModule;
      // The three initialize steps run in this fixed order. Keep the order if a later step reads a
      // provider set by an earlier one.
      initialize(refreshModuleExt, mainDataModelModule, refreshActivity);
      initialize2(refreshModuleExt, mainDataModelModule, refreshActivity);
      initialize3(refreshModuleExt, mainDataModelModule, refreshActivity);
    }
    /**
     * These providers belong to this activity subcomponent. Factories obtained from them build
     * subcomponents that can draw on this subcomponent's bindings as well as the app component's.
     */
    private Provider<InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory>
        accountMultiSelectFragmentSubcomponentFactoryProvider;

    private Provider<InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory>
        accountSingleSelectFragmentSubcomponentFactoryProvider;

    /**
     * ActivateCardFragment has its own entry here, separate from ChildActivateCardFragment and
     * ParentActivateCardFragment, which the map also lists one by one.
     */
    private Provider<ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory>
        activateCardFragmentSubcomponentFactoryProvider;

    private Provider<AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory>
        addApproverFragmentSubcomponentFactoryProvider;

    private Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>
        addChildFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by AddDebitAccountFragment.class. This is a different entry from
     * DebitLoadAccountFragment and VerifyDebitFragment, even though all three sit in the
     * funding-sources area.
     */
    private Provider<
            FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent
                    .Factory>
        addDebitAccountFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory>
        addManualAchFragmentSubcomponentFactoryProvider;

    private Provider<CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory>
        addPhotoFragmentSubcomponentFactoryProvider;

    /**
     * AddPlaidRefreshFragment is keyed apart from AddPlaidRegFragment. The latter is bound at the
     * top level for registration, so the two must not share a factory.
     */
    private Provider<FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory>
        addPlaidRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory>
        addWeeklyChoresFragmentSubcomponentFactoryProvider;

    /**
     * The module method name repeats "Fragment", but the map key is AllDoneFragment.class, and
     * only the key matters for lookup.
     */
    private Provider<PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory>
        allDoneFragmentSubcomponentFactoryProvider;

    /**
     * AppKBAQuestionsFragment, KBAQuestionsFragment and RegKBAQuestionsFragment each need their
     * own entry. None of them is resolved through another's entry.
     */
    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>
        appKBAQuestionsFragmentSubcomponentFactoryProvider;

    // Maps each injectable class to the provider of its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 168 only tells the builder how many entries to expect so it can size its table up
      // front. If it drifts from the real count after entries are added or removed, the contents
      // stay the same and only resizing behavior changes.
      return (Map) MapBuilder.newMapBuilder(168)
          .put(LogUploadService.class, logUploadServiceSubcomponentFactoryProvider)
          .put(NotificationActionJobIntentService.class, notificationActionJobIntentServiceSubcomponentFactoryProvider)
          .put(GLFirebaseMessagingService.class, gLFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(CropProfilePictureActivity.class, cropProfilePictureActivitySubcomponentFactoryProvider)
          .put(TDOMainActivity.class, tDOMainActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
          .put(ContactsActivity.class, contactsActivitySubcomponentFactoryProvider)
          .put(RefreshActivity.class, refreshActivitySubcomponentFactoryProvider)
          .put(HowReferralsWorkActivity.class, howReferralsWorkActivitySubcomponentFactoryProvider)
          .put(DebitCardFundingFragment.class, debitCardFundingFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRegFragment.class, addPlaidRegFragmentSubcomponentFactoryProvider)
          .put(ValidateDebitFragment.class, validateDebitFragmentSubcomponentFactoryProvider)
          .put(InvestWelcomeFragment.class, investWelcomeFragmentSubcomponentFactoryProvider)
          .put(InvestRiskQuestionsFragment.class, investRiskQuestionsFragmentSubcomponentFactoryProvider)
          .put(InvestReviewFragment.class, investReviewFragmentSubcomponentFactoryProvider)
          .put(AccountSingleSelectFragment.class, accountSingleSelectFragmentSubcomponentFactoryProvider)
          .put(AccountMultiSelectFragment.class, accountMultiSelectFragmentSubcomponentFactoryProvider)
          .put(ParentInvestDashboardFragment.class, parentInvestDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildInvestDashboardFragment.class, childInvestDashboardFragmentSubcomponentFactoryProvider)
          .put(ParentEtfSearchFragment.class, parentEtfSearchFragmentSubcomponentFactoryProvider)
          .put(ChildEtfSearchFragment.class, childEtfSearchFragmentSubcomponentFactoryProvider)
          .put(ParentEtfGlobalSearchFragment.class, parentEtfGlobalSearchFragmentSubcomponentFactoryProvider)
          .put(ChildEtfGlobalSearchFragment.class, childEtfGlobalSearchFragmentSubcomponentFactoryProvider)
          .put(FundsFragment.class, fundsFragmentSubcomponentFactoryProvider)
          .put(CashToInvestFragment.class, cashToInvestFragmentSubcomponentFactoryProvider)
          .put(TaxDocumentFragment.class, taxDocumentFragmentSubcomponentFactoryProvider)
          .put(MonthlyStatementsFragment.class, monthlyStatementsFragmentSubcomponentFactoryProvider)
          .put(TradeConfirmationsFragment.class, tradeConfirmationsFragmentSubcomponentFactoryProvider)
          .put(ParentCompanyStockSearchFragment.class, parentCompanyStockSearchFragmentSubcomponentFactoryProvider)
          .put(ChildCompanyStockSearchFragment.class, childCompanyStockSearchFragmentSubcomponentFactoryProvider)
          .put(CompanyStockFundFragment.class, companyStockFundFragmentSubcomponentFactoryProvider)
          .put(ChildInvestWelcomeFragment.class, childInvestWelcomeFragmentSubcomponentFactoryProvider)
          .put(TermsAndConditionsFragment.class, termsAndConditionsFragmentSubcomponentFactoryProvider)
          .put(InvestUpgradePlanLandingFragment.class, investUpgradePlanLandingFragmentSubcomponentFactoryProvider)
          .put(NuggetWebFragment.class, nuggetWebFragmentSubcomponentFactoryProvider)
          .put(IdentityProtectionWebFragment.class, identityProtectionWebFragmentSubcomponentFactoryProvider)
          .put(ParentSettingsFragment.class, parentSettingsFragmentSubcomponentFactoryProvider)
          .put(FileAClaimFragment.class, fileAClaimFragmentSubcomponentFactoryProvider)
          .put(CoveredMobileDevicesFragment.class, coveredMobileDevicesFragmentSubcomponentFactoryProvider)
          .put(IdentityProtectionFragment.class, identityProtectionFragmentSubcomponentFactoryProvider)
          .put(ParentProfileFragment.class, parentProfileFragmentSubcomponentFactoryProvider)
          .put(BaseEditFragment.class, baseEditFragmentSubcomponentFactoryProvider)
          .put(EditNameFragment.class, editNameFragmentSubcomponentFactoryProvider)
          .put(EditPasswordFragment.class, editPasswordFragmentSubcomponentFactoryProvider)
          .put(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment.class, verifyIdentityFragmentSubcomponentFactoryProvider)
          .put(EditAddressFragment.class, editAddressFragmentSubcomponentFactoryProvider)
          .put(EditEmailFragment.class, editEmailFragmentSubcomponentFactoryProvider)
          .put(AddChildFragment.class, addChildFragmentSubcomponentFactoryProvider)
          .put(ViewAllowanceFragment.class, viewAllowanceFragmentSubcomponentFactoryProvider)
          .put(EditAllowanceFragment.class, editAllowanceFragmentSubcomponentFactoryProvider)
          .put(ParentViewAllowanceFragment.class, parentViewAllowanceFragmentSubcomponentFactoryProvider)
          .put(ChildViewAllowanceFragment.class, childViewAllowanceFragmentSubcomponentFactoryProvider)
          .put(FundingHistoryFragment.class, fundingHistoryFragmentSubcomponentFactoryProvider)
          .put(SpendFragment.class, spendFragmentSubcomponentFactoryProvider)
          .put(ParentSpendFragment.class, parentSpendFragmentSubcomponentFactoryProvider)
          .put(ChildSpendFragment.class, childSpendFragmentSubcomponentFactoryProvider)
          .put(StoreSearchFragment.class, storeSearchFragmentSubcomponentFactoryProvider)
          .put(ChildStoreSearchFragment.class, childStoreSearchFragmentSubcomponentFactoryProvider)
          .put(ParentStoreSearchFragment.class, parentStoreSearchFragmentSubcomponentFactoryProvider)
          .put(ParentGiveFragment.class, parentGiveFragmentSubcomponentFactoryProvider)
          .put(ChildGiveFragment.class, childGiveFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyFragment.class, moveMoneyFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyFundingRequestFragment.class, moveMoneyFundingRequestFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyInvestBuySellFragment.class, moveMoneyInvestBuySellFragmentSubcomponentFactoryProvider)
          .put(NsfAlertHelper.NsfAlert.class, nsfAlertSubcomponentFactoryProvider)
          .put(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider)
          .put(FundingAccountsFragment.class, fundingAccountsFragmentSubcomponentFactoryProvider)
          .put(VerifyAchFragment.class, verifyAchFragmentSubcomponentFactoryProvider)
          .put(VerifyDebitFragment.class, verifyDebitFragmentSubcomponentFactoryProvider)
          .put(EditAchFragment.class, editAchFragmentSubcomponentFactoryProvider)
          .put(EditDebitFragment.class, editDebitFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRefreshFragment.class, addPlaidRefreshFragmentSubcomponentFactoryProvider)
          .put(AddManualAchFragment.class, addManualAchFragmentSubcomponentFactoryProvider)
          .put(AddDebitAccountFragment.class, addDebitAccountFragmentSubcomponentFactoryProvider)
          .put(DebitLoadAccountFragment.class, debitLoadAccountFragmentSubcomponentFactoryProvider)
          .put(EditPlaidRefreshAccountFragment.class, editPlaidRefreshAccountFragmentSubcomponentFactoryProvider)
          .put(AddApproverFragment.class, addApproverFragmentSubcomponentFactoryProvider)
          .put(ViewApproverFragment.class, viewApproverFragmentSubcomponentFactoryProvider)
          .put(AutofundingFragment.class, autofundingFragmentSubcomponentFactoryProvider)
          .put(AutofundingHelpFragment.class, autofundingHelpFragmentSubcomponentFactoryProvider)
          .put(BackupSourceHelpFragment.class, backupSourceHelpFragmentSubcomponentFactoryProvider)
          .put(AppSecuritySettingsFragment.class, appSecuritySettingsFragmentSubcomponentFactoryProvider)
          .put(AppPasswordAuthenticationFragment.class, appPasswordAuthenticationFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsFragment.class, childSettingsFragmentSubcomponentFactoryProvider)
          .put(InAppReferralFragment.class, inAppReferralFragmentSubcomponentFactoryProvider)
          .put(ParentInAppReferralFragment.class, parentInAppReferralFragmentSubcomponentFactoryProvider)
          .put(ChildInAppReferralFragment.class, childInAppReferralFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsProfileFragment.class, childSettingsProfileFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditProfileFragment.class, childSettingsEditProfileFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditNameFragment.class, childSettingsEditNameFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditPhoneFragment.class, childSettingsEditPhoneFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditUsernameFragment.class, childSettingsEditUsernameFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditEmailFragment.class, childSettingsEditEmailFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditGenderFragment.class, childSettingsEditGenderFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditPasswordFragment.class, childSettingsEditPasswordFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditDateOfBirthFragment.class, childSettingsEditDateOfBirthFragmentSubcomponentFactoryProvider)
          .put(SetupEditFragment.class, setupEditFragmentSubcomponentFactoryProvider)
          .put(ValidateGiftFragment.class, validateGiftFragmentSubcomponentFactoryProvider)
          .put(CustomCardFragment.class, customCardFragmentSubcomponentFactoryProvider)
          .put(ParentCustomCardFragment.class, parentCustomCardFragmentSubcomponentFactoryProvider)
          .put(ChildCustomCardFragment.class, childCustomCardFragmentSubcomponentFactoryProvider)
          .put(CardSelectorFragment.class, cardSelectorFragmentSubcomponentFactoryProvider)
          .put(AddPhotoFragment.class, addPhotoFragmentSubcomponentFactoryProvider)
          .put(PlanOptionsFragment.class, planOptionsFragmentSubcomponentFactoryProvider)
          .put(StarterPlanDetailsFragment.class, starterPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(MidPlanDetailsFragment.class, midPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(MaxPlanDetailsFragment.class, maxPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(AllDoneFragment.class, allDoneFragmentSubcomponentFactoryProvider)
          .put(LastStepFragment.class, lastStepFragmentSubcomponentFactoryProvider)
          .put(CancelAccountReasonsFragment.class, cancelAccountReasonsFragmentSubcomponentFactoryProvider)
          .put(FreeMonthsFragment.class, freeMonthsFragmentSubcomponentFactoryProvider)
          .put(CancelAccountContactSupportFragment.class, cancelAccountContactSupportFragmentSubcomponentFactoryProvider)
          .put(ParentRedeemGiftFragment.class, parentRedeemGiftFragmentSubcomponentFactoryProvider)
          .put(ChildRedeemGiftFragment.class, childRedeemGiftFragmentSubcomponentFactoryProvider)
          .put(SetCardPinFragment.class, setCardPinFragmentSubcomponentFactoryProvider)
          .put(ChildChoresFragment.class, childChoresFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDayFragment.class, childChoresDayFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDetailFragment.class, childChoresDetailFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDetailManagerFragment.class, childChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(ChildPreferencesFragment.class, childPreferencesFragmentSubcomponentFactoryProvider)
          .put(EnableAppFragment.class, enableAppFragmentSubcomponentFactoryProvider)
          .put(ActivateCardFragment.class, activateCardFragmentSubcomponentFactoryProvider)
          .put(ChildActivateCardFragment.class, childActivateCardFragmentSubcomponentFactoryProvider)
          .put(ParentActivateCardFragment.class, parentActivateCardFragmentSubcomponentFactoryProvider)
          .put(VerifyIdentityFragment.class, verifyIdentityFragmentSubcomponentFactoryProvider2)
          .put(KBAQuestionsFragment.class, kBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(RegKBAQuestionsFragment.class, regKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(AppKBAQuestionsFragment.class, appKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(CardsFragment.class, cardsFragmentSubcomponentFactoryProvider)
          .put(ParentManageCardFragment.class, parentManageCardFragmentSubcomponentFactoryProvider)
          .put(ChildManageCardFragment.class, childManageCardFragmentSubcomponentFactoryProvider)
          .put(ReplaceCardFragment.class, replaceCardFragmentSubcomponentFactoryProvider)
          .put(ReportCardLostOrStolenFragment.class, reportCardLostOrStolenFragmentSubcomponentFactoryProvider)
          .put(ReviewTransactionFragment.class, reviewTransactionFragmentSubcomponentFactoryProvider)
          .put(ConfirmAddressFragment.class, confirmAddressFragmentSubcomponentFactoryProvider)
          .put(ReferralFragment.class, referralFragmentSubcomponentFactoryProvider)
          .put(DashboardFragment.class, dashboardFragmentSubcomponentFactoryProvider)
          .put(FamilyMemberFragment.class, familyMemberFragmentSubcomponentFactoryProvider)
          .put(ParentDashboardFragment.class, parentDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildDashboardFragment.class, childDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildAppDashboardFragment.class, childAppDashboardFragmentSubcomponentFactoryProvider)
          .put(ParentSaveFragment.class, parentSaveFragmentSubcomponentFactoryProvider)
          .put(ChildSaveFragment.class, childSaveFragmentSubcomponentFactoryProvider)
          .put(ParentPaidInterestFragment.class, parentPaidInterestFragmentSubcomponentFactoryProvider)
          .put(ParentPPIFragment.class, parentPPIFragmentSubcomponentFactoryProvider)
          .put(ChildPPIFragment.class, childPPIFragmentSubcomponentFactoryProvider)
          .put(RoundUpsFragment.class, roundUpsFragmentSubcomponentFactoryProvider)
          .put(CreateSavingsGoalFragment.class, createSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ParentCreateSavingsGoalFragment.class, parentCreateSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ChildCreateSavingsGoalFragment.class, childCreateSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ParentRoundUpsFragment.class, parentRoundUpsFragmentSubcomponentFactoryProvider)
          .put(ChildRoundUpsFragment.class, childRoundUpsFragmentSubcomponentFactoryProvider)
          .put(RecentActivityFragment.class, recentActivityFragmentSubcomponentFactoryProvider)
          .put(ParentRecentActivityFragment.class, parentRecentActivityFragmentSubcomponentFactoryProvider)
          .put(ChildRecentActivityFragment.class, childRecentActivityFragmentSubcomponentFactoryProvider)
          .put(HelpWebViewFragment.class, helpWebViewFragmentSubcomponentFactoryProvider)
          .put(ParentChoresFragment.class, parentChoresFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreFragment.class, onetimeChoreFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresFragment.class, weeklyChoresFragmentSubcomponentFactoryProvider)
          .put(AddWeeklyChoresFragment.class, addWeeklyChoresFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreOptionsFragment.class, onetimeChoreOptionsFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoresDetailManagerFragment.class, onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreDetailFragment.class, onetimeChoreDetailFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresDetailManagerFragment.class, weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresDetailFragment.class, weeklyChoresDetailFragmentSubcomponentFactoryProvider)
          .put(EditWeeklyChoreFragment.class, editWeeklyChoreFragmentSubcomponentFactoryProvider)
          .put(ScheduleWeeklyChoresFragment.class, scheduleWeeklyChoresFragmentSubcomponentFactoryProvider)
          .build();
    }

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<InvestProfileSetUpViewModel> investProfileSetUpViewModelProvider;

    private Provider<InvestDashboardViewModel> investDashboardViewModelProvider;

    private Provider<EtfSearchViewModel> etfSearchViewModelProvider;

    private Provider<FundsViewModel> fundsViewModelProvider;

    private Provider<CashToInvestViewModel> cashToInvestViewModelProvider;

    private Provider<MonthlyStatementsViewModel> monthlyStatementsViewModelProvider;

    private Provider<CompanyStockSearchViewModel> companyStockSearchViewModelProvider;

    private Provider<CompanyStockFundViewModel> companyStockFundViewModelProvider;

    private Provider<ChildInvestWelcomeViewModel> childInvestWelcomeViewModelProvider;

    private Provider<InvestUpgradePlanLandingViewModel> investUpgradePlanLandingViewModelProvider;

    private Provider<IdentityProtectionViewModel> identityProtectionViewModelProvider;

    private Provider<AddChildViewModel> addChildViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<FundingHistoryViewModel> fundingHistoryViewModelProvider;

    private Provider<GiveViewModel> giveViewModelProvider;

    private Provider<MoveMoneyViewModel> moveMoneyViewModelProvider;

    private Provider<FundingAccountsViewModel> fundingAccountsViewModelProvider;

    private Provider<AddApproverViewModel> addApproverViewModelProvider;

    private Provider<AutofundingViewModel> autofundingViewModelProvider;

    private Provider<AppSecuritySettingsViewModel> appSecuritySettingsViewModelProvider;

    private Provider<AppAuthenticationViewModel> appAuthenticationViewModelProvider;

    private Provider<ChildSettingsViewModel> childSettingsViewModelProvider;

    private Provider<InAppReferralViewModel> inAppReferralViewModelProvider;

    private Provider<ChildSettingsProfileViewModel> childSettingsProfileViewModelProvider;

    private Provider<ChildSettingsEditProfileViewModel> childSettingsEditProfileViewModelProvider;

    private Provider<CustomCardViewModel> customCardViewModelProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private Provider<ChildRedeemGiftViewModel> childRedeemGiftViewModelProvider;

    private Provider<ChildChoresViewModel> childChoresViewModelProvider;

    private Provider<ChildPreferencesViewModel> childPreferencesViewModelProvider;

    private Provider<EnableAppViewModel> enableAppViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<KBAQuestionsViewModel> kBAQuestionsViewModelProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<HelpWebViewViewModel> helpWebViewViewModelProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The first map routes fragment injection by the fragment's class. The second map is the
      // string-keyed route, and it is always empty here, so a fragment can only be injected
      // through a class-keyed binding. Each call builds a new injector over a freshly built map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Maps each ViewModel class to the provider that creates it. The map is rebuilt on each call
     * rather than stored.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keep the size passed to newMapBuilder equal to the number of put calls, which is 57 here.
      // When adding a ViewModel you need three edits: a provider field, a put with its class, and
      // this count. Each key is the exact concrete class, so a subclass or interface is not
      // matched by its parent's entry. The raw (Provider) cast is needed because Java generics are
      // invariant: Provider<RefreshViewModel> is not a Provider<ViewModel>, even though
      // RefreshViewModel is a ViewModel. Nothing checks at compile time that a provider matches
      // its key, so pairing a class with the wrong provider compiles but hands out the wrong type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(57).put(RefreshViewModel.class, (Provider) refreshViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(InvestProfileSetUpViewModel.class, (Provider) investProfileSetUpViewModelProvider).put(InvestDashboardViewModel.class, (Provider) investDashboardViewModelProvider).put(EtfSearchViewModel.class, (Provider) etfSearchViewModelProvider).put(FundsViewModel.class, (Provider) fundsViewModelProvider).put(CashToInvestViewModel.class, (Provider) cashToInvestViewModelProvider).put(TaxDocumentViewModel.class, (Provider) taxDocumentViewModelProvider).put(MonthlyStatementsViewModel.class, (Provider) monthlyStatementsViewModelProvider).put(TradeConfirmationsViewModel.class, (Provider) tradeConfirmationsViewModelProvider).put(CompanyStockSearchViewModel.class, (Provider) companyStockSearchViewModelProvider).put(CompanyStockFundViewModel.class, (Provider) companyStockFundViewModelProvider).put(ChildInvestWelcomeViewModel.class, (Provider) childInvestWelcomeViewModelProvider).put(TermsAndConditionsViewModel.class, (Provider) termsAndConditionsViewModelProvider).put(InvestUpgradePlanLandingViewModel.class, (Provider) investUpgradePlanLandingViewModelProvider).put(ParentSettingsViewModel.class, (Provider) parentSettingsViewModelProvider).put(IdentityProtectionViewModel.class, (Provider) identityProtectionViewModelProvider).put(ParentProfileViewModel.class, (Provider) parentProfileViewModelProvider).put(AddChildViewModel.class, (Provider) addChildViewModelProvider).put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider).put(FundingHistoryViewModel.class, (Provider) fundingHistoryViewModelProvider).put(SpendViewModel.class, (Provider) spendViewModelProvider).put(GiveViewModel.class, (Provider) giveViewModelProvider).put(MoveMoneyViewModel.class, (Provider) moveMoneyViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(FundingAccountsViewModel.class, (Provider) fundingAccountsViewModelProvider).put(AddApproverViewModel.class, (Provider) addApproverViewModelProvider).put(ViewApproverViewModel.class, (Provider) viewApproverViewModelProvider).put(AutofundingViewModel.class, (Provider) autofundingViewModelProvider).put(AppSecuritySettingsViewModel.class, (Provider) appSecuritySettingsViewModelProvider).put(AppAuthenticationViewModel.class, (Provider) appAuthenticationViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).put(ChildSettingsViewModel.class, (Provider) childSettingsViewModelProvider).put(InAppReferralViewModel.class, (Provider) inAppReferralViewModelProvider).put(ChildSettingsProfileViewModel.class, (Provider) childSettingsProfileViewModelProvider).put(ChildSettingsEditProfileViewModel.class, (Provider) childSettingsEditProfileViewModelProvider).put(SetupEditViewModel.class, (Provider) setupEditViewModelProvider).put(ValidateGiftViewModel.class, (Provider) validateGiftViewModelProvider).put(CustomCardViewModel.class, (Provider) customCardViewModelProvider).put(PlanOptionsViewModel.class, (Provider) planOptionsViewModelProvider).put(CancelAccountViewModel.class, (Provider) cancelAccountViewModelProvider).put(ParentRedeemGiftViewModel.class, (Provider) parentRedeemGiftViewModelProvider).put(ChildRedeemGiftViewModel.class, (Provider) childRedeemGiftViewModelProvider).put(SetCardPinViewModel.class, (Provider) setCardPinViewModelProvider).put(ChildChoresViewModel.class, (Provider) childChoresViewModelProvider).put(ChildPreferencesViewModel.class, (Provider) childPreferencesViewModelProvider).put(EnableAppViewModel.class, (Provider) enableAppViewModelProvider).put(ActivateCardViewModel.class, (Provider) activateCardViewModelProvider).put(VerifyIdentityViewModel.class, (Provider) verifyIdentityViewModelProvider).put(KBAQuestionsViewModel.class, (Provider) kBAQuestionsViewModelProvider).put(CardsViewModel.class, (Provider) cardsViewModelProvider).put(ReplaceCardViewModel.class, (Provider) replaceCardViewModelProvider).put(ReferralViewModel.class, (Provider) referralViewModelProvider).put(SaveViewModel.class, (Provider) saveViewModelProvider).put(RecentActivityViewModel.class, (Provider) recentActivityViewModelProvider).put(HelpWebViewViewModel.class, (Provider) helpWebViewViewModelProvider).put(ParentChoresViewModel.class, (Provider) parentChoresViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory and a new map are made on every call. Only the provider fields are shared
      // between calls, so any sharing of ViewModel instances comes from those providers or from
      // the caller's ViewModelStore, not from the factory.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private ReviewManager getReviewManager() {
      // The review manager is not cached in this class; every call goes back through the module
      // with the component's application. Callers that need a single instance should keep the
      // result themselves.
      return RefreshModuleExt_ProvideReviewManagerFactory.provideReviewManager(refreshModuleExt, application);
    }

        /**
         * Provider declared with the AppPasswordAuthentication subcomponent type under the
         * AppAuthentication module class.
         */
        private Provider<AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>
                appPasswordAuthenticationFragmentSubcomponentFactoryProvider;

        private Provider<AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory>
                appSecuritySettingsFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory>
                autofundingFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory>
                autofundingHelpFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory>
                backupSourceHelpFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the base edit factory, which is kept separate from the specific edit
         * screens.
         */
        private Provider<RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory>
                baseEditFragmentSubcomponentFactoryProvider;

        private Provider<CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory>
                cancelAccountReasonsFragmentSubcomponentFactoryProvider;

        private Provider<CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory>
                cardSelectorFragmentSubcomponentFactoryProvider;

        private Provider<InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory>
                cashToInvestFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child company stock search factory. The parent variant is a separate
         * field.
         */
        private Provider<InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory>
                childCompanyStockSearchFragmentSubcomponentFactoryProvider;

        private Provider<CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory>
                childCustomCardFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child ETF global search factory. The parent module class uses a
         * different word order.
         */
        private Provider<InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory>
                childEtfGlobalSearchFragmentSubcomponentFactoryProvider;

        private Provider<InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory>
                childEtfSearchFragmentSubcomponentFactoryProvider;

        private Provider<GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory>
                childGiveFragmentSubcomponentFactoryProvider;

        private Provider<InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory>
                childInAppReferralFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child spend factory, which is separate from the plain and parent spend
         * providers.
         */
        private Provider<SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory>
                childSpendFragmentSubcomponentFactoryProvider;

        /**
         * Assigns every factory provider this subcomponent holds. None of the provider fields has
         * an initializer, so each one stays null until this method has run, and any read of a
         * provider before that would throw a NullPointerException. No provider below reads another
         * field, either when it is assigned or when its get() runs. The assignments can therefore
         * be reordered, split or grouped without breaking a dependency between them.
         */
        private void initialize(
                final RefreshModuleExt refreshModuleExtParam,
                final MainDataModelModule mainDataModelModuleParam,
                final RefreshActivity instance) {
            // Only the anonymous Provider object is created at this point; the factory it returns
            // is not built until get() is first called. The anonymous class is created inside an
            // instance method, so it holds a reference to this RefreshActivitySubcomponentImpl,
            // and through it to the enclosing DaggerAppComponent, for as long as the provider is
            // reachable.
            this.investWelcomeFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory get() {
                            // get() builds a new InvestWelcomeFragmentSubcomponentFactory on every
                            // call and keeps no reference to it, so two callers never share one
                            // factory object. Every provider in this method follows the same rule.
                            // Caching a factory would need an explicit field or a caching wrapper.
                            return new InvestWelcomeFragmentSubcomponentFactory();
                        }
                    };
            this.investRiskQuestionsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory get() {
                            return new InvestRiskQuestionsFragmentSubcomponentFactory();
                        }
                    };
            this.investReviewFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory get() {
                            return new InvestReviewFragmentSubcomponentFactory();
                        }
                    };
            this.accountSingleSelectFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory get() {
                            return new AccountSingleSelectFragmentSubcomponentFactory();
                        }
                    };
            // This compiles only because the anonymous Provider's type argument matches the
            // declared type of accountMultiSelectFragmentSubcomponentFactoryProvider exactly.
            // Pointing the field at another fragment's factory type would fail to build rather
            // than fail at run time.
            this.accountMultiSelectFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory get() {
                            return new AccountMultiSelectFragmentSubcomponentFactory();
                        }
                    };
            // The field is named after ParentInvestDashboardFragmentSubcomponent, while the module
            // class is InvestDashboardModule_ContributeInvestDashboardFragment without "Parent".
            // This binding and the child one that follows are separate, with distinct factory
            // types, so a change to one never reaches the other.
            this.parentInvestDashboardFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory get() {
                            return new ParentInvestDashboardFragmentSubcomponentFactory();
                        }
                    };
            // Child counterpart of the dashboard binding above. It has its own module class and
            // its own factory type.
            this.childInvestDashboardFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory get() {
                            return new ChildInvestDashboardFragmentSubcomponentFactory();
                        }
                    };
            // Parent ETF search sits under InvestDashboardModule_ContributeEtfSearchFragment; the
            // child version below has its own module class. Both must be kept in step when the
            // search screen's bindings change.
            this.parentEtfSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory get() {
                            return new ParentEtfSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childEtfSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory get() {
                            return new ChildEtfSearchFragmentSubcomponentFactory();
                        }
                    };
            // The module class spells the parent variant "EtfSearchGlobal", while the child module
            // class spells it "EtfGlobalSearch". Searching for either spelling alone finds only
            // one of the pair.
            this.parentEtfGlobalSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory get() {
                            return new ParentEtfGlobalSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childEtfGlobalSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory get() {
                            return new ChildEtfGlobalSearchFragmentSubcomponentFactory();
                        }
                    };
            this.fundsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory get() {
                            return new FundsFragmentSubcomponentFactory();
                        }
                    };
            this.cashToInvestFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory get() {
                            return new CashToInvestFragmentSubcomponentFactory();
                        }
                    };
            this.taxDocumentFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory get() {
                            return new TaxDocumentFragmentSubcomponentFactory();
                        }
                    };
            this.monthlyStatementsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory get() {
                            return new MonthlyStatementsFragmentSubcomponentFactory();
                        }
                    };
            this.tradeConfirmationsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory get() {
                            return new TradeConfirmationsFragmentSubcomponentFactory();
                        }
                    };
            // Parent and child company stock search are wired as two separate bindings. Removing
            // one leaves the other in place.
            this.parentCompanyStockSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory get() {
                            return new ParentCompanyStockSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childCompanyStockSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory get() {
                            return new ChildCompanyStockSearchFragmentSubcomponentFactory();
                        }
                    };
            this.companyStockFundFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory get() {
                            return new CompanyStockFundFragmentSubcomponentFactory();
                        }
                    };
            this.childInvestWelcomeFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory get() {
                            return new ChildInvestWelcomeFragmentSubcomponentFactory();
                        }
                    };
            // The field and factory drop "Child", although the module class is
            // InvestDashboardModule_ContributeChildTermsAndConditionsFragment.
            this.termsAndConditionsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
                            return new TermsAndConditionsFragmentSubcomponentFactory();
                        }
                    };
            // The field name omits the module prefix but otherwise matches
            // InvestUpgradePlanLandingFragmentSubcomponent one to one.
            this.investUpgradePlanLandingFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory get() {
                            return new InvestUpgradePlanLandingFragmentSubcomponentFactory();
                        }
                    };
            this.nuggetWebFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory get() {
                            return new NuggetWebFragmentSubcomponentFactory();
                        }
                    };
            this.identityProtectionWebFragmentSubcomponentFactoryProvider =
                    new Provider<IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory get() {
                            return new IdentityProtectionWebFragmentSubcomponentFactory();
                        }
                    };
            this.parentSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory get() {
                            return new ParentSettingsFragmentSubcomponentFactory();
                        }
                    };
            this.fileAClaimFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory get() {
                            return new FileAClaimFragmentSubcomponentFactory();
                        }
                    };
            this.coveredMobileDevicesFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory get() {
                            return new CoveredMobileDevicesFragmentSubcomponentFactory();
                        }
                    };
            this.identityProtectionFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory get() {
                            return new IdentityProtectionFragmentSubcomponentFactory();
                        }
                    };
            this.parentProfileFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory get() {
                            return new ParentProfileFragmentSubcomponentFactory();
                        }
                    };
            // The base edit screen has a binding of its own, separate from the name, password,
            // address and email edit bindings that follow. Changing this one does not affect
            // those.
            this.baseEditFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory get() {
                            return new BaseEditFragmentSubcomponentFactory();
                        }
                    };
            this.editNameFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory get() {
                            return new EditNameFragmentSubcomponentFactory();
                        }
                    };
            this.editPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory get() {
                            return new EditPasswordFragmentSubcomponentFactory();
                        }
                    };
            this.verifyIdentityFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory get() {
                            // The factory class here is named
                            // RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory, not
                            // VerifyIdentityFragmentSubcomponentFactory. A search by the bare
                            // subcomponent name will not find it.
                            return new RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory();
                        }
                    };
            this.editAddressFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory get() {
                            return new EditAddressFragmentSubcomponentFactory();
                        }
                    };
            this.editEmailFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory get() {
                            return new EditEmailFragmentSubcomponentFactory();
                        }
                    };
            this.addChildFragmentSubcomponentFactoryProvider =
                    new Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>() {
                        @Override
                        public AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory get() {
                            // The factory class carries the prefix ACM_CACF2_. It must be
                            // referenced by that exact name, not by
                            // AddChildFragmentSubcomponentFactory.
                            return new ACM_CACF2_AddChildFragmentSubcomponentFactory();
                        }
                    };
            // Four allowance bindings follow: a plain view, an edit, a parent view and a child
            // view. Each has its own factory, so none of them stands in for another.
            this.viewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.editAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory get() {
                            return new EditAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.parentViewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ParentViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.childViewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ChildViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.fundingHistoryFragmentSubcomponentFactoryProvider =
                    new Provider<FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory get() {
                            return new FundingHistoryFragmentSubcomponentFactory();
                        }
                    };
            // The spend area has three separate bindings: plain, parent and child. The store
            // search bindings after them follow the same split.
            this.spendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory get() {
                            return new SpendFragmentSubcomponentFactory();
                        }
                    };
            this.parentSpendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory get() {
                            return new ParentSpendFragmentSubcomponentFactory();
                        }
                    };
            this.childSpendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory get() {
                            return new ChildSpendFragmentSubcomponentFactory();
                        }
                    };
            // Plain, child and parent store search each get their own factory. The order here
            // differs from the spend entries above, which is harmless because the assignments do
            // not depend on one another.
            this.storeSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory get() {
                            return new StoreSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childStoreSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory get() {
                            return new ChildStoreSearchFragmentSubcomponentFactory();
                        }
                    };
            this.parentStoreSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory get() {
                            return new ParentStoreSearchFragmentSubcomponentFactory();
                        }
                    };
            // Parent and child give are separate bindings, and no plain variant is assigned in
            // this method.
            this.parentGiveFragmentSubcomponentFactoryProvider =
                    new Provider<GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory>() {
                        @Override
                        public GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory get() {
                            return new ParentGiveFragmentSubcomponentFactory();
                        }
                    };
            this.childGiveFragmentSubcomponentFactoryProvider =
                    new Provider<GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory>() {
                        @Override
                        public GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory get() {
                            return new ChildGiveFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory get() {
                            return new MoveMoneyFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyFundingRequestFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory get() {
                            return new MoveMoneyFundingRequestFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyInvestBuySellFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory get() {
                            return new MoveMoneyInvestBuySellFragmentSubcomponentFactory();
                        }
                    };
            // This entry comes from MoveMoneyModule_ProvideNsfAlert, not from a Contribute...
            // class, and its subcomponent name has no Fragment suffix. It is nevertheless wired
            // the same way as the fragment factories around it.
            this.nsfAlertSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory get() {
                            return new NsfAlertSubcomponentFactory();
                        }
                    };
            this.notificationsFragmentSubcomponentFactoryProvider =
                    new Provider<NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
                        @Override
                        public NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
                            return new NotificationsFragmentSubcomponentFactory();
                        }
                    };
            // The funding account bindings from here through the plaid edit entry all come from
            // FundingAccountsModule. Each still has a distinct factory type.
            this.fundingAccountsFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory get() {
                            return new FundingAccountsFragmentSubcomponentFactory();
                        }
                    };
            this.verifyAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory get() {
                            return new VerifyAchFragmentSubcomponentFactory();
                        }
                    };
            this.verifyDebitFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory get() {
                            return new VerifyDebitFragmentSubcomponentFactory();
                        }
                    };
            this.editAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory get() {
                            return new EditAchFragmentSubcomponentFactory();
                        }
                    };
            this.editDebitFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory get() {
                            return new EditDebitFragmentSubcomponentFactory();
                        }
                    };
            // Adding and editing a plaid account are two bindings with two factory types, and each
            // must be changed on its own.
            this.addPlaidRefreshFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory get() {
                            return new AddPlaidRefreshFragmentSubcomponentFactory();
                        }
                    };
            this.addManualAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory get() {
                            return new AddManualAchFragmentSubcomponentFactory();
                        }
                    };
            this.addDebitAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory get() {
                            return new AddDebitAccountFragmentSubcomponentFactory();
                        }
                    };
            this.debitLoadAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory get() {
                            return new DebitLoadAccountFragmentSubcomponentFactory();
                        }
                    };
            this.editPlaidRefreshAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory get() {
                            return new EditPlaidRefreshAccountFragmentSubcomponentFactory();
                        }
                    };
            this.addApproverFragmentSubcomponentFactoryProvider =
                    new Provider<AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory>() {
                        @Override
                        public AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory get() {
                            return new AddApproverFragmentSubcomponentFactory();
                        }
                    };
            this.viewApproverFragmentSubcomponentFactoryProvider =
                    new Provider<ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory>() {
                        @Override
                        public ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory get() {
                            return new ViewApproverFragmentSubcomponentFactory();
                        }
                    };
            this.autofundingFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory get() {
                            return new AutofundingFragmentSubcomponentFactory();
                        }
                    };
            this.autofundingHelpFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory get() {
                            return new AutofundingHelpFragmentSubcomponentFactory();
                        }
                    };
            this.backupSourceHelpFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory get() {
                            return new BackupSourceHelpFragmentSubcomponentFactory();
                        }
                    };
            this.appSecuritySettingsFragmentSubcomponentFactoryProvider =
                    new Provider<AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory get() {
                            return new AppSecuritySettingsFragmentSubcomponentFactory();
                        }
                    };
            this.appPasswordAuthenticationFragmentSubcomponentFactoryProvider =
                    new Provider<AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>() {
                        @Override
                        public AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory get() {
                            // The field and subcomponent are named AppPasswordAuthentication, but
                            // the module class is
                            // AppAuthenticationModule_ContributeAppAuthenticationFragment. The
                            // factory class also carries the prefix AAM_CAAF_. Searching by any
                            // single one of these names misses the others.
                            return new AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentFactory();
                        }
                    };
            this.notificationSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
                            return new NotificationSettingsFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory get() {
                            return new ChildSettingsFragmentSubcomponentFactory();
                        }
                    };
            // Three referral bindings follow: plain, parent and child. Only the plain one uses a
            // prefixed factory class name.
            this.inAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory get() {
                            // The factory class carries the prefix IARM_CIARF_, unlike the parent
                            // and child referral factories below, which use plain names.
                            return new IARM_CIARF_InAppReferralFragmentSubcomponentFactory();
                        }
                    };
            this.parentInAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory get() {
                            return new ParentInAppReferralFragmentSubcomponentFactory();
                        }
                    };
            this.childInAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory get() {
                            return new ChildInAppReferralFragmentSubcomponentFactory();
                        }
                    };
            // The child settings profile screen and each of its edit screens below are bound one
            // by one. Adding a new edit screen means adding a new provider here as well.
            this.childSettingsProfileFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsProfileModule_ContributeChildSettingsProfileFragment.ChildSettingsProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsProfileModule_ContributeChildSettingsProfileFragment.ChildSettingsProfileFragmentSubcomponent.Factory get() {
                            return new ChildSettingsProfileFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditProfileFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment.ChildSettingsEditProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment.ChildSettingsEditProfileFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditProfileFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditNameFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment.ChildSettingsEditNameFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment.ChildSettingsEditNameFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditNameFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditPhoneFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment.ChildSettingsEditPhoneFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment.ChildSettingsEditPhoneFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditPhoneFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditUsernameFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditUsernameFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditEmailFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditEmailFragmentSubcomponentFactory();
                        }
                    };
            // This module class is spelled "Contributes" with an s, unlike most of the child
            // edit-profile entries around it, which use "Contribute". The same holds for the
            // password entry that follows.
            this.childSettingsEditGenderFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditGenderFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditPasswordFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditDateOfBirthFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditDateOfBirthFragmentSubcomponentFactory();
                        }
                    };
            this.setupEditFragmentSubcomponentFactoryProvider =
                    new Provider<SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory>() {
                        @Override
                        public SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory get() {
                            return new SetupEditFragmentSubcomponentFactory();
                        }
                    };
            this.validateGiftFragmentSubcomponentFactoryProvider =
                    new Provider<ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory>() {
                        @Override
                        public ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory get() {
                            return new ValidateGiftFragmentSubcomponentFactory();
                        }
                    };
            // The custom card area has plain, parent and child bindings, then a card selector and
            // an add-photo binding. All of them come from CustomCardModule.
            this.customCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory get() {
                            return new CustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.parentCustomCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory get() {
                            return new ParentCustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.childCustomCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory get() {
                            return new ChildCustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.cardSelectorFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory get() {
                            return new CardSelectorFragmentSubcomponentFactory();
                        }
                    };
            this.addPhotoFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory get() {
                            return new AddPhotoFragmentSubcomponentFactory();
                        }
                    };
            // The plan option bindings, from plan options through last step, all come from
            // PlanOptionsModule. The cancel-account bindings that follow come from
            // CancelAccountModule.
            this.planOptionsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory get() {
                            return new PlanOptionsFragmentSubcomponentFactory();
                        }
                    };
            this.starterPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory get() {
                            return new StarterPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            this.midPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory get() {
                            return new MidPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            this.maxPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory get() {
                            return new MaxPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            // The module class name repeats "Fragment" (ContributeAllDoneFragmentFragment), while
            // the field and factory use the single form allDone.
            this.allDoneFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory get() {
                            return new AllDoneFragmentSubcomponentFactory();
                        }
                    };
            this.lastStepFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory get() {
                            return new LastStepFragmentSubcomponentFactory();
                        }
                    };
            this.cancelAccountReasonsFragmentSubcomponentFactoryProvider =
                    new Provider<CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory>() {
                        @Override
                        public CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory get() {
                            return new CancelAccountReasonsFragmentSubcomponentFactory();
                        }
                    };
            // The field is named freeMonths, while the module class is
            // CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.
            this.freeMonthsFragmentSubcomponentFactoryProvider =
                    new Provider<CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory>() {
                        @Override
                        public CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory get() {
                            return new FreeMonthsFragmentSubcomponentFactory();
                        }
                    };
        }
		private Provider<AddChildUseCaseImpl> addChildUseCaseImplProvider;
		private Provider<AllowanceUseCaseImpl> allowanceUseCaseImplProvider;
		private Provider<CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory> cancelAccountContactSupportFragmentSubcomponentFactoryProvider;
		private Provider<CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory> cardsFragmentSubcomponentFactoryProvider;
		private Provider<CashToInvestUseCaseImpl> cashToInvestUseCaseImplProvider;
		private Provider<ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory> childActivateCardFragmentSubcomponentFactoryProvider;
		private Provider<DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory> childAppDashboardFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory> childChoresDayFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory> childChoresDetailFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory> childChoresDetailManagerFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory> childChoresFragmentSubcomponentFactoryProvider;
		private Provider<RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory> childCreateSavingsGoalFragmentSubcomponentFactoryProvider;
		private Provider<DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory> childDashboardFragmentSubcomponentFactoryProvider;

		/**
		 * Wires the second batch of this subcomponent's bindings. Each create call receives the
		 * current value of every field passed to it, so a provider field must be assigned before
		 * any statement that hands it on. A field that is still null at that point stays null
		 * inside that factory, even if it is assigned later. This method also reads fields of the
		 * enclosing component, such as schedulersProvider and the repository providers. Those must
		 * already be set when it runs.
		 */
		private void initialize2(final RefreshModuleExt intoActivityRefreshModuleExt, final MainDataModelModule mainDataModelModule, final RefreshActivity refreshActivity) {
			// Each fragment binding is an anonymous Provider that returns a new subcomponent
			// factory on every get(); nothing is cached. Creating the Provider does no work, so a
			// factory is built only when get() is called. Each binding needs its own Provider
			// field, because every module method declares its own subcomponent type and the
			// factory types are not interchangeable.
			this.cancelAccountContactSupportFragmentSubcomponentFactoryProvider = new Provider<CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory>() {
				@Override
				public CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory get() {
					return new CancelAccountContactSupportFragmentSubcomponentFactory();
				}
			};
			this.parentRedeemGiftFragmentSubcomponentFactoryProvider = new Provider<ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory>() {
				@Override
				public ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory get() {
					return new ParentRedeemGiftFragmentSubcomponentFactory();
				}
			};
			this.childRedeemGiftFragmentSubcomponentFactoryProvider = new Provider<ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory>() {
				@Override
				public ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory get() {
					return new ChildRedeemGiftFragmentSubcomponentFactory();
				}
			};
			this.setCardPinFragmentSubcomponentFactoryProvider = new Provider<SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory>() {
				@Override
				public SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory get() {
					return new SetCardPinFragmentSubcomponentFactory();
				}
			};
			// The child chores area has four bindings from ChildChoresModule: list, day, detail
			// and detail manager. Each returns a fresh factory per get().
			this.childChoresFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory get() {
					return new ChildChoresFragmentSubcomponentFactory();
				}
			};
			this.childChoresDayFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory get() {
					return new ChildChoresDayFragmentSubcomponentFactory();
				}
			};
			this.childChoresDetailFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory get() {
					return new ChildChoresDetailFragmentSubcomponentFactory();
				}
			};
			this.childChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new ChildChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.childPreferencesFragmentSubcomponentFactoryProvider = new Provider<ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory>() {
				@Override
				public ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory get() {
					return new ChildPreferencesFragmentSubcomponentFactory();
				}
			};
			this.enableAppFragmentSubcomponentFactoryProvider = new Provider<EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory>() {
				@Override
				public EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory get() {
					return new EnableAppFragmentSubcomponentFactory();
				}
			};
			// Card activation has three separate bindings: generic, child and parent. A fragment
			// gets the factory for its own subcomponent type, so one variant left unassigned does
			// not fall back to another.
			this.activateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory get() {
					return new ActivateCardFragmentSubcomponentFactory();
				}
			};
			this.childActivateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory get() {
					return new ChildActivateCardFragmentSubcomponentFactory();
				}
			};
			this.parentActivateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory get() {
					return new ParentActivateCardFragmentSubcomponentFactory();
				}
			};
			this.verifyIdentityFragmentSubcomponentFactoryProvider2 = new Provider<VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>() {
				@Override
				public VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory get() {
					return new VIM_CVIF_VerifyIdentityFragmentSubcomponentFactory();
				}
			};
			// Knowledge-based questions come in three variants from the same module: plain, Reg
			// and App. Each has its own subcomponent type, so they cannot share a provider, and
			// all three must be assigned.
			this.kBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory get() {
					return new KBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.regKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory get() {
					return new RegKBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.appKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory get() {
					return new AppKBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.cardsFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory get() {
					return new CardsFragmentSubcomponentFactory();
				}
			};
			this.parentManageCardFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory get() {
					return new ParentManageCardFragmentSubcomponentFactory();
				}
			};
			this.childManageCardFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory get() {
					return new ChildManageCardFragmentSubcomponentFactory();
				}
			};
			// The replace-card flow has four bindings from ReplaceCardModule.
			// ContributeReplaceCardFragment uses the Contribute prefix, and the other three use
			// Contributes. Imports and references must match each spelling exactly.
			this.replaceCardFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory get() {
					return new ReplaceCardFragmentSubcomponentFactory();
				}
			};
			this.reportCardLostOrStolenFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory get() {
					return new ReportCardLostOrStolenFragmentSubcomponentFactory();
				}
			};
			this.reviewTransactionFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory get() {
					return new ReviewTransactionFragmentSubcomponentFactory();
				}
			};
			this.confirmAddressFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory get() {
					return new ConfirmAddressFragmentSubcomponentFactory();
				}
			};
			this.referralFragmentSubcomponentFactoryProvider = new Provider<ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory>() {
				@Override
				public ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory get() {
					return new ReferralFragmentSubcomponentFactory();
				}
			};
			// This field is named after the DashboardFragmentSubcomponent type, but the module
			// method is ContributeParentDashboardManagerFragment. To find this binding, search by
			// the subcomponent type, not by the method name.
			this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory get() {
					return new DashboardFragmentSubcomponentFactory();
				}
			};
			this.familyMemberFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory get() {
					return new FamilyMemberFragmentSubcomponentFactory();
				}
			};
			this.parentDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory get() {
					return new ParentDashboardFragmentSubcomponentFactory();
				}
			};
			// The dashboard module contributes five bindings: dashboard manager, family member,
			// parent, child and child app. Each uses a distinct subcomponent type.
			this.childDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory get() {
					return new ChildDashboardFragmentSubcomponentFactory();
				}
			};
			this.childAppDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory get() {
					return new ChildAppDashboardFragmentSubcomponentFactory();
				}
			};
			// The save area has eleven bindings from RefreshSaveModule. Here too, field names
			// follow subcomponent types rather than method names. For example,
			// roundUpsFragmentSubcomponentFactoryProvider comes from ContributeRoundupsFragment,
			// and parentSaveFragmentSubcomponentFactoryProvider from
			// ContributeRefreshParentSaveFragment.
			this.parentSaveFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory get() {
					return new ParentSaveFragmentSubcomponentFactory();
				}
			};
			this.childSaveFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory get() {
					return new ChildSaveFragmentSubcomponentFactory();
				}
			};
			this.parentPaidInterestFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory get() {
					return new ParentPaidInterestFragmentSubcomponentFactory();
				}
			};
			this.parentPPIFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory get() {
					return new ParentPPIFragmentSubcomponentFactory();
				}
			};
			this.childPPIFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory get() {
					return new ChildPPIFragmentSubcomponentFactory();
				}
			};
			this.roundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory get() {
					return new RoundUpsFragmentSubcomponentFactory();
				}
			};
			this.createSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new CreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.parentCreateSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new ParentCreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.childCreateSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new ChildCreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.parentRoundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory get() {
					return new ParentRoundUpsFragmentSubcomponentFactory();
				}
			};
			this.childRoundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildRoundUpsFragment.ChildRoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildRoundUpsFragment.ChildRoundUpsFragmentSubcomponent.Factory get() {
					return new ChildRoundUpsFragmentSubcomponentFactory();
				}
			};
			// Recent activity has three variants: generic, parent and child. Each comes from its
			// own method on RecentActivityModule.
			this.recentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory get() {
					return new RecentActivityFragmentSubcomponentFactory();
				}
			};
			this.parentRecentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory get() {
					return new ParentRecentActivityFragmentSubcomponentFactory();
				}
			};
			this.childRecentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeChildRecentActivityFragment.ChildRecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeChildRecentActivityFragment.ChildRecentActivityFragmentSubcomponent.Factory get() {
					return new ChildRecentActivityFragmentSubcomponentFactory();
				}
			};
			this.helpWebViewFragmentSubcomponentFactoryProvider = new Provider<HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.Factory>() {
				@Override
				public HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.Factory get() {
					return new HelpWebViewFragmentSubcomponentFactory();
				}
			};
			// The parent chores area has eleven bindings from ParentChoresModule.
			// onetimeChoreFragmentSubcomponentFactoryProvider comes from
			// ContributeOnetimeChoresFragment. The singular and plural spellings differ between
			// the field and the method, so keep each as spelled.
			this.parentChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory get() {
					return new ParentChoresFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory get() {
					return new OnetimeChoreFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory get() {
					return new WeeklyChoresFragmentSubcomponentFactory();
				}
			};
			this.addWeeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory get() {
					return new AddWeeklyChoresFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreOptionsFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory get() {
					return new OnetimeChoreOptionsFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new OnetimeChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreDetailFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory get() {
					return new OnetimeChoreDetailFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new WeeklyChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresDetailFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory get() {
					return new WeeklyChoresDetailFragmentSubcomponentFactory();
				}
			};
			this.editWeeklyChoreFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory get() {
					return new EditWeeklyChoreFragmentSubcomponentFactory();
				}
			};
			this.scheduleWeeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory get() {
					return new ScheduleWeeklyChoresFragmentSubcomponentFactory();
				}
			};
			// The active-parent and active-child providers must be assigned before the use-case
			// factories that take them: refresh, dashboard, parent settings, parent profile and
			// allowance. Both are bound to the mainDataModelModule instance given to this
			// subcomponent. No caching wrapper is applied here, so each get() goes back to that
			// module.
			this.provideActiveParentProvider = MainDataModelModule_ProvideActiveParentFactory.create(mainDataModelModule);
			this.provideActiveChildProvider = MainDataModelModule_ProvideActiveChildFactory.create(mainDataModelModule);
			// The refresh use case takes fourteen providers, in the order of
			// RefreshUseCaseImpl_Factory.create's parameters: schedulers, user, active parent,
			// active child, auth, funding, deeplink, account management, invest, rules, chore,
			// gift, analytics, application. It gets analyticsProvider (GLAnalytics), not
			// providesAnalyticsProvider (Analytics). This is the only use case here that receives
			// the deeplink repository.
			this.refreshUseCaseImplProvider = RefreshUseCaseImpl_Factory.create(schedulersProvider, userRepositoryImplProvider, provideActiveParentProvider, provideActiveChildProvider, authRepositoryImplProvider, fundingRepositoryImplProvider, deeplinkRepositoryImplProvider, accountManagementRepositoryImplProvider, investRepositoryImplProvider, rulesRepositoryImplProvider, choreRepositoryImplProvider, giftRepositoryImplProvider, analyticsProvider, applicationProvider);
			// The raw (Provider) cast lets the use-case provider through where the view-model
			// factory declares a different Provider type. Java generics are invariant, so a
			// Provider of an implementation class is not assignable to a Provider of one of its
			// supertypes. The cast switches off the compile-time check for this one argument.
			// Passing the wrong use-case provider here would still compile, and the mismatch would
			// show up only at runtime. Every view-model line below uses the same cast and has the
			// same exposure.
			this.refreshViewModelProvider = RefreshViewModel_Factory.create(schedulersProvider, (Provider) refreshUseCaseImplProvider);
			// The dashboard use case takes eighteen providers. Unlike the refresh use case, it
			// gets the card, dashboard, user-actions, user-action-features, settings and
			// Optimizely providers. It also gets the Analytics provider rather than the
			// GLAnalytics one. Keep the two analytics providers apart, because they are different
			// types and each factory expects its own.
			this.dashboardUseCaseImplProvider = DashboardUseCaseImpl_Factory.create(schedulersProvider, cardRepositoryImplProvider, rulesRepositoryImplProvider, investRepositoryImplProvider, dashboardRepositoryImplProvider, choreRepositoryImplProvider, userRepositoryImplProvider, userActionsRepositoryImplProvider, userActionFeaturesRepositoryImplProvider, fundingRepositoryImplProvider, accountManagementRepositoryImplProvider, provideActiveParentProvider, provideActiveChildProvider, giftRepositoryImplProvider, settingProvider, optimizelyRepositoryImplProvider, providesAnalyticsProvider, applicationProvider);
			this.dashboardViewModelProvider = DashboardViewModel_Factory.create(schedulersProvider, (Provider) dashboardUseCaseImplProvider);
			// Each view-model provider below is built from the use-case provider assigned on the
			// line just before it. Keep each pair in that order, so the view-model factory never
			// receives a null use-case provider.
			this.investRiskQuestionsUseCaseImplProvider = InvestRiskQuestionsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.investProfileSetUpViewModelProvider = InvestProfileSetUpViewModel_Factory.create(schedulersProvider, (Provider) investRiskQuestionsUseCaseImplProvider);
			// The invest dashboard, funds and company-stock-fund use cases take the
			// account-management repository in addition to the invest repository. The search,
			// tax-document, statement, trade-confirmation and terms use cases take the invest
			// repository alone.
			this.investDashboardUseCaseImplProvider = InvestDashboardUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.investDashboardViewModelProvider = InvestDashboardViewModel_Factory.create(schedulersProvider, (Provider) investDashboardUseCaseImplProvider);
			this.etfSearchUseCaseImplProvider = EtfSearchUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.etfSearchViewModelProvider = EtfSearchViewModel_Factory.create(schedulersProvider, (Provider) etfSearchUseCaseImplProvider);
			this.fundsUseCaseImplProvider = FundsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.fundsViewModelProvider = FundsViewModel_Factory.create(schedulersProvider, (Provider) fundsUseCaseImplProvider);
			// The cash-to-invest use case takes only the schedulers provider. No repository
			// reaches it through this wiring.
			this.cashToInvestUseCaseImplProvider = CashToInvestUseCaseImpl_Factory.create(schedulersProvider);
			this.cashToInvestViewModelProvider = CashToInvestViewModel_Factory.create(schedulersProvider, (Provider) cashToInvestUseCaseImplProvider);
			this.taxDocumentUseCaseImplProvider = TaxDocumentUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.taxDocumentViewModelProvider = TaxDocumentViewModel_Factory.create(schedulersProvider, (Provider) taxDocumentUseCaseImplProvider);
			this.monthlyStatementsUseCaseImplProvider = MonthlyStatementsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.monthlyStatementsViewModelProvider = MonthlyStatementsViewModel_Factory.create(schedulersProvider, (Provider) monthlyStatementsUseCaseImplProvider);
			this.tradeConfirmationsUseCaseImplProvider = TradeConfirmationsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.tradeConfirmationsViewModelProvider = TradeConfirmationsViewModel_Factory.create(schedulersProvider, (Provider) tradeConfirmationsUseCaseImplProvider);
			this.companyStockSearchUseCaseImplProvider = CompanyStockSearchUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.companyStockSearchViewModelProvider = CompanyStockSearchViewModel_Factory.create(schedulersProvider, (Provider) companyStockSearchUseCaseImplProvider);
			this.companyStockFundUseCaseImplProvider = CompanyStockFundUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.companyStockFundViewModelProvider = CompanyStockFundViewModel_Factory.create(schedulersProvider, (Provider) companyStockFundUseCaseImplProvider);
			// The child-invest-welcome use case also takes only the schedulers provider.
			this.childInvestWelcomeUseCaseImplProvider = ChildInvestWelcomeUseCaseImpl_Factory.create(schedulersProvider);
			this.childInvestWelcomeViewModelProvider = ChildInvestWelcomeViewModel_Factory.create(schedulersProvider, (Provider) childInvestWelcomeUseCaseImplProvider);
			this.termsAndConditionsUseCaseImplProvider = TermsAndConditionsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(schedulersProvider, (Provider) termsAndConditionsUseCaseImplProvider);
			// The upgrade-plan landing use case depends on the Optimizely repository, not on the
			// invest repository that its invest neighbours use.
			this.investUpgradePlanLandingUseCaseImplProvider = InvestUpgradePlanLandingUseCaseImpl_Factory.create(schedulersProvider, optimizelyRepositoryImplProvider);
			this.investUpgradePlanLandingViewModelProvider = InvestUpgradePlanLandingViewModel_Factory.create(schedulersProvider, (Provider) investUpgradePlanLandingUseCaseImplProvider);
			// The parent-settings use case takes the account-management, card, wallet and
			// Optimizely repositories plus the active parent. It gets no active-child provider.
			this.parentSettingsUseCaseImplProvider = ParentSettingsUseCaseImpl_Factory.create(schedulersProvider, accountManagementRepositoryImplProvider, cardRepositoryImplProvider, walletRepositoryImplProvider, optimizelyRepositoryImplProvider, provideActiveParentProvider);
			this.parentSettingsViewModelProvider = ParentSettingsViewModel_Factory.create(schedulersProvider, (Provider) parentSettingsUseCaseImplProvider);
			this.identityProtectionUseCaseImplProvider = IdentityProtectionUseCaseImpl_Factory.create(schedulersProvider, accountManagementRepositoryImplProvider);
			this.identityProtectionViewModelProvider = IdentityProtectionViewModel_Factory.create(schedulersProvider, (Provider) identityProtectionUseCaseImplProvider);
			// The parent-profile use case is the only one here given deviceAuthenticationProvider
			// and credentialsStorageProvider. It also takes the registration repository and the
			// active parent. Its seven arguments follow
			// RefreshParentProfileUseCaseImpl_Factory.create's parameter order.
			this.refreshParentProfileUseCaseImplProvider = RefreshParentProfileUseCaseImpl_Factory.create(schedulersProvider, userRepositoryImplProvider, authRepositoryImplProvider, provideActiveParentProvider, registrationRepositoryImplProvider, deviceAuthenticationProvider, credentialsStorageProvider);
			this.parentProfileViewModelProvider = ParentProfileViewModel_Factory.create(schedulersProvider, (Provider) refreshParentProfileUseCaseImplProvider);
			// The add-child use case takes the registration and user repositories. It is not given
			// the active parent or child.
			this.addChildUseCaseImplProvider = AddChildUseCaseImpl_Factory.create(schedulersProvider, registrationRepositoryImplProvider, userRepositoryImplProvider);
			this.addChildViewModelProvider = AddChildViewModel_Factory.create(schedulersProvider, (Provider) addChildUseCaseImplProvider);
			// AllowanceUseCaseImpl_Factory.create takes the rules repository before the
			// schedulers, unlike every other use case in this method. Follow that signature, not
			// the surrounding pattern. Only the active-child provider is passed, never the active
			// parent.
			this.allowanceUseCaseImplProvider = AllowanceUseCaseImpl_Factory.create(rulesRepositoryImplProvider, schedulersProvider, provideActiveChildProvider);
			this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(schedulersProvider, (Provider) allowanceUseCaseImplProvider);
			// The funding-history use case reads only the wallet repository besides the
			// schedulers.
			this.fundingHistoryUseCaseImplProvider = FundingHistoryUseCaseImpl_Factory.create(schedulersProvider, walletRepositoryImplProvider);
			this.fundingHistoryViewModelProvider = FundingHistoryViewModel_Factory.create(schedulersProvider, (Provider) fundingHistoryUseCaseImplProvider);
		}
    /**
     * Use-case and view-model providers come in pairs. Each view-model factory receives the
     * provider of its own use case, so the use-case field must be set first.
     */
    private Provider<ActivateCardUseCaseImpl> activateCardUseCaseImplProvider;

    private Provider<AddApproverUseCaseImpl> addApproverUseCaseImplProvider;

    private Provider<AppAuthenticationUseCaseImpl> appAuthenticationUseCaseImplProvider;

    private Provider<AppSecuritySettingsUseCaseImpl> appSecuritySettingsUseCaseImplProvider;

    private Provider<AutofundingUseCaseImpl> autofundingUseCaseImplProvider;

    private Provider<CancelAccountUseCaseImpl> cancelAccountUseCaseImplProvider;

    private Provider<CardsUseCaseImpl> cardsUseCaseImplProvider;

    private Provider<ChildChoresUseCaseImpl> childChoresUseCaseImplProvider;

    private Provider<ChildPreferencesUseCaseImpl> childPreferencesUseCaseImplProvider;

    private Provider<ChildRedeemGiftUseCaseImpl> childRedeemGiftUseCaseImplProvider;

    private Provider<ChildSettingsEditProfileUseCaseImpl> childSettingsEditProfileUseCaseImplProvider;

    private Provider<ChildSettingsProfileUseCaseImpl> childSettingsProfileUseCaseImplProvider;

    private Provider<ChildSettingsUseCaseImpl> childSettingsUseCaseImplProvider;

    private Provider<CustomCardUseCaseImpl> customCardUseCaseImplProvider;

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

    /**
     * Each subcomponent instance builds its own modules. All fragment subcomponents created
     * through this one share this mainDataModelModule for active parent and child, but a second
     * instance of this class would not.
     */
    private RefreshActivitySubcomponentImpl() {
      this.refreshModuleExt = new RefreshModuleExt();
      this.mainDataModelModule = new MainDataModelModule();
    }

    @Override
    public void inject(RefreshActivity activity) {
      injectRefreshActivity(activity);
    }

    /**
     * Fills every injected member of the activity and returns the same object. Members are set one
     * at a time in this order, so if a provider or factory throws partway, the members already set
     * stay set and the rest stay unset.
     */
    private RefreshActivity injectRefreshActivity(RefreshActivity instance) {
      // The fragment injector is set first, before any other member. Fragments of this activity
      // are later injected through the subcomponents defined below.
      RefreshActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RefreshActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      RefreshActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      RefreshActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      RefreshActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      // The presenter is requested from refreshModuleExt on every call. Injecting the same
      // activity twice asks the module again rather than reusing the first result.
      RefreshActivity_MembersInjector.injectPresenter(
          instance, RefreshModuleExt_ProvideRefreshPresenterFactory.provideRefreshPresenter(refreshModuleExt));
      RefreshActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      // Active parent and child both come from this subcomponent's mainDataModelModule, the same
      // module the fragment subcomponents use for their active child.
      RefreshActivity_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
      RefreshActivity_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
      RefreshActivity_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
      // Each provider's get() runs once per injection. Whether the activity shares an instance
      // with other screens depends on how the outer providers were bound.
      RefreshActivity_MembersInjector.injectDataDog(instance, dataDogProvider.get());
      RefreshActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      return instance;
    }

    private final class WeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent {
      private WeeklyChoresFragmentSubcomponentImpl(WeeklyChoresFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresFragment fragment) {
        injectWeeklyChoresFragment(fragment);
      }

      /**
       * Receives the schedulers, view model factory, active child and analytics, with no feature
       * toggle. The active child is set before analytics, which has no effect because the values
       * are independent.
       */
      private WeeklyChoresFragment injectWeeklyChoresFragment(WeeklyChoresFragment instance) {
        WeeklyChoresFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        WeeklyChoresFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        WeeklyChoresFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        WeeklyChoresFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for one AddWeeklyChoresFragment. The same pattern repeats for every
     * fragment type below.
     */
    private final class AddWeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent create(AddWeeklyChoresFragment instance) {
        // A null fragment fails here with NullPointerException when the subcomponent is created,
        // not later when it is injected.
        Preconditions.checkNotNull(instance);
        return new AddWeeklyChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddWeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent keeps no reference to it, and
       * inject works on whichever fragment it is given.
       */
      private AddWeeklyChoresFragmentSubcomponentImpl(AddWeeklyChoresFragment instance) {
      }

      @Override
      public void inject(AddWeeklyChoresFragment fragment) {
        injectAddWeeklyChoresFragment(fragment);
      }

      /**
       * This fragment gets schedulers, the view model factory and the active child, but no
       * analytics. Adding a member here also needs the matching method on its members injector.
       */
      private AddWeeklyChoresFragment injectAddWeeklyChoresFragment(AddWeeklyChoresFragment instance) {
        AddWeeklyChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddWeeklyChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddWeeklyChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoreOptionsFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent create(OnetimeChoreOptionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoreOptionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoreOptionsFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent {
      private OnetimeChoreOptionsFragmentSubcomponentImpl(OnetimeChoreOptionsFragment instance) {
      }

      @Override
      public void inject(OnetimeChoreOptionsFragment fragment) {
        injectOnetimeChoreOptionsFragment(fragment);
      }

      /**
       * Unlike the add-weekly screen, this one also receives analytics.
       */
      private OnetimeChoreOptionsFragment injectOnetimeChoreOptionsFragment(OnetimeChoreOptionsFragment instance) {
        OnetimeChoreOptionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoreOptionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoreOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoreOptionsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoresDetailManagerFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent create(OnetimeChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoresDetailManagerFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent {
      private OnetimeChoresDetailManagerFragmentSubcomponentImpl(OnetimeChoresDetailManagerFragment instance) {
      }

      @Override
      public void inject(OnetimeChoresDetailManagerFragment fragment) {
        injectOnetimeChoresDetailManagerFragment(fragment);
      }

      /**
       * The manager fragment gets the same four members as the one-time options screen.
       */
      private OnetimeChoresDetailManagerFragment injectOnetimeChoresDetailManagerFragment(OnetimeChoresDetailManagerFragment instance) {
        OnetimeChoresDetailManagerFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoreDetailFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent create(OnetimeChoreDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoreDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoreDetailFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent {
      private OnetimeChoreDetailFragmentSubcomponentImpl(OnetimeChoreDetailFragment instance) {
      }

      @Override
      public void inject(OnetimeChoreDetailFragment fragment) {
        injectOnetimeChoreDetailFragment(fragment);
      }

      /**
       * The only fragment here that also receives the active parent. Both values come from the
       * activity-level mainDataModelModule.
       */
      private OnetimeChoreDetailFragment injectOnetimeChoreDetailFragment(OnetimeChoreDetailFragment instance) {
        OnetimeChoreDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoreDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoreDetailFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoreDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        // Active parent is set last, after the active child. Moving it does not change which
        // module supplies it.
        OnetimeChoreDetailFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class WeeklyChoresDetailManagerFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent create(WeeklyChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WeeklyChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class WeeklyChoresDetailManagerFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent {
      private WeeklyChoresDetailManagerFragmentSubcomponentImpl(WeeklyChoresDetailManagerFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresDetailManagerFragment fragment) {
        injectWeeklyChoresDetailManagerFragment(fragment);
      }

      /**
       * Same members as the one-time manager. Analytics is included, unlike in the weekly detail
       * fragment below.
       */
      private WeeklyChoresDetailManagerFragment injectWeeklyChoresDetailManagerFragment(WeeklyChoresDetailManagerFragment instance) {
        WeeklyChoresDetailManagerFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class WeeklyChoresDetailFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent create(WeeklyChoresDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WeeklyChoresDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class WeeklyChoresDetailFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent {
      private WeeklyChoresDetailFragmentSubcomponentImpl(WeeklyChoresDetailFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresDetailFragment fragment) {
        injectWeeklyChoresDetailFragment(fragment);
      }

      /**
       * No analytics member is set for this fragment, unlike the manager that hosts the weekly
       * detail screens.
       */
      private WeeklyChoresDetailFragment injectWeeklyChoresDetailFragment(WeeklyChoresDetailFragment instance) {
        WeeklyChoresDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WeeklyChoresDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WeeklyChoresDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class EditWeeklyChoreFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent create(EditWeeklyChoreFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditWeeklyChoreFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditWeeklyChoreFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent {
      private EditWeeklyChoreFragmentSubcomponentImpl(EditWeeklyChoreFragment instance) {
      }

      @Override
      public void inject(EditWeeklyChoreFragment fragment) {
        injectEditWeeklyChoreFragment(fragment);
      }

      /**
       * The view model factory is requested again for each fragment injection. No result is kept
       * between injections in this class.
       */
      private EditWeeklyChoreFragment injectEditWeeklyChoreFragment(EditWeeklyChoreFragment instance) {
        EditWeeklyChoreFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditWeeklyChoreFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditWeeklyChoreFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        EditWeeklyChoreFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ScheduleWeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent create(ScheduleWeeklyChoresFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScheduleWeeklyChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScheduleWeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent {
      private ScheduleWeeklyChoresFragmentSubcomponentImpl(ScheduleWeeklyChoresFragment instance) {
      }

      @Override
      public void inject(ScheduleWeeklyChoresFragment fragment) {
        injectScheduleWeeklyChoresFragment(fragment);
      }

      /**
       * Schedulers, view model factory, analytics and active child, in the same order as the other
       * chore screens that use analytics.
       */
      private ScheduleWeeklyChoresFragment injectScheduleWeeklyChoresFragment(ScheduleWeeklyChoresFragment instance) {
        ScheduleWeeklyChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ScheduleWeeklyChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ScheduleWeeklyChoresFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ScheduleWeeklyChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Entry point for the parent chores screen. Each create call builds a new, stateless
     * subcomponent.
     */
    private final class ParentChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent
            .Factory {
      @Override
      public ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent
          create(ParentChoresFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent exists,
        // so the injection methods never see null from this path.
        Preconditions.checkNotNull(fragment);
        return new ParentChoresFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects schedulers, view model factory, analytics, feature toggle and active child, in that
     * order.
     */
    private final class ParentChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeParentChoresFragment
            .ParentChoresFragmentSubcomponent {

      /**
       * The fragment argument is not stored. The subcomponent keeps no state, and inject works on
       * whatever instance it is handed, which need not be the one passed to create.
       */
      private ParentChoresFragmentSubcomponentImpl(ParentChoresFragment fragment) {
      }

      @Override
      public void inject(ParentChoresFragment fragment) {
        injectParentChoresFragment(fragment);
      }

      /**
       * Members are set one after another from separate providers, and none of these values
       * depends on another. The order can change freely. If a later provider throws, the fields
       * set before it stay set on the fragment.
       */
      private ParentChoresFragment injectParentChoresFragment(ParentChoresFragment instance) {
        // Each injection calls get() again. Whether two fragments share one schedulers object
        // depends on how that provider is bound.
        ParentChoresFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, not the root
        // component. Fragments injected through different activities therefore go through
        // different activity subcomponents.
        ParentChoresFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ParentChoresFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        ParentChoresFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active child is looked up at injection time, not when the subcomponent is created. A
        // fragment injected again picks up whatever the module provides at that moment.
        ParentChoresFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // The instance is returned only so the call can be chained. inject discards it.
        return instance;
      }
    }

    /**
     * Same null check as the other factories. Passing null fails before construction.
     */
    private final class WeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresFragment
            .WeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent
          create(WeeklyChoresFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WeeklyChoresFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One-time chores get their own factory, separate from weekly chores, though both are
     * contributed by the same chores module.
     */
    private final class OnetimeChoreFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoresFragment
            .OnetimeChoreFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent
          create(OnetimeChoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnetimeChoreFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OnetimeChoreFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoresFragment
            .OnetimeChoreFragmentSubcomponent {

      private OnetimeChoreFragmentSubcomponentImpl(OnetimeChoreFragment fragment) {
      }

      @Override
      public void inject(OnetimeChoreFragment fragment) {
        injectOnetimeChoreFragment(fragment);
      }

      private OnetimeChoreFragment injectOnetimeChoreFragment(OnetimeChoreFragment instance) {
        OnetimeChoreFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        OnetimeChoreFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        OnetimeChoreFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        OnetimeChoreFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // This is the only fragment here that receives the active parent as well as the active
        // child. Both are read from the same activity module.
        OnetimeChoreFragment_MembersInjector.injectActiveParent(
            instance,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class HelpWebViewFragmentSubcomponentFactory
        implements HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent
            .Factory {
      @Override
      public HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent
          create(HelpWebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpWebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HelpWebViewFragmentSubcomponentImpl
        implements HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent {

      private HelpWebViewFragmentSubcomponentImpl(HelpWebViewFragment fragment) {
      }

      @Override
      public void inject(HelpWebViewFragment fragment) {
        injectHelpWebViewFragment(fragment);
      }

      /**
       * The help screen gets the three app-wide values plus the activity view model factory. It
       * takes nothing from the activity data module, so it does not depend on an active child.
       */
      private HelpWebViewFragment injectHelpWebViewFragment(HelpWebViewFragment instance) {
        HelpWebViewFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        HelpWebViewFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        HelpWebViewFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        HelpWebViewFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Child variant of recent activity. It is injected exactly like the parent and base variants.
     */
    private final class ChildRecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeChildRecentActivityFragment
            .ChildRecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeChildRecentActivityFragment
              .ChildRecentActivityFragmentSubcomponent
          create(ChildRecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildRecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildRecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeChildRecentActivityFragment
            .ChildRecentActivityFragmentSubcomponent {

      private ChildRecentActivityFragmentSubcomponentImpl(ChildRecentActivityFragment fragment) {
      }

      @Override
      public void inject(ChildRecentActivityFragment fragment) {
        injectChildRecentActivityFragment(fragment);
      }

      private ChildRecentActivityFragment injectChildRecentActivityFragment(
          ChildRecentActivityFragment instance) {
        // The child, parent and base recent-activity fragments all go through the shared
        // RecentActivityFragment injector. They receive the same four members whatever the
        // subtype, and none of them gets an active child.
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ParentRecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeParentRecentActivityFragment
            .ParentRecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeParentRecentActivityFragment
              .ParentRecentActivityFragmentSubcomponent
          create(ParentRecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentRecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentRecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeParentRecentActivityFragment
            .ParentRecentActivityFragmentSubcomponent {

      private ParentRecentActivityFragmentSubcomponentImpl(ParentRecentActivityFragment fragment) {
      }

      @Override
      public void inject(ParentRecentActivityFragment fragment) {
        injectParentRecentActivityFragment(fragment);
      }

      private ParentRecentActivityFragment injectParentRecentActivityFragment(
          ParentRecentActivityFragment instance) {
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeRecentActivityFragment
            .RecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeRecentActivityFragment
              .RecentActivityFragmentSubcomponent
          create(RecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeRecentActivityFragment
            .RecentActivityFragmentSubcomponent {

      private RecentActivityFragmentSubcomponentImpl(RecentActivityFragment fragment) {
      }

      @Override
      public void inject(RecentActivityFragment fragment) {
        injectRecentActivityFragment(fragment);
      }

      private RecentActivityFragment injectRecentActivityFragment(
          RecentActivityFragment instance) {
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Child round-ups factory. The resulting injection matches the parent round-ups one member for
     * member.
     */
    private final class ChildRoundUpsFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeChildRoundUpsFragment
            .ChildRoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildRoundUpsFragment
              .ChildRoundUpsFragmentSubcomponent
          create(ChildRoundUpsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildRoundUpsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildRoundUpsFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeChildRoundUpsFragment
            .ChildRoundUpsFragmentSubcomponent {

      private ChildRoundUpsFragmentSubcomponentImpl(ChildRoundUpsFragment fragment) {
      }

      @Override
      public void inject(ChildRoundUpsFragment fragment) {
        injectChildRoundUpsFragment(fragment);
      }

      private ChildRoundUpsFragment injectChildRoundUpsFragment(ChildRoundUpsFragment instance) {
        // Both round-ups variants share RoundUpsFragment_MembersInjector and receive the same five
        // members. That includes the active child from the activity module.
        RoundUpsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentRoundUpsFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeParentRoundUpsFragment
            .ParentRoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentRoundUpsFragment
              .ParentRoundUpsFragmentSubcomponent
          create(ParentRoundUpsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentRoundUpsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentRoundUpsFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeParentRoundUpsFragment
            .ParentRoundUpsFragmentSubcomponent {

      private ParentRoundUpsFragmentSubcomponentImpl(ParentRoundUpsFragment fragment) {
      }

      @Override
      public void inject(ParentRoundUpsFragment fragment) {
        injectParentRoundUpsFragment(fragment);
      }

      private ParentRoundUpsFragment injectParentRoundUpsFragment(
          ParentRoundUpsFragment instance) {
        // Same member set and order as the child round-ups variant. The active child is injected
        // here too, and no active parent is.
        RoundUpsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Child create-savings-goal factory. It rejects a null fragment the same way as the others.
     */
    private final class ChildCreateSavingsGoalFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
            .ChildCreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
              .ChildCreateSavingsGoalFragmentSubcomponent
          create(ChildCreateSavingsGoalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCreateSavingsGoalFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCreateSavingsGoalFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
            .ChildCreateSavingsGoalFragmentSubcomponent {

      private ChildCreateSavingsGoalFragmentSubcomponentImpl(ChildCreateSavingsGoalFragment fragment) {
      }

      @Override
      public void inject(ChildCreateSavingsGoalFragment fragment) {
        injectChildCreateSavingsGoalFragment(fragment);
      }

      private ChildCreateSavingsGoalFragment injectChildCreateSavingsGoalFragment(
          ChildCreateSavingsGoalFragment instance) {
        // Goes through the shared create-savings-goal injector and gets four members with no
        // feature toggle, so a feature check in this fragment has nothing injected to read.
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentCreateSavingsGoalFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeParentCreateSavingsGoalFragment
            .ParentCreateSavingsGoalFragmentSubcomponent {
      /**
       * The fragment argument is ignored; injection acts only on the instance passed to inject,
       * which may differ from this one.
       */
      private ParentCreateSavingsGoalFragmentSubcomponentImpl(
          ParentCreateSavingsGoalFragment instance) {

      }

      @Override
      public void inject(ParentCreateSavingsGoalFragment fragment) {
        injectParentCreateSavingsGoalFragment(fragment);
      }

      /**
       * Shares CreateSavingsGoalFragment_MembersInjector with CreateSavingsGoalFragment, so a
       * member added there must also be added here. Neither variant receives a feature toggle.
       */
      private ParentCreateSavingsGoalFragment injectParentCreateSavingsGoalFragment(
          ParentCreateSavingsGoalFragment instance) {
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The static provider runs on every injection, so a recreated fragment gets the active
        // child at that moment, not the one from a previous injection.
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Each factory checks for null and builds a subcomponent; the subcomponent keeps no reference
     * to the fragment.
     */
    private final class ParentCreateSavingsGoalFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent create(
          ParentCreateSavingsGoalFragment instance) {
        // Throws NullPointerException on a null fragment, so no subcomponent is built for it.
        Preconditions.checkNotNull(instance);
        return new ParentCreateSavingsGoalFragmentSubcomponentImpl(instance);
      }
    }

    private final class CreateSavingsGoalFragmentSubcomponentFactory implements RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent create(
          CreateSavingsGoalFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateSavingsGoalFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same member set as the parent variant above; keep the two injection bodies in step.
     */
    private final class CreateSavingsGoalFragmentSubcomponentImpl implements RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent {
      private CreateSavingsGoalFragmentSubcomponentImpl(CreateSavingsGoalFragment instance) {

      }


      @Override
      public void inject(CreateSavingsGoalFragment fragment) {
        injectCreateSavingsGoalFragment(fragment);
      }

      private CreateSavingsGoalFragment injectCreateSavingsGoalFragment(
          CreateSavingsGoalFragment instance) {
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class RoundUpsFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent create(
          RoundUpsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RoundUpsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Unlike the savings goal screens, round-ups also receive the feature toggle.
     */
    private final class RoundUpsFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent {
      private RoundUpsFragmentSubcomponentImpl(RoundUpsFragment instance) {

      }


      @Override
      public void inject(RoundUpsFragment fragment) {
        injectRoundUpsFragment(fragment);
      }

      private RoundUpsFragment injectRoundUpsFragment(RoundUpsFragment instance) {
        RoundUpsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildPPIFragmentSubcomponentFactory implements RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent create(
          ChildPPIFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildPPIFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injected through ParentPaidInterestFragment_MembersInjector, sharing its five members with
     * ParentPPIFragment and ParentPaidInterestFragment; all three must change together.
     */
    private final class ChildPPIFragmentSubcomponentImpl implements RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent {
      private ChildPPIFragmentSubcomponentImpl(ChildPPIFragment instance) {

      }


      @Override
      public void inject(ChildPPIFragment fragment) {
        injectChildPPIFragment(fragment);
      }

      /**
       * Still receives the active child from the data model module like the other two, even though
       * it is the child-facing screen.
       */
      private ChildPPIFragment injectChildPPIFragment(ChildPPIFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentPPIFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent create(
          ParentPPIFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentPPIFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentPPIFragmentSubcomponentImpl implements RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent {
      private ParentPPIFragmentSubcomponentImpl(ParentPPIFragment instance) {

      }


      @Override
      public void inject(ParentPPIFragment fragment) {
        injectParentPPIFragment(fragment);
      }

      private ParentPPIFragment injectParentPPIFragment(ParentPPIFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentPaidInterestFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent create(
          ParentPaidInterestFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentPaidInterestFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Base of the ChildPPIFragment and ParentPPIFragment injections above; it gets the same five
     * members they do.
     */
    private final class ParentPaidInterestFragmentSubcomponentImpl implements RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent {
      private ParentPaidInterestFragmentSubcomponentImpl(ParentPaidInterestFragment instance) {

      }


      @Override
      public void inject(ParentPaidInterestFragment fragment) {
        injectParentPaidInterestFragment(fragment);
      }

      private ParentPaidInterestFragment injectParentPaidInterestFragment(
          ParentPaidInterestFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSaveFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent create(
          ChildSaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildSaveFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injected through SaveFragment_MembersInjector, like ParentSaveFragment, so both save screens
     * get identical members.
     */
    private final class ChildSaveFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent {
      private ChildSaveFragmentSubcomponentImpl(ChildSaveFragment instance) {

      }


      @Override
      public void inject(ChildSaveFragment fragment) {
        injectChildSaveFragment(fragment);
      }

      /**
       * Both save screens receive the active child; neither receives an active parent.
       */
      private ChildSaveFragment injectChildSaveFragment(ChildSaveFragment instance) {
        SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SaveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SaveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentSaveFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent create(
          ParentSaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentSaveFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentSaveFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent {
      private ParentSaveFragmentSubcomponentImpl(ParentSaveFragment instance) {

      }


      @Override
      public void inject(ParentSaveFragment fragment) {
        injectParentSaveFragment(fragment);
      }

      private ParentSaveFragment injectParentSaveFragment(ParentSaveFragment instance) {
        SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SaveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SaveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildAppDashboardFragmentSubcomponentFactory implements DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent create(
          ChildAppDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildAppDashboardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The only injector here that sets the active child first; each call assigns one independent
     * member.
     */
    private final class ChildAppDashboardFragmentSubcomponentImpl implements DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent {
      private ChildAppDashboardFragmentSubcomponentImpl(ChildAppDashboardFragment instance) {

      }


      @Override
      public void inject(ChildAppDashboardFragment fragment) {
        injectChildAppDashboardFragment(fragment);
      }

      /**
       * Takes no active parent, review manager or settings, unlike ChildDashboardFragment.
       */
      private ChildAppDashboardFragment injectChildAppDashboardFragment(
          ChildAppDashboardFragment instance) {
        ChildAppDashboardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ChildAppDashboardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildAppDashboardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ChildAppDashboardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildAppDashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ChildDashboardFragmentSubcomponentFactory implements DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent create(
          ChildDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildDashboardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Uses FamilyMemberFragment_MembersInjector, and of these fragments it is the only one that
     * also receives the active parent, a review manager and settings.
     */
    private final class ChildDashboardFragmentSubcomponentImpl implements DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent {
      private ChildDashboardFragmentSubcomponentImpl(ChildDashboardFragment instance) {

      }


      @Override
      public void inject(ChildDashboardFragment fragment) {
        injectChildDashboardFragment(fragment);
      }

      /**
       * Active child and active parent both come from the same activity module, so they reflect
       * that module's state at the moment of this call.
       */
      private ChildDashboardFragment injectChildDashboardFragment(ChildDashboardFragment instance) {
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // A fresh getReviewManager() call per injection; no review manager is kept on this
        // subcomponent.
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        // Settings come from the application-wide module, not the activity's data model module.
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ReferralFragment. create is the point where a null fragment is
     * rejected.
     */
    private final class ReferralFragmentSubcomponentFactory
        implements ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory {
      @Override
      public ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent create(ReferralFragment fragment) {
        // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
        // for null. Every factory below makes the same check.
        Preconditions.checkNotNull(fragment);
        return new ReferralFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReferralFragmentSubcomponentImpl
        implements ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject acts only on the instance handed to it,
       * and nothing checks that it is the same object the subcomponent was created for.
       */
      private ReferralFragmentSubcomponentImpl(ReferralFragment fragment) {
      }

      @Override
      public void inject(ReferralFragment fragment) {
        // The filled instance returned by the helper is discarded. Injection works in place on the
        // fragment that was passed in.
        injectReferralFragment(fragment);
      }

      private ReferralFragment injectReferralFragment(ReferralFragment instance) {
        // Every injection calls get() on the shared providers again. Whether fragments share one
        // schedulers, analytics or feature-toggle object depends on how those providers are bound,
        // not on this method.
        ReferralFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReferralFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReferralFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReferralFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // The active parent is taken straight from mainDataModelModule on each injection, not
        // through one of the Provider fields. Every fragment injected here therefore calls into
        // the module again rather than reusing an earlier result.
        ReferralFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DashboardFragment, which is declared under
     * DashboardModule_ContributeParentDashboardManagerFragment rather than under a name matching
     * the fragment.
     */
    private final class DashboardFragmentSubcomponentFactory
        implements DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent create(DashboardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DashboardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DashboardFragmentSubcomponentImpl
        implements DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment fragment) {
      }

      @Override
      public void inject(DashboardFragment fragment) {
        injectDashboardFragment(fragment);
      }

      /**
       * DashboardFragment gets the same five members as ReferralFragment: schedulers, view model
       * factory, analytics, feature toggle and active parent. It gets no active child.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DashboardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        DashboardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        DashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DashboardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        DashboardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for FamilyMemberFragment. Its members are also what
     * ParentDashboardFragment receives, because both use the same members injector.
     */
    private final class FamilyMemberFragmentSubcomponentFactory
        implements DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent create(FamilyMemberFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FamilyMemberFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FamilyMemberFragmentSubcomponentImpl
        implements DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent {
      private FamilyMemberFragmentSubcomponentImpl(FamilyMemberFragment fragment) {
      }

      @Override
      public void inject(FamilyMemberFragment fragment) {
        injectFamilyMemberFragment(fragment);
      }

      /**
       * FamilyMemberFragment gets the widest set in this flow: both active members, a review
       * manager from getReviewManager() and settings. The active child is set before the active
       * parent here.
       */
      private FamilyMemberFragment injectFamilyMemberFragment(FamilyMemberFragment instance) {
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // getReviewManager() is called only for FamilyMemberFragment and ParentDashboardFragment
        // in this subcomponent.
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        // Settings come from calling the application module directly on every injection, not from
        // one of the Provider fields.
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ParentDashboardFragment, declared under
     * DashboardModule_ContributeParentDashboardFragment.
     */
    private final class ParentDashboardFragmentSubcomponentFactory
        implements DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent create(ParentDashboardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentDashboardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentDashboardFragmentSubcomponentImpl
        implements DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent {
      private ParentDashboardFragmentSubcomponentImpl(ParentDashboardFragment fragment) {
      }

      @Override
      public void inject(ParentDashboardFragment fragment) {
        injectParentDashboardFragment(fragment);
      }

      private ParentDashboardFragment injectParentDashboardFragment(ParentDashboardFragment instance) {
        // ParentDashboardFragment is filled through FamilyMemberFragment's members injector, so it
        // gets exactly that injector's eight members. Adding or removing a member in
        // FamilyMemberFragment's injection changes what this fragment receives too.
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ChildManageCardFragment, declared under
     * CardsModule_ContributeChildManageCardFragment.
     */
    private final class ChildManageCardFragmentSubcomponentFactory
        implements CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent create(ChildManageCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildManageCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildManageCardFragmentSubcomponentImpl
        implements CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent {
      private ChildManageCardFragmentSubcomponentImpl(ChildManageCardFragment fragment) {
      }

      @Override
      public void inject(ChildManageCardFragment fragment) {
        injectChildManageCardFragment(fragment);
      }

      private ChildManageCardFragment injectChildManageCardFragment(
          ChildManageCardFragment instance) {
        // ChildManageCardFragment is filled through ManageCardFragment's members injector. Its
        // member list follows that injector, so a change there reaches this fragment.
        ManageCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ManageCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ManageCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ManageCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Here the active parent is set before the active child, the reverse of the dashboard
        // fragments. Each call fills its own member.
        ManageCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        // This is the only fragment in the subcomponent that receives DeviceAuthentication. It is
        // fetched through its provider on every injection.
        ManageCardFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ManageCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    /**
     * Builds the subcomponent for ReplaceCardFragment. The next three factories cover the other
     * fragments contributed by ReplaceCardModule.
     */
    private final class ReplaceCardFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent create(ReplaceCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReplaceCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReplaceCardFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent {
      private ReplaceCardFragmentSubcomponentImpl(ReplaceCardFragment fragment) {
      }

      @Override
      public void inject(ReplaceCardFragment fragment) {
        injectReplaceCardFragment(fragment);
      }

      /**
       * ReplaceCardFragment, ReportCardLostOrStolenFragment and ReviewTransactionFragment get only
       * the active child, never the active parent. ConfirmAddressFragment gets both.
       */
      private ReplaceCardFragment injectReplaceCardFragment(ReplaceCardFragment instance) {
        ReplaceCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReplaceCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReplaceCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReplaceCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReplaceCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ReportCardLostOrStolenFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent create(ReportCardLostOrStolenFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReportCardLostOrStolenFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReportCardLostOrStolenFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent {
      private ReportCardLostOrStolenFragmentSubcomponentImpl(ReportCardLostOrStolenFragment fragment) {
      }

      @Override
      public void inject(ReportCardLostOrStolenFragment fragment) {
        injectReportCardLostOrStolenFragment(fragment);
      }

      private ReportCardLostOrStolenFragment injectReportCardLostOrStolenFragment(
          ReportCardLostOrStolenFragment instance) {
        ReportCardLostOrStolenFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReportCardLostOrStolenFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReportCardLostOrStolenFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ReviewTransactionFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent create(ReviewTransactionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReviewTransactionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReviewTransactionFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent {
      private ReviewTransactionFragmentSubcomponentImpl(ReviewTransactionFragment fragment) {
      }

      @Override
      public void inject(ReviewTransactionFragment fragment) {
        injectReviewTransactionFragment(fragment);
      }

      private ReviewTransactionFragment injectReviewTransactionFragment(
          ReviewTransactionFragment instance) {
        ReviewTransactionFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ReviewTransactionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ReviewTransactionFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ReviewTransactionFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ReviewTransactionFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ConfirmAddressFragmentSubcomponentFactory
        implements ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory {
      @Override
      public ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent create(ConfirmAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmAddressFragmentSubcomponentImpl
        implements ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent {
      private ConfirmAddressFragmentSubcomponentImpl(ConfirmAddressFragment fragment) {
      }

      @Override
      public void inject(ConfirmAddressFragment fragment) {
        injectConfirmAddressFragment(fragment);
      }

      private ConfirmAddressFragment injectConfirmAddressFragment(ConfirmAddressFragment instance) {
        ConfirmAddressFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ConfirmAddressFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ConfirmAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmAddressFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // ConfirmAddressFragment is the only fragment in the replace-card group that also receives
        // the active parent, set after the active child.
        ConfirmAddressFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ConfirmAddressFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EnableAppFragmentSubcomponentImpl implements EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent {
      /**
       * The fragment passed here is not kept. Members are written only when inject is called,
       * using the instance passed to inject.
       */
      private EnableAppFragmentSubcomponentImpl(EnableAppFragment instance) {
      }

      @Override
      public void inject(EnableAppFragment enableAppFragment) {
        injectEnableAppFragment(enableAppFragment);
      }

      /**
       * Fields are set in this fixed order. If a provider or getViewModelFactory() throws, the
       * fields set before it stay assigned and the rest stay unset. Returns the same instance it
       * was given.
       */
      private EnableAppFragment injectEnableAppFragment(EnableAppFragment instance) {
        EnableAppFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EnableAppFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EnableAppFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The provider is typed to the implementation class, while the fragment member takes the
        // FeatureToggle interface, hence the cast.
        EnableAppFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        // This fragment receives both the active parent and the active child; every other fragment
        // here gets at most one of them.
        EnableAppFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        EnableAppFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent {
      private ActivateCardFragmentSubcomponentImpl(ActivateCardFragment fragment) {


      }

      @Override
      public void inject(ActivateCardFragment activateCardFragment) {
        injectActivateCardFragment(activateCardFragment);
      }

      private ActivateCardFragment injectActivateCardFragment(ActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent create(ActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent {
      private ChildActivateCardFragmentSubcomponentImpl(ChildActivateCardFragment fragment) {


      }

      @Override
      public void inject(ChildActivateCardFragment childActivateCardFragment) {
        injectChildActivateCardFragment(childActivateCardFragment);
      }

      private ChildActivateCardFragment injectChildActivateCardFragment(ChildActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent create(ChildActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentActivateCardFragmentSubcomponentImpl implements ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent {
      private ParentActivateCardFragmentSubcomponentImpl(ParentActivateCardFragment fragment) {


      }

      @Override
      public void inject(ParentActivateCardFragment parentActivateCardFragment) {
        injectParentActivateCardFragment(parentActivateCardFragment);
      }

      private ParentActivateCardFragment injectParentActivateCardFragment(ParentActivateCardFragment instance) {
        ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ActivateCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ParentActivateCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentActivateCardFragmentSubcomponentFactory implements ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory {
      @Override
      public ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent create(ParentActivateCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentActivateCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl implements VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent {
      private VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl(VerifyIdentityFragment fragment) {


      }

      @Override
      public void inject(VerifyIdentityFragment verifyIdentityFragment) {
        injectVerifyIdentityFragment(verifyIdentityFragment);
      }

      private VerifyIdentityFragment injectVerifyIdentityFragment(VerifyIdentityFragment instance) {
        VerifyIdentityFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyIdentityFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyIdentityFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        VerifyIdentityFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        VerifyIdentityFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class VIM_CVIF_VerifyIdentityFragmentSubcomponentFactory implements VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory {
      @Override
      public VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent create(VerifyIdentityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VIM_CVIF_VerifyIdentityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class KBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent {
      private KBAQuestionsFragmentSubcomponentImpl(KBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(KBAQuestionsFragment kBAQuestionsFragment) {
        injectKBAQuestionsFragment(kBAQuestionsFragment);
      }

      private KBAQuestionsFragment injectKBAQuestionsFragment(KBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class KBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent create(KBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new KBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent {
      private RegKBAQuestionsFragmentSubcomponentImpl(RegKBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(RegKBAQuestionsFragment regKBAQuestionsFragment) {
        injectRegKBAQuestionsFragment(regKBAQuestionsFragment);
      }

      private RegKBAQuestionsFragment injectRegKBAQuestionsFragment(RegKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent create(RegKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent {
      private AppKBAQuestionsFragmentSubcomponentImpl(AppKBAQuestionsFragment fragment) {


      }

      @Override
      public void inject(AppKBAQuestionsFragment appKBAQuestionsFragment) {
        injectAppKBAQuestionsFragment(appKBAQuestionsFragment);
      }

      private AppKBAQuestionsFragment injectAppKBAQuestionsFragment(AppKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AppKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent create(AppKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardsFragmentSubcomponentImpl implements CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent {
      private CardsFragmentSubcomponentImpl(CardsFragment fragment) {


      }

      @Override
      public void inject(CardsFragment cardsFragment) {
        injectCardsFragment(cardsFragment);
      }

      private CardsFragment injectCardsFragment(CardsFragment instance) {
        CardsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CardsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CardsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CardsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        CardsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CardsFragmentSubcomponentFactory implements CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent create(CardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentManageCardFragmentSubcomponentImpl implements CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent {
      private ParentManageCardFragmentSubcomponentImpl(ParentManageCardFragment fragment) {


      }

      @Override
      public void inject(ParentManageCardFragment parentManageCardFragment) {
        injectParentManageCardFragment(parentManageCardFragment);
      }

      private ParentManageCardFragment injectParentManageCardFragment(ParentManageCardFragment instance) {
        ManageCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ManageCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ManageCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ManageCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ManageCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ManageCardFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ManageCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class ParentManageCardFragmentSubcomponentFactory implements CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory {
      @Override
      public CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent create(ParentManageCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentManageCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EnableAppFragmentSubcomponentFactory
        implements EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory {
      @Override
      public EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent create(EnableAppFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent is created.
        Preconditions.checkNotNull(instance);
        // A new subcomponent is built on every call; nothing is shared between two injections of
        // the same fragment type.
        return new EnableAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildPreferencesFragmentSubcomponentImpl
        implements ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent {
      private ChildPreferencesFragmentSubcomponentImpl(ChildPreferencesFragment instance) {
      }

      @Override
      public void inject(ChildPreferencesFragment instance) {
        injectChildPreferencesFragment(instance);
      }

      /**
       * Receives the active child only; no active parent is set on this fragment.
       */
      private ChildPreferencesFragment injectChildPreferencesFragment(ChildPreferencesFragment instance) {
        ChildPreferencesFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildPreferencesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildPreferencesFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildPreferencesFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildPreferencesFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildPreferencesFragmentSubcomponentFactory
        implements ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory {
      @Override
      public ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent create(
          ChildPreferencesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildPreferencesFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDetailManagerFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent {
      private ChildChoresDetailManagerFragmentSubcomponentImpl(
          ChildChoresDetailManagerFragment instance) {
      }

      /**
       * Injects nothing, so this fragment must not depend on any injected member.
       */
      @Override
      public void inject(ChildChoresDetailManagerFragment instance) {
      }
    }

    private final class ChildChoresDetailManagerFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent create(
          ChildChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDetailFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent {
      private ChildChoresDetailFragmentSubcomponentImpl(ChildChoresDetailFragment instance) {
      }

      @Override
      public void inject(ChildChoresDetailFragment instance) {
        injectChildChoresDetailFragment(instance);
      }

      private ChildChoresDetailFragment injectChildChoresDetailFragment(ChildChoresDetailFragment instance) {
        ChildChoresDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresDetailFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresDetailFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent create(
          ChildChoresDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDayFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent {
      private ChildChoresDayFragmentSubcomponentImpl(ChildChoresDayFragment instance) {
      }

      @Override
      public void inject(ChildChoresDayFragment instance) {
        injectChildChoresDayFragment(instance);
      }

      /**
       * Unlike the other chores fragments here, this one receives no feature toggle.
       */
      private ChildChoresDayFragment injectChildChoresDayFragment(ChildChoresDayFragment instance) {
        ChildChoresDayFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresDayFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresDayFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresDayFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresDayFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent create(ChildChoresDayFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDayFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent {
      private ChildChoresFragmentSubcomponentImpl(ChildChoresFragment instance) {
      }

      @Override
      public void inject(ChildChoresFragment instance) {
        injectChildChoresFragment(instance);
      }

      private ChildChoresFragment injectChildChoresFragment(ChildChoresFragment instance) {
        ChildChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent create(ChildChoresFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class SetCardPinFragmentSubcomponentImpl
        implements SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent {
      private SetCardPinFragmentSubcomponentImpl(SetCardPinFragment instance) {
      }

      @Override
      public void inject(SetCardPinFragment instance) {
        injectSetCardPinFragment(instance);
      }

      private SetCardPinFragment injectSetCardPinFragment(SetCardPinFragment instance) {
        SetCardPinFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SetCardPinFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SetCardPinFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SetCardPinFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        SetCardPinFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class SetCardPinFragmentSubcomponentFactory
        implements SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory {
      @Override
      public SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent create(SetCardPinFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SetCardPinFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildRedeemGiftFragmentSubcomponentImpl
        implements ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent {
      private ChildRedeemGiftFragmentSubcomponentImpl(ChildRedeemGiftFragment instance) {
      }

      @Override
      public void inject(ChildRedeemGiftFragment instance) {
        injectChildRedeemGiftFragment(instance);
      }

      /**
       * Receives only the shared root-level members, with no active parent or active child.
       */
      private ChildRedeemGiftFragment injectChildRedeemGiftFragment(ChildRedeemGiftFragment instance) {
        ChildRedeemGiftFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildRedeemGiftFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildRedeemGiftFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildRedeemGiftFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildRedeemGiftFragmentSubcomponentFactory
        implements ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory {
      @Override
      public ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent create(ChildRedeemGiftFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildRedeemGiftFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentRedeemGiftFragmentSubcomponentImpl
        implements ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent {
      private ParentRedeemGiftFragmentSubcomponentImpl(ParentRedeemGiftFragment instance) {
      }

      @Override
      public void inject(ParentRedeemGiftFragment instance) {
        injectParentRedeemGiftFragment(instance);
      }

      /**
       * Receives the active parent, not the active child.
       */
      private ParentRedeemGiftFragment injectParentRedeemGiftFragment(ParentRedeemGiftFragment instance) {
        ParentRedeemGiftFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentRedeemGiftFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentRedeemGiftFragmentSubcomponentFactory
        implements ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory {
      @Override
      public ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent create(ParentRedeemGiftFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentRedeemGiftFragmentSubcomponentImpl(instance);
      }
    }

    private final class CancelAccountContactSupportFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent {
      private CancelAccountContactSupportFragmentSubcomponentImpl(
          CancelAccountContactSupportFragment instance) {
      }

      @Override
      public void inject(CancelAccountContactSupportFragment instance) {
        injectCancelAccountContactSupportFragment(instance);
      }

      /**
       * Receives no feature toggle, and only the active parent.
       */
      private CancelAccountContactSupportFragment injectCancelAccountContactSupportFragment(CancelAccountContactSupportFragment instance) {
        CancelAccountContactSupportFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CancelAccountContactSupportFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CancelAccountContactSupportFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CancelAccountContactSupportFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CancelAccountContactSupportFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent create(
          CancelAccountContactSupportFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CancelAccountContactSupportFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for FreeMonthsFragment. Like the others, it ignores the fragment handed to its
     * constructor.
     */
    private final class FreeMonthsFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Each inject call works only on the instance passed to
       * it.
       */
      private FreeMonthsFragmentSubcomponentImpl(FreeMonthsFragment fragment) {
      }

      /**
       * Entry point used with the fragment instance. The private helper returns the instance, but
       * this method discards it.
       */
      @Override
      public void inject(FreeMonthsFragment fragment) {
        injectFreeMonthsFragment(fragment);
      }

      /**
       * Calls schedulersProvider.get(), getViewModelFactory() and analyticsProvider.get() once per
       * injection. Whatever scoping those sources have decides whether two fragments share an
       * instance.
       */
      private FreeMonthsFragment injectFreeMonthsFragment(FreeMonthsFragment instance) {
        FreeMonthsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FreeMonthsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FreeMonthsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Factories for each fragment subcomponent. They all follow one pattern: reject a null
     * fragment, then build a fresh subcomponent per call.
     */
    private final class FreeMonthsFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent create(
          FreeMonthsFragment fragment) {
        // Fails fast on a null fragment, so a subcomponent is never built for nothing.
        Preconditions.checkNotNull(fragment);
        return new FreeMonthsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CancelAccountReasonsFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent create(
          CancelAccountReasonsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CancelAccountReasonsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LastStepFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent create(
          LastStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LastStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AllDoneFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent create(
          AllDoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AllDoneFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MaxPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent create(
          MaxPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MaxPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MidPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent create(
          MidPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MidPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StarterPlanDetailsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent create(
          StarterPlanDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StarterPlanDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PlanOptionsFragmentSubcomponentFactory
        implements PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory {
      @Override
      public PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent create(
          PlanOptionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlanOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddPhotoFragmentSubcomponentFactory
        implements CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent create(
          AddPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardSelectorFragmentSubcomponentFactory
        implements CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent create(
          CardSelectorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardSelectorFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent create(
          ChildCustomCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gets the same three members as FreeMonthsFragment: schedulers, view-model factory and
     * analytics. There is no active parent or feature toggle.
     */
    private final class CancelAccountReasonsFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent {
      private CancelAccountReasonsFragmentSubcomponentImpl(CancelAccountReasonsFragment fragment) {
      }

      private CancelAccountReasonsFragment injectCancelAccountReasonsFragment(
          CancelAccountReasonsFragment instance) {
        CancelAccountReasonsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CancelAccountReasonsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CancelAccountReasonsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CancelAccountReasonsFragment fragment) {
        injectCancelAccountReasonsFragment(fragment);
      }
    }

    /**
     * LastStepFragment and AllDoneFragment are both filled through
     * BasePlanChangeFragment_MembersInjector. A member added to that injector must be set in both
     * injectX methods, or one screen is left without it.
     */
    private final class LastStepFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent {
      private LastStepFragmentSubcomponentImpl(LastStepFragment fragment) {
      }

      private LastStepFragment injectLastStepFragment(LastStepFragment instance) {
        BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // Looked up on every injection, so each fragment gets the value the module gives at that
        // moment, not one taken when the activity subcomponent was built.
        BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(LastStepFragment fragment) {
        injectLastStepFragment(fragment);
      }
    }

    /**
     * Same four members as LastStepFragment, in the same order, through the shared base injector.
     */
    private final class AllDoneFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent {
      private AllDoneFragmentSubcomponentImpl(AllDoneFragment fragment) {
      }

      private AllDoneFragment injectAllDoneFragment(AllDoneFragment instance) {
        BasePlanChangeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanChangeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanChangeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanChangeFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(AllDoneFragment fragment) {
        injectAllDoneFragment(fragment);
      }
    }

    /**
     * The Max, Mid and Starter detail screens share BasePlanDetailsFragment_MembersInjector. Their
     * four calls must stay identical across the three classes.
     */
    private final class MaxPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent {
      private MaxPlanDetailsFragmentSubcomponentImpl(MaxPlanDetailsFragment fragment) {
      }

      private MaxPlanDetailsFragment injectMaxPlanDetailsFragment(MaxPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The active parent is resolved per injection, as in the plan-change fragments.
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(MaxPlanDetailsFragment fragment) {
        injectMaxPlanDetailsFragment(fragment);
      }
    }

    private final class MidPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent {
      private MidPlanDetailsFragmentSubcomponentImpl(MidPlanDetailsFragment fragment) {
      }

      private MidPlanDetailsFragment injectMidPlanDetailsFragment(MidPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(MidPlanDetailsFragment fragment) {
        injectMidPlanDetailsFragment(fragment);
      }
    }

    private final class StarterPlanDetailsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent {
      private StarterPlanDetailsFragmentSubcomponentImpl(StarterPlanDetailsFragment fragment) {
      }

      private StarterPlanDetailsFragment injectStarterPlanDetailsFragment(
          StarterPlanDetailsFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }

      @Override
      public void inject(StarterPlanDetailsFragment fragment) {
        injectStarterPlanDetailsFragment(fragment);
      }
    }

    /**
     * Unlike the plan-change and plan-details fragments it leads to, PlanOptionsFragment gets no
     * active parent, only schedulers, view-model factory and analytics.
     */
    private final class PlanOptionsFragmentSubcomponentImpl
        implements PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent {
      private PlanOptionsFragmentSubcomponentImpl(PlanOptionsFragment fragment) {
      }

      private PlanOptionsFragment injectPlanOptionsFragment(PlanOptionsFragment instance) {
        PlanOptionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PlanOptionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PlanOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(PlanOptionsFragment fragment) {
        injectPlanOptionsFragment(fragment);
      }
    }

    /**
     * The custom-card fragments add a feature toggle to the three common members.
     * CardSelectorFragment also takes settings.
     */
    private final class AddPhotoFragmentSubcomponentImpl
        implements CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent {
      private AddPhotoFragmentSubcomponentImpl(AddPhotoFragment fragment) {
      }

      private AddPhotoFragment injectAddPhotoFragment(AddPhotoFragment instance) {
        AddPhotoFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddPhotoFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddPhotoFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The cast widens the FeatureToggleImpl from the provider to the FeatureToggle parameter
        // of the injector.
        AddPhotoFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }

      @Override
      public void inject(AddPhotoFragment fragment) {
        injectAddPhotoFragment(fragment);
      }
    }

    private final class CardSelectorFragmentSubcomponentImpl
        implements CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent {
      private CardSelectorFragmentSubcomponentImpl(CardSelectorFragment fragment) {
      }

      /**
       * The only fragment here that receives settings. They are built from applicationModule on
       * each call.
       */
      private CardSelectorFragment injectCardSelectorFragment(CardSelectorFragment instance) {
        CardSelectorFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CardSelectorFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CardSelectorFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CardSelectorFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        // Not cached: a second injection calls the module method again.
        CardSelectorFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }

      @Override
      public void inject(CardSelectorFragment fragment) {
        injectCardSelectorFragment(fragment);
      }
    }

    /**
     * ChildCustomCardFragment is filled through CustomCardFragment_MembersInjector. The members
     * set are those that injector declares, so adding one there must be mirrored in this method.
     */
    private final class ChildCustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent {
      private ChildCustomCardFragmentSubcomponentImpl(ChildCustomCardFragment fragment) {
      }

      /**
       * Same four members as AddPhotoFragment: schedulers, view-model factory, analytics and
       * feature toggle.
       */
      private ChildCustomCardFragment injectChildCustomCardFragment(
          ChildCustomCardFragment instance) {
        // Each call passes the instance it fills, so the order of these calls only matters if the
        // injected setters depend on one another.
        CustomCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }

      @Override
      public void inject(ChildCustomCardFragment fragment) {
        injectChildCustomCardFragment(fragment);
      }
    }

    private final class ParentCustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent {
      /**
       * The fragment is only checked by the factory and is not kept. The instance to fill arrives
       * again through inject().
       */
      private ParentCustomCardFragmentSubcomponentImpl(ParentCustomCardFragment fragment) {
      }

      /**
       * The returned instance is discarded. Callers rely only on the fields being set on the
       * fragment they passed in.
       */
      @Override
      public void inject(ParentCustomCardFragment fragment) {
        injectParentCustomCardFragment(fragment);
      }

      /**
       * The CustomCardFragment injector also accepts this fragment, so the shared members are set
       * first and the parent-specific ones after. Injecting only through
       * ParentCustomCardFragment_MembersInjector would leave schedulers, view model factory,
       * analytics and feature toggle unset.
       */
      private ParentCustomCardFragment injectParentCustomCardFragment(ParentCustomCardFragment instance) {
        // get() is called once per injection. Whether two fragments share one SchedulersProvider
        // depends on how the provider is bound, not on this call.
        CustomCardFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, so fragments
        // under different activities do not share it through this call.
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active parent and child are read from the activity's module at injection time, not
        // stored here. A fragment injected later gets whatever the module returns at that moment.
        ParentCustomCardFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ParentCustomCardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // Settings come straight from the application module on every injection. This class keeps
        // no copy, so any reuse is up to ApplicationModule.
        ParentCustomCardFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return instance;
      }
    }

    /**
     * A single create per fragment instance. Each call builds a new subcomponent, so nothing
     * carries over between fragments.
     */
    private final class ParentCustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent create(ParentCustomCardFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, before a subcomponent is built
        // for it.
        Preconditions.checkNotNull(fragment);
        return new ParentCustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomCardFragmentSubcomponentImpl
        implements CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent {
      private CustomCardFragmentSubcomponentImpl(CustomCardFragment fragment) {
      }

      @Override
      public void inject(CustomCardFragment fragment) {
        injectCustomCardFragment(fragment);
      }

      /**
       * Only the four shared members are set here. A CustomCardFragment injected through this path
       * gets no active parent, child or settings.
       */
      private CustomCardFragment injectCustomCardFragment(CustomCardFragment instance) {
        CustomCardFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        CustomCardFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CustomCardFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        CustomCardFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class CustomCardFragmentSubcomponentFactory
        implements CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory {
      @Override
      public CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent create(CustomCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CustomCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ValidateGiftFragmentSubcomponentImpl
        implements ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent {
      private ValidateGiftFragmentSubcomponentImpl(ValidateGiftFragment fragment) {
      }

      @Override
      public void inject(ValidateGiftFragment fragment) {
        injectValidateGiftFragment(fragment);
      }

      private ValidateGiftFragment injectValidateGiftFragment(ValidateGiftFragment instance) {
        ValidateGiftFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ValidateGiftFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ValidateGiftFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ValidateGiftFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // This fragment receives the active parent only. Its injector is given no active child.
        ValidateGiftFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ValidateGiftFragmentSubcomponentFactory
        implements ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory {
      @Override
      public ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent create(ValidateGiftFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ValidateGiftFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SetupEditFragmentSubcomponentImpl
        implements SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent {
      private SetupEditFragmentSubcomponentImpl(SetupEditFragment fragment) {
      }

      @Override
      public void inject(SetupEditFragment fragment) {
        injectSetupEditFragment(fragment);
      }

      private SetupEditFragment injectSetupEditFragment(SetupEditFragment instance) {
        SetupEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SetupEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        SetupEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        SetupEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Both the active child and the active parent are read from the same activity module. The
        // call order has no effect because each call returns independently.
        SetupEditFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        SetupEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class SetupEditFragmentSubcomponentFactory
        implements SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory {
      @Override
      public SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent create(SetupEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SetupEditFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditDateOfBirthFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent {
      private ChildSettingsEditDateOfBirthFragmentSubcomponentImpl(ChildSettingsEditDateOfBirthFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditDateOfBirthFragment fragment) {
        injectChildSettingsEditDateOfBirthFragment(fragment);
      }

      /**
       * Sets the same six members in the same order as the other child-settings edit fragments.
       */
      private ChildSettingsEditDateOfBirthFragment injectChildSettingsEditDateOfBirthFragment(ChildSettingsEditDateOfBirthFragment instance) {
        // Every child-settings edit fragment goes through the shared
        // ChildSettingsEditProfileFragment injector. A member added there reaches all of them only
        // if each inject method here also sets it.
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditDateOfBirthFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent create(ChildSettingsEditDateOfBirthFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditDateOfBirthFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditPasswordFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent {
      private ChildSettingsEditPasswordFragmentSubcomponentImpl(ChildSettingsEditPasswordFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditPasswordFragment fragment) {
        injectChildSettingsEditPasswordFragment(fragment);
      }

      private ChildSettingsEditPasswordFragment injectChildSettingsEditPasswordFragment(ChildSettingsEditPasswordFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditPasswordFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent create(ChildSettingsEditPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditGenderFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent {
      private ChildSettingsEditGenderFragmentSubcomponentImpl(ChildSettingsEditGenderFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditGenderFragment fragment) {
        injectChildSettingsEditGenderFragment(fragment);
      }

      private ChildSettingsEditGenderFragment injectChildSettingsEditGenderFragment(ChildSettingsEditGenderFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditGenderFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent create(ChildSettingsEditGenderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditGenderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditEmailFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent {
      private ChildSettingsEditEmailFragmentSubcomponentImpl(ChildSettingsEditEmailFragment fragment) {
      }

      @Override
      public void inject(ChildSettingsEditEmailFragment fragment) {
        injectChildSettingsEditEmailFragment(fragment);
      }

      private ChildSettingsEditEmailFragment injectChildSettingsEditEmailFragment(ChildSettingsEditEmailFragment instance) {
        ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSettingsEditEmailFragmentSubcomponentFactory
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent create(ChildSettingsEditEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildSettingsEditEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSettingsEditUsernameFragmentSubcomponentImpl
        implements ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent {
            /**
             * The fragment handed to the factory is dropped here and not stored. inject works only
             * on the fragment passed to it, which need not be the same object as the one given to
             * create.
             */
            private ChildSettingsEditUsernameFragmentSubcomponentImpl(
                    ChildSettingsEditUsernameFragment fragment) {}

      @Override
      public void inject(ChildSettingsEditUsernameFragment fragment) {
        injectChildSettingsEditUsernameFragment(fragment);
      }

            private ChildSettingsEditUsernameFragment
                    injectChildSettingsEditUsernameFragment(
                            ChildSettingsEditUsernameFragment fragment) {
                // Every edit screen, including this one, is filled through
                // ChildSettingsEditProfileFragment's injector, so the members set are the ones
                // that fragment declares. A field added only to the username screen would not be
                // set by these calls.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent
                                                                                .this
                                                                                .schedulersProvider
                                                                                .get());
                // getViewModelFactory is called once per injection. Each fragment receives
                // whatever it returns at that time.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                // The provider yields FeatureToggleImpl, and that instance fills the member typed
                // as the FeatureToggle interface. Changing which implementation screens see means
                // changing featureToggleImplProvider, not this call.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // provideActiveParent is called afresh on each injection, with nothing cached
                // here. A fragment gets whatever the module returns at the moment it is injected,
                // and a fragment injected later may get a different parent.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                // Both active members come from the same activity-level module instance. The
                // parent and child a fragment receives are those the module held for this activity
                // when the fragment was injected.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
    }

        /**
         * The factory builds one subcomponent per create call and keeps no state between calls.
         */
        private final class ChildSettingsEditUsernameFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment
                .ChildSettingsEditUsernameFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment
                    .ChildSettingsEditUsernameFragmentSubcomponent create(
                            ChildSettingsEditUsernameFragment fragment) {
                // Dagger's Preconditions.checkNotNull throws NullPointerException on a null
                // fragment. A missing fragment therefore fails here, at creation, and not later
                // inside inject.
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditUsernameFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * This factory does the same job as the username factory, for the phone edit screen.
         */
        private final class ChildSettingsEditPhoneFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                .ChildSettingsEditPhoneFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                    .ChildSettingsEditPhoneFragmentSubcomponent create(
                            ChildSettingsEditPhoneFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditPhoneFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The phone edit screen receives exactly the six members the other edit screens get,
         * through the same injector.
         */
        private final class ChildSettingsEditPhoneFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                .ChildSettingsEditPhoneFragmentSubcomponent {
            private ChildSettingsEditPhoneFragmentSubcomponentImpl(
                    ChildSettingsEditPhoneFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditPhoneFragment fragment) {
                injectChildSettingsEditPhoneFragment(fragment);
            }

            private ChildSettingsEditPhoneFragment injectChildSettingsEditPhoneFragment(
                    ChildSettingsEditPhoneFragment fragment) {
                // As on the other edit screens, this goes through
                // ChildSettingsEditProfileFragment's injector. Fields declared only on the phone
                // screen are not set.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * This factory does the same job as the username factory, for the name edit screen.
         */
        private final class ChildSettingsEditNameFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                .ChildSettingsEditNameFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                    .ChildSettingsEditNameFragmentSubcomponent create(
                            ChildSettingsEditNameFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditNameFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The name edit screen receives exactly the six members the other edit screens get,
         * through the same injector.
         */
        private final class ChildSettingsEditNameFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                .ChildSettingsEditNameFragmentSubcomponent {
            private ChildSettingsEditNameFragmentSubcomponentImpl(
                    ChildSettingsEditNameFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditNameFragment fragment) {
                injectChildSettingsEditNameFragment(fragment);
            }

            private ChildSettingsEditNameFragment injectChildSettingsEditNameFragment(
                    ChildSettingsEditNameFragment fragment) {
                // Members come from ChildSettingsEditProfileFragment's injector, so only the
                // fields that fragment declares are set here.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * This factory builds the subcomponent for the edit profile screen itself, whose injector
         * the three edit sub-screens reuse.
         */
        private final class ChildSettingsEditProfileFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                .ChildSettingsEditProfileFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                    .ChildSettingsEditProfileFragmentSubcomponent create(
                            ChildSettingsEditProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditProfileFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ChildSettingsEditProfileFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                .ChildSettingsEditProfileFragmentSubcomponent {
            private ChildSettingsEditProfileFragmentSubcomponentImpl(
                    ChildSettingsEditProfileFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditProfileFragment fragment) {
                injectChildSettingsEditProfileFragment(fragment);
            }

            private ChildSettingsEditProfileFragment injectChildSettingsEditProfileFragment(
                    ChildSettingsEditProfileFragment fragment) {
                // The same six members, in the same order, are set on every edit screen. A change
                // to one should be mirrored in the others, or the screens will disagree on what
                // they hold.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The profile screen has its own injector, separate from the edit screens, though it sets
         * the same six members.
         */
        private final class ChildSettingsProfileFragmentSubcomponentFactory
                implements ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                .ChildSettingsProfileFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                    .ChildSettingsProfileFragmentSubcomponent create(
                            ChildSettingsProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsProfileFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ChildSettingsProfileFragmentSubcomponentImpl
                implements ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                .ChildSettingsProfileFragmentSubcomponent {
            private ChildSettingsProfileFragmentSubcomponentImpl(
                    ChildSettingsProfileFragment fragment) {}

            @Override
            public void inject(ChildSettingsProfileFragment fragment) {
                injectChildSettingsProfileFragment(fragment);
            }

            private ChildSettingsProfileFragment injectChildSettingsProfileFragment(
                    ChildSettingsProfileFragment fragment) {
                // Members are set in the same order as on the edit screens: schedulers, view model
                // factory, analytics, feature toggle, then the active parent and child.
                ChildSettingsProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // The active parent and child are read from the activity-level module at injection
                // time, as on the edit screens.
                ChildSettingsProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The child referral factory follows the same pattern as the settings factories, with the
         * same null check on the fragment.
         */
        private final class ChildInAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeChildInAppReferralFragment
                .ChildInAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeChildInAppReferralFragment
                            .ChildInAppReferralFragmentSubcomponent
                    create(ChildInAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildInAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Four members come from InAppReferralFragment's injector and one from the child-specific
         * injector.
         */
        private final class ChildInAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeChildInAppReferralFragment
                .ChildInAppReferralFragmentSubcomponent {
            private ChildInAppReferralFragmentSubcomponentImpl(
                    ChildInAppReferralFragment fragment) {}

            @Override
            public void inject(ChildInAppReferralFragment fragment) {
                injectChildInAppReferralFragment(fragment);
            }

            private ChildInAppReferralFragment injectChildInAppReferralFragment(
                    ChildInAppReferralFragment fragment) {
                // The members shared with InAppReferralFragment are set first through its
                // injector. Then the subclass-specific member is added below.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // Only the active child is set here, through ChildInAppReferralFragment's own
                // injector, after the four members shared with InAppReferralFragment. The child
                // referral screen never receives an active parent.
                ChildInAppReferralFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The parent referral factory follows the same pattern, with a parent-specific injector in
         * place of the child one.
         */
        private final class ParentInAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeParentInAppReferralFragment
                .ParentInAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeParentInAppReferralFragment
                            .ParentInAppReferralFragmentSubcomponent
                    create(ParentInAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ParentInAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Four members come from InAppReferralFragment's injector and one from the parent-specific
         * injector.
         */
        private final class ParentInAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeParentInAppReferralFragment
                .ParentInAppReferralFragmentSubcomponent {
            private ParentInAppReferralFragmentSubcomponentImpl(
                    ParentInAppReferralFragment fragment) {}

            @Override
            public void inject(ParentInAppReferralFragment fragment) {
                injectParentInAppReferralFragment(fragment);
            }

            private ParentInAppReferralFragment injectParentInAppReferralFragment(
                    ParentInAppReferralFragment fragment) {
                // The shared referral members are set before the parent-specific one.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // This is the parent variant of the line that sets the active child on the child
                // referral screen. Only the active parent is set, and only after the shared
                // InAppReferralFragment members are in place.
                ParentInAppReferralFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The IARM_CIARF_ prefix keeps this factory's name apart from the other referral
         * factories. It builds subcomponents for the plain InAppReferralFragment.
         */
        private final class IARM_CIARF_InAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeInAppReferralFragment
                .InAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeInAppReferralFragment
                            .InAppReferralFragmentSubcomponent
                    create(InAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new IARM_CIARF_InAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The subcomponent for the plain referral fragment sets only the four members common to
         * all referral screens.
         */
        private final class IARM_CIARF_InAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeInAppReferralFragment
                .InAppReferralFragmentSubcomponent {
            private IARM_CIARF_InAppReferralFragmentSubcomponentImpl(
                    InAppReferralFragment fragment) {}

            @Override
            public void inject(InAppReferralFragment fragment) {
                injectInAppReferralFragment(fragment);
            }

            private InAppReferralFragment injectInAppReferralFragment(
                    InAppReferralFragment fragment) {
                // These are the same four shared members the child and parent referral screens get
                // first.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // The plain referral fragment gets just the four shared members. Neither an active
                // parent nor an active child is set, so code in it that needs either must not rely
                // on injection.
                return fragment;
            }
        }

        /**
         * This subcomponent fills the child settings screen through ChildSettingsFragment's own
         * injector with six members, matching the profile screens.
         */
        private final class ChildSettingsFragmentSubcomponentImpl
                implements ChildSettingsModule_ContributeChildSettingsFragment
                .ChildSettingsFragmentSubcomponent {
            /**
             * Like the others, the constructor drops its fragment argument and inject acts on the
             * fragment it is given.
             */
            private ChildSettingsFragmentSubcomponentImpl(ChildSettingsFragment fragment) {}

            @Override
            public void inject(ChildSettingsFragment fragment) {
                injectChildSettingsFragment(fragment);
            }

            private ChildSettingsFragment injectChildSettingsFragment(ChildSettingsFragment fragment) {
                // Schedulers, view model factory, analytics and feature toggle are set first,
                // before the active child and parent.
                ChildSettingsFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // Here the active child is set before the active parent, the reverse of the
                // profile and edit screens. Each call sets its own member, and both are done
                // before the fragment is returned.
                ChildSettingsFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                ChildSettingsFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

    private final class ChildSettingsFragmentSubcomponentFactory
        implements
            ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent create(
          ChildSettingsFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent exists.
        // Every factory below does the same check, so no subcomponent is ever built for null.
        Preconditions.checkNotNull(instance);
        return new ChildSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentFactory
        implements
            NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
      @Override
      public NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
          NotificationSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
        implements
            NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      /**
       * The fragment given to the factory is not stored. The subcomponent injects whichever
       * instance is later passed to inject, so create and inject may receive different objects.
       */
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment instance) {}

      @Override
      public void inject(NotificationSettingsFragment instance) {
        // The returned instance is dropped; injection works only through side effects on the
        // fragment passed in.
        injectNotificationSettingsFragment(instance);
      }

      private NotificationSettingsFragment injectNotificationSettingsFragment(
          NotificationSettingsFragment instance) {
        // The same four members as every other fragment here: schedulers, view model factory,
        // analytics and feature toggle. This fragment also gets the active parent last.
        NotificationSettingsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // Called once per injection, so each fragment holds the result of its own call rather than
        // one factory shared across fragments.
        NotificationSettingsFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        NotificationSettingsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        NotificationSettingsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // A direct static call on the module instead of a provider, so the value reflects the
        // module's state at the moment of this injection.
        NotificationSettingsFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same pattern as the other factories: a null check, then a new subcomponent that does not
     * keep the instance.
     */
    private final class AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentFactory
        implements
            AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent create(
          AppPasswordAuthenticationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl(instance);
      }
    }

    private final class AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl
        implements
            AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent {
      private AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl(
          AppPasswordAuthenticationFragment instance) {}

      @Override
      public void inject(AppPasswordAuthenticationFragment instance) {
        injectAppPasswordAuthenticationFragment(instance);
      }

      private AppPasswordAuthenticationFragment injectAppPasswordAuthenticationFragment(
          AppPasswordAuthenticationFragment instance) {
        AppPasswordAuthenticationFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AppPasswordAuthenticationFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AppPasswordAuthenticationFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AppPasswordAuthenticationFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Device authentication goes only to this fragment and to the app security settings
        // fragment; all other fragments here are injected without it.
        AppPasswordAuthenticationFragment_MembersInjector.injectDeviceAuthentication(
            instance, DaggerAppComponent.this.deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AppSecuritySettingsFragmentSubcomponentFactory
        implements
            AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory {
      @Override
      public AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent create(
          AppSecuritySettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AppSecuritySettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AppSecuritySettingsFragmentSubcomponentImpl
        implements
            AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent {
      private AppSecuritySettingsFragmentSubcomponentImpl(AppSecuritySettingsFragment instance) {}

      @Override
      public void inject(AppSecuritySettingsFragment instance) {
        injectAppSecuritySettingsFragment(instance);
      }

      private AppSecuritySettingsFragment injectAppSecuritySettingsFragment(
          AppSecuritySettingsFragment instance) {
        AppSecuritySettingsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AppSecuritySettingsFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AppSecuritySettingsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AppSecuritySettingsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Matches the password authentication fragment's set of members, so a change to one
        // probably belongs in both.
        AppSecuritySettingsFragment_MembersInjector.injectDeviceAuthentication(
            instance, DaggerAppComponent.this.deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class BackupSourceHelpFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent create(
          BackupSourceHelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BackupSourceHelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class BackupSourceHelpFragmentSubcomponentImpl
        implements
            AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent {
      private BackupSourceHelpFragmentSubcomponentImpl(BackupSourceHelpFragment instance) {}

      @Override
      public void inject(BackupSourceHelpFragment instance) {
        injectBackupSourceHelpFragment(instance);
      }

      private BackupSourceHelpFragment injectBackupSourceHelpFragment(
          BackupSourceHelpFragment instance) {
        // The help fragments get only the four common members, with no active parent and no device
        // authentication.
        BackupSourceHelpFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        BackupSourceHelpFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        BackupSourceHelpFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        BackupSourceHelpFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AutofundingHelpFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent create(
          AutofundingHelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AutofundingHelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class AutofundingHelpFragmentSubcomponentImpl
        implements
            AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent {
      private AutofundingHelpFragmentSubcomponentImpl(AutofundingHelpFragment instance) {}

      @Override
      public void inject(AutofundingHelpFragment instance) {
        injectAutofundingHelpFragment(instance);
      }

      private AutofundingHelpFragment injectAutofundingHelpFragment(
          AutofundingHelpFragment instance) {
        AutofundingHelpFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AutofundingHelpFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AutofundingHelpFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AutofundingHelpFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AutofundingFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent create(
          AutofundingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AutofundingFragmentSubcomponentImpl(instance);
      }
    }

    private final class AutofundingFragmentSubcomponentImpl
        implements AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent {
      private AutofundingFragmentSubcomponentImpl(AutofundingFragment instance) {}

      @Override
      public void inject(AutofundingFragment instance) {
        injectAutofundingFragment(instance);
      }

      private AutofundingFragment injectAutofundingFragment(AutofundingFragment instance) {
        AutofundingFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AutofundingFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AutofundingFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AutofundingFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Active parent comes from the shared module, the same source used by the notification
        // settings and approver fragments.
        AutofundingFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ViewApproverFragmentSubcomponentFactory
        implements
            ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory {
      @Override
      public ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent create(
          ViewApproverFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ViewApproverFragmentSubcomponentImpl(instance);
      }
    }

    private final class ViewApproverFragmentSubcomponentImpl
        implements ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent {
      private ViewApproverFragmentSubcomponentImpl(ViewApproverFragment instance) {}

      @Override
      public void inject(ViewApproverFragment instance) {
        injectViewApproverFragment(instance);
      }

      private ViewApproverFragment injectViewApproverFragment(ViewApproverFragment instance) {
        ViewApproverFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewApproverFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewApproverFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewApproverFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Same static module call as the other active-parent fragments; it is not memoized between
        // injections.
        ViewApproverFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class AddApproverFragmentSubcomponentFactory
        implements
            AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory {
      @Override
      public AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent create(
          AddApproverFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddApproverFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddApproverFragmentSubcomponentImpl
        implements AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent {
      private AddApproverFragmentSubcomponentImpl(AddApproverFragment instance) {}

      @Override
      public void inject(AddApproverFragment instance) {
        injectAddApproverFragment(instance);
      }

      private AddApproverFragment injectAddApproverFragment(AddApproverFragment instance) {
        AddApproverFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AddApproverFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AddApproverFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AddApproverFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Each call to inject re-reads the active parent, so a fragment injected again picks up
        // the module's current value.
        AddApproverFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditPlaidRefreshAccountFragmentSubcomponentFactory
        implements
            FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent create(
          EditPlaidRefreshAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditPlaidRefreshAccountFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditPlaidRefreshAccountFragmentSubcomponentImpl
        implements
            FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent {
      private EditPlaidRefreshAccountFragmentSubcomponentImpl(
          EditPlaidRefreshAccountFragment instance) {}

      @Override
      public void inject(EditPlaidRefreshAccountFragment instance) {
        injectEditPlaidRefreshAccountFragment(instance);
      }

      private EditPlaidRefreshAccountFragment injectEditPlaidRefreshAccountFragment(
          EditPlaidRefreshAccountFragment instance) {
        // Superclass members are injected first: BaseMainFragment, then PlaidSDKFragment, then
        // this fragment's own fields. If a field were declared in more than one of these, the last
        // write would win.
        BaseMainFragment_MembersInjector.injectConfigs(
            instance, DaggerAppComponent.this.getMapOfClassOfAndApplicationConfig());
        PlaidSDKFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Analytics is fetched twice, once here for the PlaidSDKFragment field and again below for
        // this fragment's glAnalytics field. Each is a separate get() call.
        PlaidSDKFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        // The repository is requested from the outer component on every injection, not taken from
        // a provider field.
        PlaidSDKFragment_MembersInjector.injectPlaidRepository(
            instance, DaggerAppComponent.this.getPlaidRepositoryImpl());
        // Schedulers are also fetched twice, once here for the superclass scheduler field and
        // again below for this fragment's schedulers field.
        PlaidSDKFragment_MembersInjector.injectScheduler(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // The only fragment here that receives the application object directly.
        PlaidSDKFragment_MembersInjector.injectApplication(
            instance, DaggerAppComponent.this.application);
        EditPlaidRefreshAccountFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // Unlike the others, this fragment gets feature toggle only through its PlaidSDKFragment
        // superclass and no active parent.
        EditPlaidRefreshAccountFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        EditPlaidRefreshAccountFragment_MembersInjector.injectGlAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the Plaid add-account fragment. The other factories below follow the same
     * pattern.
     */
    private final class AddPlaidRefreshFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent create(AddPlaidRefreshFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, so no subcomponent is created
        // for a missing target.
        Preconditions.checkNotNull(fragment);
        return new AddPlaidRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state. The fragment given to the constructor is only used for the null check in the
     * factory, and inject() works on whichever fragment it is handed.
     */
    private final class AddPlaidRefreshFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent {
      /**
       * The argument is not stored. Creating the subcomponent does no injection work by itself.
       */
      private AddPlaidRefreshFragmentSubcomponentImpl(AddPlaidRefreshFragment fragment) {
      }

      @Override
      public void inject(AddPlaidRefreshFragment fragment) {
        injectAddPlaidRefreshFragment(fragment);
      }

      /**
       * Members are set supertype first: BaseMainFragment, then PlaidSDKFragment, then the
       * fragment's own fields. Moving a subclass setter above a supertype setter changes which
       * values are present when that setter runs.
       */
      private AddPlaidRefreshFragment injectAddPlaidRefreshFragment(AddPlaidRefreshFragment instance) {
        // The config map is built fresh by this call on every injection.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, getPlaidRepositoryImpl());
        // Scheduler for the PlaidSDKFragment level. The subclass gets its own get() call below, so
        // whether the two fields hold the same object depends on how the provider is scoped.
        PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
        // The outer reference is qualified because this code sits two levels deep inside the root
        // component.
        PlaidSDKFragment_MembersInjector.injectApplication(instance, me.greenlight.di.DaggerAppComponent.this.application);
        // This is a second, separate get() on the same provider, for the subclass field.
        AddPlaidRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        // Each injection asks for a view model factory again, with no caching in this method.
        AddPlaidRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Only this fragment and no other under this activity receives device authentication.
        AddPlaidRefreshFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class VerifyAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent create(VerifyAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VerifyAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent {
      private VerifyAchFragmentSubcomponentImpl(VerifyAchFragment fragment) {
      }

      @Override
      public void inject(VerifyAchFragment fragment) {
        injectVerifyAchFragment(fragment);
      }

      /**
       * Same three members and order as the Edit and Add Manual ACH fragments: schedulers, view
       * model factory, analytics.
       */
      private VerifyAchFragment injectVerifyAchFragment(VerifyAchFragment instance) {
        VerifyAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class VerifyDebitFragmentSubcomponentFactory implements FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent create(VerifyDebitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VerifyDebitFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyDebitFragmentSubcomponentImpl implements FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent {
      private VerifyDebitFragmentSubcomponentImpl(VerifyDebitFragment fragment) {
      }

      @Override
      public void inject(VerifyDebitFragment fragment) {
        injectVerifyDebitFragment(fragment);
      }

      /**
       * Same member set as Verify ACH. A change to one is not mirrored in the other.
       */
      private VerifyDebitFragment injectVerifyDebitFragment(VerifyDebitFragment instance) {
        VerifyDebitFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyDebitFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class EditAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent create(EditAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent {
      private EditAchFragmentSubcomponentImpl(EditAchFragment fragment) {
      }

      @Override
      public void inject(EditAchFragment fragment) {
        injectEditAchFragment(fragment);
      }

      private EditAchFragment injectEditAchFragment(EditAchFragment instance) {
        EditAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class EditDebitFragmentSubcomponentFactory implements FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent create(EditDebitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditDebitFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditDebitFragmentSubcomponentImpl implements FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent {
      private EditDebitFragmentSubcomponentImpl(EditDebitFragment fragment) {
      }

      @Override
      public void inject(EditDebitFragment fragment) {
        injectEditDebitFragment(fragment);
      }

      private EditDebitFragment injectEditDebitFragment(EditDebitFragment instance) {
        EditDebitFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditDebitFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class AddDebitAccountFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent create(AddDebitAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddDebitAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddDebitAccountFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent {
      private AddDebitAccountFragmentSubcomponentImpl(AddDebitAccountFragment fragment) {
      }

      @Override
      public void inject(AddDebitAccountFragment fragment) {
        injectAddDebitAccountFragment(fragment);
      }

      private AddDebitAccountFragment injectAddDebitAccountFragment(AddDebitAccountFragment instance) {
        AddDebitAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddDebitAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddDebitAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The active parent is read from the module at injection time. A fragment keeps the value
        // returned at that moment, not later changes.
        AddDebitAccountFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class AddManualAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent create(AddManualAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddManualAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddManualAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent {
      private AddManualAchFragmentSubcomponentImpl(AddManualAchFragment fragment) {
      }

      @Override
      public void inject(AddManualAchFragment fragment) {
        injectAddManualAchFragment(fragment);
      }

      private AddManualAchFragment injectAddManualAchFragment(AddManualAchFragment instance) {
        AddManualAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddManualAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddManualAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class FundingAccountsFragmentSubcomponentFactory implements FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent create(FundingAccountsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FundingAccountsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FundingAccountsFragmentSubcomponentImpl implements FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent {
      private FundingAccountsFragmentSubcomponentImpl(FundingAccountsFragment fragment) {
      }

      @Override
      public void inject(FundingAccountsFragment fragment) {
        injectFundingAccountsFragment(fragment);
      }

      /**
       * Widest member set among the funding screens. It adds feature toggle, active parent and
       * profile config to the common three.
       */
      private FundingAccountsFragment injectFundingAccountsFragment(FundingAccountsFragment instance) {
        FundingAccountsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FundingAccountsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FundingAccountsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FundingAccountsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Same module instance as the other fragments of this activity, so they all ask one source
        // for the active parent.
        FundingAccountsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        FundingAccountsFragment_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
        return instance;
      }
    }

    private final class DebitLoadAccountFragmentSubcomponentFactory implements FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent create(DebitLoadAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DebitLoadAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DebitLoadAccountFragmentSubcomponentImpl implements FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent {
      private DebitLoadAccountFragmentSubcomponentImpl(DebitLoadAccountFragment fragment) {
      }

      @Override
      public void inject(DebitLoadAccountFragment fragment) {
        injectDebitLoadAccountFragment(fragment);
      }

      /**
       * Only the three common members. This fragment gets no active parent.
       */
      private DebitLoadAccountFragment injectDebitLoadAccountFragment(DebitLoadAccountFragment instance) {
        DebitLoadAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        DebitLoadAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        DebitLoadAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Notifications are wired under this activity next to the funding screens, so they share the
     * activity's module.
     */
    private final class NotificationsFragmentSubcomponentFactory implements NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      @Override
      public NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragment fragment) {
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * This method needs both the active child and the active parent. Both come from the
       * activity's module at injection time.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        NotificationsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        NotificationsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The active child is set before analytics and the active parent. Callers should not rely
        // on any member being present until inject() returns.
        NotificationsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        NotificationsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        NotificationsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        NotificationsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Implements the alert subcomponent with no members of its own. The alert passed in is not
     * kept.
     */
    private final class NsfAlertSubcomponentImpl implements MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent {
      private NsfAlertSubcomponentImpl(NsfAlertHelper.NsfAlert alert) {
      }

      /**
       * Typed to android.app.Fragment, the platform fragment class, so this injector dispatches
       * only platform fragments.
       */
      private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
          ) {
        // Builds a new DispatchingAndroidInjector on every call, so each injected alert gets its
        // own instance. The second map, keyed by class name, is passed empty. Dispatch therefore
        // relies only on the class-keyed factories in the first argument, and injecting a fragment
        // with no entry there makes the injector throw.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(NsfAlertHelper.NsfAlert alert) {
        injectNsfAlert(alert);
      }

      /**
       * The alert receives only a child fragment injector and a wallet repository. Nothing is read
       * from the outer providers or from mainDataModelModule here.
       */
      private NsfAlertHelper.NsfAlert injectNsfAlert(NsfAlertHelper.NsfAlert instance) {
        // The child fragment injector is set before the wallet repository. Each alert gets a
        // freshly built dispatcher, never one shared with another alert.
        NsfAlertHelper_NsfAlert_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NsfAlertHelper_NsfAlert_MembersInjector.injectWalletRepository(instance, getWalletRepositoryImpl());
        return instance;
      }
    }

    private final class ChildSpendFragmentSubcomponentFactory implements SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent create(ChildSpendFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // not later during member injection. The fragment is only checked: the constructor below
        // ignores it.
        Preconditions.checkNotNull(fragment);
        return new ChildSpendFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSpendFragmentSubcomponentImpl implements SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent {
      /**
       * Holds no state. The fragment given at creation is dropped, and inject works on whatever
       * fragment it is passed.
       */
      private ChildSpendFragmentSubcomponentImpl(ChildSpendFragment fragment) {


      }

      @Override
      public void inject(ChildSpendFragment fragment) {
        // The returned instance is discarded. Members are set in place on the fragment passed in.
        injectChildSpendFragment(fragment);
      }

      /**
       * Every dependency is fetched at injection time. Each fragment gets whatever Provider.get()
       * returns at that moment. Whether that instance is shared with other fragments depends on
       * each binding's scope, not on this method.
       */
      private ChildSpendFragment injectChildSpendFragment(ChildSpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Settings come straight from applicationModule on each injection, not through a Provider
        // field.
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // The fragment keeps the object it is handed here. It is only replaced if inject is called
        // again on the same fragment.
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildStoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent create(
          ChildStoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildStoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildStoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent {
      private ChildStoreSearchFragmentSubcomponentImpl(ChildStoreSearchFragment fragment) {


      }

      @Override
      public void inject(ChildStoreSearchFragment fragment) {
        injectChildStoreSearchFragment(fragment);
      }

      /**
       * The child, parent and plain store search variants all receive the same four members,
       * active child included. Store search fragments get no feature toggle and no settings,
       * unlike the spend fragment.
       */
      private ChildStoreSearchFragment injectChildStoreSearchFragment(
          ChildStoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class ParentStoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent create(
          ParentStoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentStoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentStoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent {
      private ParentStoreSearchFragmentSubcomponentImpl(ParentStoreSearchFragment fragment) {


      }

      @Override
      public void inject(ParentStoreSearchFragment fragment) {
        injectParentStoreSearchFragment(fragment);
      }

      /**
       * Same four members as the other two store search variants, active child included.
       */
      private ParentStoreSearchFragment injectParentStoreSearchFragment(
          ParentStoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class StoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent create(
          StoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent {
      private StoreSearchFragmentSubcomponentImpl(StoreSearchFragment fragment) {


      }

      @Override
      public void inject(StoreSearchFragment fragment) {
        injectStoreSearchFragment(fragment);
      }

      private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class ChildGiveFragmentSubcomponentFactory implements GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory {
      @Override
      public GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent create(
          ChildGiveFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildGiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildGiveFragmentSubcomponentImpl implements GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent {
      private ChildGiveFragmentSubcomponentImpl(ChildGiveFragment fragment) {


      }

      @Override
      public void inject(ChildGiveFragment fragment) {
        injectChildGiveFragment(fragment);
      }

      /**
       * Unlike store search, give fragments also receive the feature toggle. The child and parent
       * variants are injected identically.
       */
      private ChildGiveFragment injectChildGiveFragment(ChildGiveFragment instance) {
        GiveFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        GiveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        GiveFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        GiveFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        GiveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentGiveFragmentSubcomponentFactory implements GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory {
      @Override
      public GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent create(
          ParentGiveFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentGiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentGiveFragmentSubcomponentImpl implements GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent {
      private ParentGiveFragmentSubcomponentImpl(ParentGiveFragment fragment) {


      }

      @Override
      public void inject(ParentGiveFragment fragment) {
        injectParentGiveFragment(fragment);
      }

      private ParentGiveFragment injectParentGiveFragment(ParentGiveFragment instance) {
        GiveFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        GiveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        GiveFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        GiveFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        GiveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent create(
          MoveMoneyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent {
      private MoveMoneyFragmentSubcomponentImpl(MoveMoneyFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyFragment fragment) {
        injectMoveMoneyFragment(fragment);
      }

      /**
       * The move money fragments are the only ones here that also receive the active parent. Child
       * and parent are both read from the same mainDataModelModule at injection time.
       */
      private MoveMoneyFragment injectMoveMoneyFragment(MoveMoneyFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyFundingRequestFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent create(
          MoveMoneyFundingRequestFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyFundingRequestFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyFundingRequestFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent {
      private MoveMoneyFundingRequestFragmentSubcomponentImpl(MoveMoneyFundingRequestFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyFundingRequestFragment fragment) {
        injectMoveMoneyFundingRequestFragment(fragment);
      }

      private MoveMoneyFundingRequestFragment injectMoveMoneyFundingRequestFragment(
          MoveMoneyFundingRequestFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyInvestBuySellFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent create(
          MoveMoneyInvestBuySellFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyInvestBuySellFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyInvestBuySellFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent {
      private MoveMoneyInvestBuySellFragmentSubcomponentImpl(MoveMoneyInvestBuySellFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyInvestBuySellFragment fragment) {
        injectMoveMoneyInvestBuySellFragment(fragment);
      }

      private MoveMoneyInvestBuySellFragment injectMoveMoneyInvestBuySellFragment(
          MoveMoneyInvestBuySellFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Unlike the other factories, this one builds a subcomponent for an alert, not for a fragment.
     */
    private final class NsfAlertSubcomponentFactory implements MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent create(NsfAlertHelper.NsfAlert alert) {
        // A null alert is rejected with a NullPointerException before the subcomponent is built.
        Preconditions.checkNotNull(alert);
        return new NsfAlertSubcomponentImpl(alert);
      }
    }

    /**
     * Each fragment type has a Factory paired with a SubcomponentImpl. The factory null-checks the
     * fragment and builds the impl, and the impl's inject fills the fragment's fields.
     */
    private final class ChildViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent create(
          ChildViewAllowanceFragment instance) {

          // A null fragment fails here with NullPointerException, before any subcomponent is
          // built. The constructor keeps nothing from it, and inject works on whatever instance it
          // is later handed.
          Preconditions.checkNotNull(instance);
          return new ChildViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent {
      /**
       * Holds no per-fragment state, so nothing ties this subcomponent to the fragment it was
       * created for.
       */
      private ChildViewAllowanceFragmentSubcomponentImpl(ChildViewAllowanceFragment instance) {

      }


      /**
       * The instance returned by the helper is discarded, because the fields are set on the passed
       * fragment in place.
       */
      @Override
      public void inject(ChildViewAllowanceFragment instance) {
        injectChildViewAllowanceFragment(instance);
      }

      /**
       * Fields are set one call at a time in this order. If a provider throws partway, the
       * fragment keeps the fields set before it and the later ones stay unassigned. The same
       * instance that came in is returned, with no copy.
       */
      private ChildViewAllowanceFragment injectChildViewAllowanceFragment(ChildViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view-model factory comes from the enclosing activity subcomponent's getter, called
        // once per injection.
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // provideActiveChild is called anew on every injection with this activity's module.
        // Fragments injected at different times each get whatever it returns at that moment.
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent create(
          ParentViewAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new ParentViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent {
      private ParentViewAllowanceFragmentSubcomponentImpl(ParentViewAllowanceFragment instance) {

      }


      @Override
      public void inject(ParentViewAllowanceFragment instance) {
        // Child and parent variants both go through ViewAllowanceFragment_MembersInjector, so they
        // get exactly the base fragment's five fields and none of their own.
        injectParentViewAllowanceFragment(instance);
      }

      private ParentViewAllowanceFragment injectParentViewAllowanceFragment(ParentViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ViewAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent create(
          ViewAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new ViewAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class ViewAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent {
      private ViewAllowanceFragmentSubcomponentImpl(ViewAllowanceFragment instance) {

      }


      @Override
      public void inject(ViewAllowanceFragment instance) {
        injectViewAllowanceFragment(instance);
      }

      private ViewAllowanceFragment injectViewAllowanceFragment(ViewAllowanceFragment instance) {
        ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class EditAllowanceFragmentSubcomponentFactory
        implements AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory {
      @Override
      public AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent create(
          EditAllowanceFragment instance) {

          Preconditions.checkNotNull(instance);
          return new EditAllowanceFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditAllowanceFragmentSubcomponentImpl
        implements AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent {
      private EditAllowanceFragmentSubcomponentImpl(EditAllowanceFragment instance) {

      }


      @Override
      public void inject(EditAllowanceFragment instance) {
        injectEditAllowanceFragment(instance);
      }

      /**
       * The edit fragment receives only these four fields. Unlike the view fragments, it gets no
       * active child.
       */
      private EditAllowanceFragment injectEditAllowanceFragment(EditAllowanceFragment instance) {
        EditAllowanceFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EditAllowanceFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EditAllowanceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EditAllowanceFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Same factory and impl pairing as the allowance fragments. The spend fragment also receives
     * settings from the application module.
     */
    private final class SpendFragmentSubcomponentFactory
        implements SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent create(SpendFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SpendFragmentSubcomponentImpl(instance);
      }
    }

    private final class SpendFragmentSubcomponentImpl
        implements SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent {
      private SpendFragmentSubcomponentImpl(SpendFragment instance) {

      }

      @Override
      public void inject(SpendFragment instance) {
        injectSpendFragment(instance);
      }

      private SpendFragment injectSpendFragment(SpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        // Settings are obtained straight from the application module's static factory on each
        // injection, not through a stored provider.
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // Settings and feature toggle are set before analytics here, which is a different order
        // from the allowance fragments. Each call only assigns one field.
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * The ACM_CACF2 prefix is kept as it stands. This follows the same factory and impl pattern as
     * the other fragments.
     */
    private final class ACM_CACF2_AddChildFragmentSubcomponentFactory
        implements AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory {
      @Override
      public AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent create(AddChildFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ACM_CACF2_AddChildFragmentSubcomponentImpl(instance);
      }
    }

    private final class ACM_CACF2_AddChildFragmentSubcomponentImpl
        implements AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent {
      private ACM_CACF2_AddChildFragmentSubcomponentImpl(AddChildFragment instance) {

      }

      @Override
      public void inject(AddChildFragment instance) {
        injectAddChildFragment(instance);
      }

      private AddChildFragment injectAddChildFragment(AddChildFragment instance) {
        // AddChildFragment takes no active child or active parent, only the four app-level fields.
        AddChildFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        AddChildFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        AddChildFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        AddChildFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class FundingHistoryFragmentSubcomponentFactory
        implements FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory {
      @Override
      public FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent create(
          FundingHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FundingHistoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class FundingHistoryFragmentSubcomponentImpl
        implements FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent {
      private FundingHistoryFragmentSubcomponentImpl(FundingHistoryFragment instance) {

      }

      @Override
      public void inject(FundingHistoryFragment instance) {
        injectFundingHistoryFragment(instance);
      }

      private FundingHistoryFragment injectFundingHistoryFragment(FundingHistoryFragment instance) {
        // FundingHistoryFragment takes the same four app-level fields as AddChildFragment and
        // nothing from the activity module.
        FundingHistoryFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        FundingHistoryFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        FundingHistoryFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FundingHistoryFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class EditEmailFragmentSubcomponentFactory
        implements RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent create(EditEmailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditEmailFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditEmailFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent {
      private EditEmailFragmentSubcomponentImpl(EditEmailFragment instance) {

      }

      @Override
      public void inject(EditEmailFragment instance) {
        injectEditEmailFragment(instance);
      }

      private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
        // Base-class members are set first and the fragment's own credentials storage last, the
        // usual superclass-first order. Keep new BaseEditFragment fields above the
        // EditEmailFragment ones.
        BaseEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Parent-side profile fragments take the active parent, not the active child, from the
        // same activity module.
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EditEmailFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(DaggerAppComponent.this.applicationModule));
        return instance;
      }
    }

    private final class EditAddressFragmentSubcomponentFactory
        implements RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent create(EditAddressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditAddressFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditAddressFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent {
      private EditAddressFragmentSubcomponentImpl(EditAddressFragment instance) {

      }

      @Override
      public void inject(EditAddressFragment instance) {
        injectEditAddressFragment(instance);
      }

      /**
       * EditAddressFragment gets only the BaseEditFragment fields. Credentials storage goes to
       * EditEmailFragment alone.
       */
      private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl
        implements RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent {
      private RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment instance) {

      }

      @Override
      public void inject(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment fragment) {
        injectVerifyIdentityFragment(fragment);
      }

      /**
       * Uses BaseEditFragment_MembersInjector, so this fragment's fields are set through the
       * BaseEditFragment type, the same as the edit-name and edit-password fragments.
       */
      private me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment injectVerifyIdentityFragment(
          me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentSpendFragmentSubcomponentFactory
        implements SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent create(ParentSpendFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentSpendFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentSpendFragmentSubcomponentImpl
        implements SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent {
      private ParentSpendFragmentSubcomponentImpl(ParentSpendFragment instance) {

      }

      @Override
      public void inject(ParentSpendFragment instance) {
        injectParentSpendFragment(instance);
      }

      /**
       * ParentSpendFragment goes wholly through SpendFragment_MembersInjector, which accepts it,
       * so it gets the same six fields as SpendFragment and nothing more. A field declared only on
       * ParentSpendFragment is never set by this method.
       */
      private ParentSpendFragment injectParentSpendFragment(ParentSpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class IdentityProtectionWebFragmentSubcomponentImpl implements IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent keeps no reference to it, and inject
       * receives the fragment again.
       */
      private IdentityProtectionWebFragmentSubcomponentImpl(IdentityProtectionWebFragment fragment) {

      }

      /**
       * The body is empty, so injecting this fragment sets no fields. Adding an injected member to
       * it needs a matching call here.
       */
      @Override
      public void inject(IdentityProtectionWebFragment fragment) {
      }
    }

    /**
     * The framework calls this factory once per fragment instance, then calls inject on the
     * returned subcomponent.
     */
    private final class IdentityProtectionWebFragmentSubcomponentFactory implements IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory {
      @Override
      public IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent create(
          IdentityProtectionWebFragment fragment) {
        // A null fragment throws NullPointerException here at creation time, instead of failing
        // later inside inject.
        Preconditions.checkNotNull(fragment);
        return new IdentityProtectionWebFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentProfileFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent {
      private ParentProfileFragmentSubcomponentImpl(ParentProfileFragment fragment) {

      }

      @Override
      public void inject(ParentProfileFragment fragment) {
        injectParentProfileFragment(fragment);
      }

      /**
       * Every call runs the member injections in this order, on the fragment it was given. The
       * return value is dropped by inject.
       */
      private ParentProfileFragment injectParentProfileFragment(ParentProfileFragment instance) {
        ParentProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentProfileFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // provideActiveParent is called directly with the module on every injection, with no
        // provider in between. The value is whatever the module yields at the moment this fragment
        // is injected.
        ParentProfileFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentProfileFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent create(
          ParentProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class IdentityProtectionFragmentSubcomponentImpl implements ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent {
      private IdentityProtectionFragmentSubcomponentImpl(IdentityProtectionFragment fragment) {

      }

      @Override
      public void inject(IdentityProtectionFragment fragment) {
        injectIdentityProtectionFragment(fragment);
      }

      /**
       * Receives the same members as ParentSettingsFragment, minus device authentication and the
       * active parent.
       */
      private IdentityProtectionFragment injectIdentityProtectionFragment(
          IdentityProtectionFragment instance) {
        IdentityProtectionFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        IdentityProtectionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        IdentityProtectionFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        IdentityProtectionFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class IdentityProtectionFragmentSubcomponentFactory implements ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent create(
          IdentityProtectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IdentityProtectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentSettingsFragmentSubcomponentImpl implements ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent {
      private ParentSettingsFragmentSubcomponentImpl(ParentSettingsFragment fragment) {

      }

      @Override
      public void inject(ParentSettingsFragment fragment) {
        injectParentSettingsFragment(fragment);
      }

      /**
       * This is the only fragment here that also receives device authentication. Removing that
       * binding from the root breaks just this injector.
       */
      private ParentSettingsFragment injectParentSettingsFragment(ParentSettingsFragment instance) {
        ParentSettingsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentSettingsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentSettingsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentSettingsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentSettingsFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        ParentSettingsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentSettingsFragmentSubcomponentFactory implements ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent create(
          ParentSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Plan-detail fragments are filled through BasePlanDetailsFragment_MembersInjector. The fields
     * are set through the base type that injector accepts.
     */
    private final class CoveredMobileDevicesFragmentSubcomponentImpl implements ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent {
      private CoveredMobileDevicesFragmentSubcomponentImpl(CoveredMobileDevicesFragment fragment) {

      }

      @Override
      public void inject(CoveredMobileDevicesFragment fragment) {
        injectCoveredMobileDevicesFragment(fragment);
      }

      /**
       * No feature toggle is injected here. FileAClaimFragment gets one only through its own
       * injector.
       */
      private CoveredMobileDevicesFragment injectCoveredMobileDevicesFragment(
          CoveredMobileDevicesFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CoveredMobileDevicesFragmentSubcomponentFactory implements ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent create(
          CoveredMobileDevicesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CoveredMobileDevicesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent create(
          me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RPPM_CVIF_VerifyIdentityFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Binds BaseEditFragment on its own, separately from its subtypes. A subtype instance is
     * injected through its own subcomponent below, not through this one.
     */
    private final class BaseEditFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent {
      private BaseEditFragmentSubcomponentImpl(BaseEditFragment fragment) {

      }

      @Override
      public void inject(BaseEditFragment fragment) {
        injectBaseEditFragment(fragment);
      }

      /**
       * The same five members are set in the same order as for the other BaseEditFragment
       * subtypes. A member added to the base type has to be added to each of these injectors.
       */
      private BaseEditFragment injectBaseEditFragment(BaseEditFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class BaseEditFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent create(
          BaseEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BaseEditFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditNameFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent {
      private EditNameFragmentSubcomponentImpl(EditNameFragment fragment) {

      }

      @Override
      public void inject(EditNameFragment fragment) {
        injectEditNameFragment(fragment);
      }

      /**
       * Identical in content to the BaseEditFragment injector. Only the static type of the
       * instance differs.
       */
      private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditNameFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent create(
          EditNameFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditNameFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditPasswordFragmentSubcomponentImpl implements RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent {
      private EditPasswordFragmentSubcomponentImpl(EditPasswordFragment fragment) {

      }

      @Override
      public void inject(EditPasswordFragment fragment) {
        injectEditPasswordFragment(fragment);
      }

      /**
       * Identical in content to the BaseEditFragment injector. Only the static type of the
       * instance differs.
       */
      private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
        BaseEditFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BaseEditFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BaseEditFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseEditFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BaseEditFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditPasswordFragmentSubcomponentFactory implements RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory {
      @Override
      public RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent create(
          EditPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FileAClaimFragmentSubcomponentImpl implements ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent {
      private FileAClaimFragmentSubcomponentImpl(FileAClaimFragment fragment) {

      }

      @Override
      public void inject(FileAClaimFragment fragment) {
        injectFileAClaimFragment(fragment);
      }

      /**
       * Base-type members are set first, through BasePlanDetailsFragment_MembersInjector. The
       * subclass's own member comes after.
       */
      private FileAClaimFragment injectFileAClaimFragment(FileAClaimFragment instance) {
        BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // The feature toggle goes through FileAClaimFragment's own injector. Among the plan-detail
        // fragments shown, only this one receives it.
        FileAClaimFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class FileAClaimFragmentSubcomponentFactory implements ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory {
      @Override
      public ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent create(
          FileAClaimFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FileAClaimFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the identity-protection web fragment, this subcomponent exists so the fragment can be
     * resolved by the framework, but it contributes no members.
     */
    private final class NuggetWebFragmentSubcomponentImpl implements InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent {
      private NuggetWebFragmentSubcomponentImpl(NuggetWebFragment fragment) {

      }

      /**
       * The body is empty, so injecting this fragment sets no fields.
       */
      @Override
      public void inject(NuggetWebFragment fragment) {
      }
    }

    private final class NuggetWebFragmentSubcomponentFactory implements InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent create(
          NuggetWebFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NuggetWebFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Every factory here follows the same pattern: reject a null fragment, then build a fresh
     * subcomponent. Calling create twice gives two independent subcomponents.
     */
    private final class TermsAndConditionsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
          TermsAndConditionsFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a missing fragment
        // fails here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new TermsAndConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores its fragment argument and keeps no state. The fragment that gets
     * populated is the one passed to inject, which need not be the instance given to create.
     */
    private final class TermsAndConditionsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {
      private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment fragment) {
      }

      @Override
      public void inject(TermsAndConditionsFragment fragment) {
        // The returned fragment is the same instance that was passed in, so dropping the result
        // loses nothing. Injection changes the fragment in place.
        injectTermsAndConditionsFragment(fragment);
      }

      /**
       * The terms and welcome screens get only the four shared members: schedulers, view-model
       * factory, analytics and feature toggle. They get no child or parent.
       */
      private TermsAndConditionsFragment injectTermsAndConditionsFragment(
          TermsAndConditionsFragment fragment) {
        // Each get() runs once per injected fragment. Whether two fragments end up sharing an
        // instance depends on the provider, not on this method.
        TermsAndConditionsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        // getViewModelFactory() is called once for every fragment injected. Any sharing of the
        // factory between fragments is decided inside that method.
        TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TermsAndConditionsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TermsAndConditionsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class ChildInvestWelcomeFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent create(
          ChildInvestWelcomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildInvestWelcomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildInvestWelcomeFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent {
      private ChildInvestWelcomeFragmentSubcomponentImpl(ChildInvestWelcomeFragment fragment) {
      }

      @Override
      public void inject(ChildInvestWelcomeFragment fragment) {
        injectChildInvestWelcomeFragment(fragment);
      }

      private ChildInvestWelcomeFragment injectChildInvestWelcomeFragment(
          ChildInvestWelcomeFragment fragment) {
        ChildInvestWelcomeFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        ChildInvestWelcomeFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildInvestWelcomeFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        ChildInvestWelcomeFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class InvestUpgradePlanLandingFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent create(
          InvestUpgradePlanLandingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InvestUpgradePlanLandingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InvestUpgradePlanLandingFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent {
      private InvestUpgradePlanLandingFragmentSubcomponentImpl(
          InvestUpgradePlanLandingFragment fragment) {
      }

      @Override
      public void inject(InvestUpgradePlanLandingFragment fragment) {
        injectInvestUpgradePlanLandingFragment(fragment);
      }

      /**
       * Besides the four shared members, the upgrade-plan landing fragment also gets the active
       * child, but not the parent.
       */
      private InvestUpgradePlanLandingFragment injectInvestUpgradePlanLandingFragment(
          InvestUpgradePlanLandingFragment fragment) {
        InvestUpgradePlanLandingFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        InvestUpgradePlanLandingFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestUpgradePlanLandingFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        // The child comes from mainDataModelModule at injection time. If the fragment is
        // re-injected after the active child changes, it receives the new value.
        InvestUpgradePlanLandingFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestUpgradePlanLandingFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class ChildCompanyStockSearchFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent create(
          ChildCompanyStockSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCompanyStockSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCompanyStockSearchFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent {
      private ChildCompanyStockSearchFragmentSubcomponentImpl(ChildCompanyStockSearchFragment fragment) {
      }

      @Override
      public void inject(ChildCompanyStockSearchFragment fragment) {
        injectChildCompanyStockSearchFragment(fragment);
      }

      /**
       * Both stock search fragments are filled through
       * CompanyStockSearchBaseFragment_MembersInjector, so the members they receive are the ones
       * declared on the shared base class. Adding or removing an injected member there means
       * changing this method and the parent variant together.
       */
      private ChildCompanyStockSearchFragment injectChildCompanyStockSearchFragment(
          ChildCompanyStockSearchFragment fragment) {
        CompanyStockSearchBaseFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockSearchBaseFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        // Child and parent are read from the same module instance one after the other within this
        // call.
        CompanyStockSearchBaseFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockSearchBaseFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }

    private final class CompanyStockFundFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent create(
          CompanyStockFundFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyStockFundFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CompanyStockFundFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent {
      private CompanyStockFundFragmentSubcomponentImpl(CompanyStockFundFragment fragment) {
      }

      @Override
      public void inject(CompanyStockFundFragment fragment) {
        injectCompanyStockFundFragment(fragment);
      }

      /**
       * The stock fund fragment gets the full set: the four shared members plus both the active
       * child and the active parent.
       */
      private CompanyStockFundFragment injectCompanyStockFundFragment(
          CompanyStockFundFragment fragment) {
        CompanyStockFundFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockFundFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockFundFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockFundFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        CompanyStockFundFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockFundFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }

    private final class TradeConfirmationsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent create(
          TradeConfirmationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TradeConfirmationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TradeConfirmationsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent {
      private TradeConfirmationsFragmentSubcomponentImpl(TradeConfirmationsFragment fragment) {
      }

      @Override
      public void inject(TradeConfirmationsFragment fragment) {
        injectTradeConfirmationsFragment(fragment);
      }

      /**
       * The trade confirmations, monthly statements and tax document fragments get the four shared
       * members plus the active child, and no parent.
       */
      private TradeConfirmationsFragment injectTradeConfirmationsFragment(
          TradeConfirmationsFragment fragment) {
        TradeConfirmationsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TradeConfirmationsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    private final class MonthlyStatementsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent create(
          MonthlyStatementsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MonthlyStatementsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MonthlyStatementsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent {
      private MonthlyStatementsFragmentSubcomponentImpl(MonthlyStatementsFragment fragment) {
      }

      @Override
      public void inject(MonthlyStatementsFragment fragment) {
        injectMonthlyStatementsFragment(fragment);
      }

      private MonthlyStatementsFragment injectMonthlyStatementsFragment(
          MonthlyStatementsFragment fragment) {
        MonthlyStatementsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        MonthlyStatementsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    private final class TaxDocumentFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent create(
          TaxDocumentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TaxDocumentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TaxDocumentFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent {
      private TaxDocumentFragmentSubcomponentImpl(TaxDocumentFragment fragment) {
      }

      @Override
      public void inject(TaxDocumentFragment fragment) {
        injectTaxDocumentFragment(fragment);
      }

      private TaxDocumentFragment injectTaxDocumentFragment(TaxDocumentFragment fragment) {
        TaxDocumentFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        TaxDocumentFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TaxDocumentFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TaxDocumentFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        TaxDocumentFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    /**
     * This factory implements the interface nested in
     * InvestDashboardModule_ContributeCompanyStockSearchFragment, but it builds the parent search
     * fragment. Because the module class name and the fragment name differ, a rename on either
     * side has to be matched here.
     */
    private final class ParentCompanyStockSearchFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent create(
          ParentCompanyStockSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentCompanyStockSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentCompanyStockSearchFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent {
      private ParentCompanyStockSearchFragmentSubcomponentImpl(
          ParentCompanyStockSearchFragment fragment) {
      }

      @Override
      public void inject(ParentCompanyStockSearchFragment fragment) {
        injectParentCompanyStockSearchFragment(fragment);
      }

      /**
       * Same six members, injected in the same order as the child variant. Only the fragment type
       * differs.
       */
      private ParentCompanyStockSearchFragment injectParentCompanyStockSearchFragment(
          ParentCompanyStockSearchFragment fragment) {
        CompanyStockSearchBaseFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockSearchBaseFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockSearchBaseFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }

    private final class ParentInvestDashboardFragmentSubcomponentFactory implements InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent create(ParentInvestDashboardFragment instance) {
        // A null fragment throws here, before any subcomponent is built, so nothing is injected
        // for it.
        Preconditions.checkNotNull(instance);
        return new ParentInvestDashboardFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentInvestDashboardFragmentSubcomponentImpl implements InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. The same fragment must be handed again to
       * inject, which is the only place its fields are written.
       */
      private ParentInvestDashboardFragmentSubcomponentImpl(ParentInvestDashboardFragment instance) {}

      @Override
      public void inject(ParentInvestDashboardFragment fragment) {
        // The returned instance is dropped. The fragment is changed in place.
        injectParentInvestDashboardFragment(fragment);
      }

      /**
       * Sets the six members declared on the shared invest base fragment. The child dashboard
       * fragment below uses the same injector and the same six values, so a new base member must
       * be added in both places.
       */
      private ParentInvestDashboardFragment injectParentInvestDashboardFragment(
          ParentInvestDashboardFragment instance) {
        // Every dependency is fetched from its provider when inject runs. A fragment that is
        // injected again gets fresh results from get(), and earlier values are overwritten.
        InvestBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, not the
        // application component, so it follows that activity's lifetime.
        InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active child and parent are recomputed from mainDataModelModule on every injection
        // rather than stored, so a fragment gets whatever that module returns at the moment inject
        // runs.
        InvestBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        InvestBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildInvestDashboardFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent create(ChildInvestDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildInvestDashboardFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildInvestDashboardFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent {
      private ChildInvestDashboardFragmentSubcomponentImpl(ChildInvestDashboardFragment instance) {}

      @Override
      public void inject(ChildInvestDashboardFragment fragment) {
        injectChildInvestDashboardFragment(fragment);
      }

      /**
       * Same six members as the parent dashboard fragment, taken from the same sources. Only the
       * subcomponent type differs.
       */
      private ChildInvestDashboardFragment injectChildInvestDashboardFragment(
          ChildInvestDashboardFragment instance) {
        InvestBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        InvestBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        InvestBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Creates a fresh subcomponent per fragment instance. Nothing is cached between calls, so two
     * fragments never share a subcomponent.
     */
    private final class ParentEtfGlobalSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent create(ParentEtfGlobalSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentEtfGlobalSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentEtfGlobalSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent {
      private ParentEtfGlobalSearchFragmentSubcomponentImpl(ParentEtfGlobalSearchFragment instance) {}

      @Override
      public void inject(ParentEtfGlobalSearchFragment fragment) {
        injectParentEtfGlobalSearchFragment(fragment);
      }

      /**
       * Global search fragments use their own base injector. Feature toggle is set last here,
       * unlike the dashboard fragments, and no member read depends on another, so the order
       * carries no meaning.
       */
      private ParentEtfGlobalSearchFragment injectParentEtfGlobalSearchFragment(
          ParentEtfGlobalSearchFragment instance) {
        EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildEtfGlobalSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent create(ChildEtfGlobalSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildEtfGlobalSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildEtfGlobalSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent {
      private ChildEtfGlobalSearchFragmentSubcomponentImpl(ChildEtfGlobalSearchFragment instance) {}

      @Override
      public void inject(ChildEtfGlobalSearchFragment fragment) {
        injectChildEtfGlobalSearchFragment(fragment);
      }

      /**
       * Matches the parent global search injection exactly. Both must stay in step when a base
       * member is added.
       */
      private ChildEtfGlobalSearchFragment injectChildEtfGlobalSearchFragment(
          ChildEtfGlobalSearchFragment instance) {
        EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ParentEtfSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent create(ParentEtfSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentEtfSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentEtfSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent {
      private ParentEtfSearchFragmentSubcomponentImpl(ParentEtfSearchFragment instance) {}

      @Override
      public void inject(ParentEtfSearchFragment fragment) {
        injectParentEtfSearchFragment(fragment);
      }

      /**
       * Plain ETF search fragments use a separate base injector from global search, though the set
       * of injected values is the same.
       */
      private ParentEtfSearchFragment injectParentEtfSearchFragment(
          ParentEtfSearchFragment instance) {
        EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildEtfSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent create(ChildEtfSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildEtfSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildEtfSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent {
      private ChildEtfSearchFragmentSubcomponentImpl(ChildEtfSearchFragment instance) {}

      @Override
      public void inject(ChildEtfSearchFragment fragment) {
        injectChildEtfSearchFragment(fragment);
      }

      /**
       * Same six members as the parent ETF search fragment, taken from the same providers and
       * module.
       */
      private ChildEtfSearchFragment injectChildEtfSearchFragment(ChildEtfSearchFragment instance) {
        EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Every factory here rejects a null fragment and builds a new subcomponent per call. None
     * keeps state between calls.
     */
    private final class FundsFragmentSubcomponentFactory implements InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent create(FundsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FundsFragmentSubcomponentImpl(instance);
      }
    }

    private final class FundsFragmentSubcomponentImpl implements InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent {
      private FundsFragmentSubcomponentImpl(FundsFragment instance) {}

      @Override
      public void inject(FundsFragment fragment) {
        injectFundsFragment(fragment);
      }

      /**
       * The funds fragment has its own members injector rather than a shared base one, so its list
       * of six members is kept separately.
       */
      private FundsFragment injectFundsFragment(FundsFragment instance) {
        FundsFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        FundsFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        FundsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FundsFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        FundsFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        FundsFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class CashToInvestFragmentSubcomponentFactory implements InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent create(CashToInvestFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CashToInvestFragmentSubcomponentImpl(instance);
      }
    }

    private final class CashToInvestFragmentSubcomponentImpl implements InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent {
      private CashToInvestFragmentSubcomponentImpl(CashToInvestFragment instance) {}

      @Override
      public void inject(CashToInvestFragment fragment) {
        injectCashToInvestFragment(fragment);
      }

      /**
       * Seven members: the usual six plus settings from the application module.
       */
      private CashToInvestFragment injectCashToInvestFragment(CashToInvestFragment instance) {
        CashToInvestFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        CashToInvestFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CashToInvestFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // Only the cash-to-invest fragment receives settings. They are read from applicationModule
        // on each injection rather than through a stored provider, so adding settings to another
        // fragment means calling the same factory method in its inject method.
        CashToInvestFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        CashToInvestFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        CashToInvestFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        CashToInvestFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Account multi-select is tied to the refresh activity subcomponent like the invest fragments.
     * Its constructor argument is likewise ignored, and inject is the only place the fragment is
     * used.
     */
    private final class AccountMultiSelectFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent {
      private AccountMultiSelectFragmentSubcomponentImpl(AccountMultiSelectFragment fragment) {
      }

      @Override
      public void inject(AccountMultiSelectFragment fragment) {
        injectAccountMultiSelectFragment(fragment);
      }

      private AccountMultiSelectFragment injectAccountMultiSelectFragment(
          AccountMultiSelectFragment instance) {
        AccountMultiSelectFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AccountMultiSelectFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AccountMultiSelectFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        AccountMultiSelectFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // This screen injects the parent before the child; the other screens inject the child
        // first. Both values come from the same mainDataModelModule either way.
        AccountMultiSelectFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        AccountMultiSelectFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Each fragment screen follows the same pattern. A factory rejects a null fragment with
     * checkNotNull, then creates a per-fragment subcomponent that is an inner class of this
     * activity subcomponent.
     */
    private final class InvestWelcomeFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent create(
          InvestWelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestWelcomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestWelcomeFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent {
      private InvestWelcomeFragmentSubcomponentImpl(InvestWelcomeFragment fragment) {
      }

      @Override
      public void inject(InvestWelcomeFragment fragment) {
        injectInvestWelcomeFragment(fragment);
      }

      /**
       * Outer providers are resolved at injection time, not when the subcomponent is created. A
       * fragment injected twice may therefore receive different instances if those bindings are
       * unscoped.
       */
      private InvestWelcomeFragment injectInvestWelcomeFragment(InvestWelcomeFragment instance) {
        InvestWelcomeFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestWelcomeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestWelcomeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestWelcomeFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Child and parent come from the MainDataModelModule that
        // RefreshActivitySubcomponentFactory created for this activity, so every fragment under
        // one RefreshActivity reads the same module instance. The module method is called again on
        // every injection; nothing here caches its result.
        InvestWelcomeFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestWelcomeFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern as the welcome screen: a null fragment throws before a subcomponent is
     * created.
     */
    private final class AccountMultiSelectFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent create(
          AccountMultiSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountMultiSelectFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same factory pattern; the fragment argument is checked for null and then only passed to the
     * constructor.
     */
    private final class AccountSingleSelectFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent create(
          AccountSingleSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountSingleSelectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AccountSingleSelectFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent {
      private AccountSingleSelectFragmentSubcomponentImpl(AccountSingleSelectFragment fragment) {
      }

      @Override
      public void inject(AccountSingleSelectFragment fragment) {
        injectAccountSingleSelectFragment(fragment);
      }

      private AccountSingleSelectFragment injectAccountSingleSelectFragment(
          AccountSingleSelectFragment instance) {
        AccountSingleSelectFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AccountSingleSelectFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        AccountSingleSelectFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        AccountSingleSelectFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern as the other investment-profile screens.
     */
    private final class InvestRiskQuestionsFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent create(
          InvestRiskQuestionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestRiskQuestionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestRiskQuestionsFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent {
      private InvestRiskQuestionsFragmentSubcomponentImpl(InvestRiskQuestionsFragment fragment) {
      }

      @Override
      public void inject(InvestRiskQuestionsFragment fragment) {
        injectInvestRiskQuestionsFragment(fragment);
      }

      private InvestRiskQuestionsFragment injectInvestRiskQuestionsFragment(
          InvestRiskQuestionsFragment instance) {
        // Injects the same six members as the other investment-profile screens, from the same
        // sources.
        InvestRiskQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestRiskQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        InvestRiskQuestionsFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestRiskQuestionsFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same factory pattern; a null fragment throws before construction.
     */
    private final class InvestReviewFragmentSubcomponentFactory implements InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory {
      @Override
      public InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent create(
          InvestReviewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvestReviewFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvestReviewFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent {
      private InvestReviewFragmentSubcomponentImpl(InvestReviewFragment fragment) {
      }

      @Override
      public void inject(InvestReviewFragment fragment) {
        injectInvestReviewFragment(fragment);
      }

      private InvestReviewFragment injectInvestReviewFragment(InvestReviewFragment instance) {
        // Schedulers, view model factory, analytics and feature toggle are read afresh on every
        // injection, as on the other screens.
        InvestReviewFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InvestReviewFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InvestReviewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InvestReviewFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        InvestReviewFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestReviewFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }
  }

  private final class RefreshActivitySubcomponentFactory implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent create(
        RefreshActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(instance);
      // A new RefreshModuleExt and MainDataModelModule are built for every RefreshActivity. Module
      // state is never shared between two activity instances.
      return new RefreshActivitySubcomponentImpl(new RefreshModuleExt(), new MainDataModelModule(), instance);
    }
  }

  /**
   * Subcomponent for one ContactsActivity. It owns the ContactsFragment factory provider, which is
   * why that entry appears only in this subcomponent's map.
   */
  private final class ContactsActivitySubcomponentImpl implements ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent {
    private Provider<ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any inject call, because the map built in injectContactsActivity
     * reads contactsFragmentSubcomponentFactoryProvider.
     */
    private ContactsActivitySubcomponentImpl(ContactsActivity contactsActivity) {
      initialize(contactsActivity);
    }

    /**
     * Merges the app-wide service, activity and fragment factory providers with this
     * subcomponent's own ContactsFragment entry. ContactsActivity's fragment injector can
     * therefore resolve both the shared fragments and ContactsFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The first argument is only a size hint for the backing map, so a wrong count costs a
      // resize and nothing else. The 13 matches the 13 put calls; update it when an entry is added
      // or removed. Keys are classes, and each must appear once. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a concrete subcomponent factory
      // is not a Provider<AndroidInjector.Factory<?>>, even though every factory here implements
      // that interface.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new DispatchingAndroidInjector; none is cached between
     * activity injections.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map holds string-keyed bindings and is always empty here, so lookups depend
      // only on the class keys above. A fragment class missing from the class map gets no factory
      // from this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final ContactsActivity contactsActivity) {
      // Each get() returns a new ContactsFragmentSubcomponentFactory, so no factory state carries
      // over between fragment injections.
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory get(
            ) {
          return new ContactsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    /**
     * Builds the fragment injector on every call. featureToggleImplProvider.get() is also called
     * per injection, so whether two activities share a FeatureToggleImpl depends on how that
     * provider was bound.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ContactsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ContactsActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      return instance;
    }

    private final class ContactsFragmentSubcomponentImpl implements ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment contactsFragment) {
      }

      @Override
      public void inject(ContactsFragment fragment) {
        injectContactsFragment(fragment);
      }

      /**
       * Writes analytics first, then the feature toggle, calling get() on each provider at this
       * moment. Every fragment injected asks the providers again rather than reusing a value
       * captured when the subcomponent was built. If one get() throws, the fields set before it
       * stay set and the rest stay unset.
       */
      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ContactsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Nested inside the activity subcomponent, so each fragment subcomponent it builds is a child
     * of one ContactsActivitySubcomponentImpl.
     */
    private final class ContactsFragmentSubcomponentFactory implements ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public ContactsModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent object is
        // created.
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Entry point for the contacts screen's object graph. It builds one activity subcomponent per
   * call with no caching, so two calls give two separate subcomponents.
   */
  private final class ContactsActivitySubcomponentFactory implements ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent create(
        ContactsActivity instance) {
      // Rejects a null activity with NullPointerException, so ContactsActivitySubcomponentImpl is
      // never built without one.
      Preconditions.checkNotNull(instance);
      return new ContactsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph for the welcome flow. For most onboarding screens it holds three providers:
   * the factory for that screen's fragment subcomponent, its use case and its view model. Some
   * screens add a second fragment factory for a refresh variant. The fields are not final because
   * they are filled in by initialize after the object starts construction.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {
    /**
     * The only final field, set from the constructor argument before initialize runs.
     */
    private final WelcomeModuleExt welcomeModuleExt;

    /**
     * Like the other provider fields below, this stays null until initialize assigns it. Code that
     * reads any of them must not run before the constructor returns.
     */
    private Provider<SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory> selectFundingAccountFragmentSubcomponentFactoryProvider;

    private Provider<WelcomeUseCaseImpl> welcomeUseCaseImplProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<CreateAccountUseCaseImpl> createAccountUseCaseImplProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory> registrationConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationConfirmationUseCaseImpl> registrationConfirmationUseCaseImplProvider;

    private Provider<RegistrationConfirmationViewModel> registrationConfirmationViewModelProvider;

    private Provider<ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory> parentEmailFragmentSubcomponentFactoryProvider;

    private Provider<WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory> webRegFragmentSubcomponentFactoryProvider;

    private Provider<ParentEmailUseCaseImpl> parentEmailUseCaseImplProvider;

    private Provider<ParentEmailViewModel> parentEmailViewModelProvider;

    private Provider<WebRegUseCaseImpl> webRegUseCaseImplProvider;

    private Provider<WebRegViewModel> webRegViewModelProvider;

    private Provider<SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory> selectRoleFragmentSubcomponentFactoryProvider;

    private Provider<SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory> selectRoleRefreshFragmentSubcomponentFactoryProvider;

    private Provider<SelectRoleUseCaseImpl> selectRoleUseCaseImplProvider;

    private Provider<SelectRoleViewModel> selectRoleViewModelProvider;

    private Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory> loginRefreshFragmentSubcomponentFactoryProvider;

    private Provider<LoginUseCaseImpl> loginUseCaseImplProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory> bankAccountFundingFragmentSubcomponentFactoryProvider;

    private Provider<BankAccountFundingUseCaseImpl> bankAccountFundingUseCaseImplProvider;

    private Provider<BankAccountFundingViewModel> bankAccountFundingViewModelProvider;

    private Provider<SelectFundingAccountUseCaseImpl> selectFundingAccountUseCaseImplProvider;

    private Provider<SelectFundingAccountViewModel> selectFundingAccountViewModelProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory> confirmCodeRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmCodeUseCaseImpl> confirmCodeUseCaseImplProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory> confirmIdFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmIdUseCaseImpl> confirmIdUseCaseImplProvider;

    private Provider<ConfirmIdViewModel> confirmIdViewModelProvider;

    private Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory> kBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<KBAQuestionsUseCaseImpl> kBAQuestionsUseCaseImplProvider;

    private Provider<KBAQuestionsViewModel> kBAQuestionsViewModelProvider;

    /**
     * The KBA questions screen has three fragment factories (plain, Reg and App) but one shared
     * use case and view model provider pair.
     */
    private Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory> regKBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory> appKBAQuestionsFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory> confirmPhoneFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmPhoneUseCaseImpl> confirmPhoneUseCaseImplProvider;

    private Provider<ConfirmPhoneViewModel> confirmPhoneViewModelProvider;

    private Provider<PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

    private Provider<PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory> passwordRefreshFragmentSubcomponentFactoryProvider;

    private Provider<PasswordUseCaseImpl> passwordUseCaseImplProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory> confirmAgeFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmAgeUseCaseImpl> confirmAgeUseCaseImplProvider;

    private Provider<ConfirmAgeViewModel> confirmAgeViewModelProvider;

    private Provider<InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory> inviteParentFragmentSubcomponentFactoryProvider;

    private Provider<InviteParentUseCaseImpl> inviteParentUseCaseImplProvider;

    private Provider<InviteParentViewModel> inviteParentViewModelProvider;

    private Provider<InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory> inviteParentCoppaFragmentSubcomponentFactoryProvider;

    private Provider<InviteParentCoppaUseCaseImpl> inviteParentCoppaUseCaseImplProvider;

    private Provider<InviteParentCoppaViewModel> inviteParentCoppaViewModelProvider;

    /**
     * ParentPendingRegistration reuses the registration confirmation use case and view model
     * providers. It has no pair of its own here.
     */
    private Provider<RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory> parentPendingRegistrationFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory> forgotPasswordRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ForgotPasswordUseCaseImpl> forgotPasswordUseCaseImplProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ResetPasswordUseCaseImpl> resetPasswordUseCaseImplProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    /**
     * Refresh variant for confirm phone. It shares confirmPhoneUseCaseImplProvider and
     * confirmPhoneViewModelProvider with the plain fragment.
     */
    private Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory> confirmPhoneRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory> parentInitialFundingFragmentSubcomponentFactoryProvider;

    private Provider<ParentInitialFundingUseCaseImpl> parentInitialFundingUseCaseImplProvider;

    private Provider<ParentInitialFundingViewModel> parentInitialFundingViewModelProvider;

    private Provider<me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory> addChildFragmentSubcomponentFactoryProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl> addChildUseCaseImplProvider;

    private Provider<me.greenlight.app.onboarding.addchild.AddChildViewModel> addChildViewModelProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeModuleExt welcomeModuleExtParam,
        WelcomeActivity welcomeActivity) {
      // Assigned before initialize is called, so anything initialize reaches through this field
      // already sees the module instead of null.
      this.welcomeModuleExt = welcomeModuleExtParam;
      // Runs inside the constructor, so everything it sets is in place before the subcomponent is
      // handed back. The activity is passed through here and not kept in a field of this class.
      initialize(welcomeModuleExtParam, welcomeActivity);

    }

    /**
     * Builds the class-to-injector-factory map used for dispatching. The size hint 41 equals the
     * number of put calls below; keep it in step when adding or removing an entry. Keys are exact
     * classes: the dispatching injector looks up the runtime class of the instance, so each
     * concrete fragment, activity or service needs its own entry. An entry for one class does not
     * cover another, which is why KBAQuestionsFragment, RegKBAQuestionsFragment and
     * AppKBAQuestionsFragment are each listed. The Providers are stored, not invoked, so no
     * subcomponent factory is created while the map is built. The map is rebuilt on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41)
          .put(LogUploadService.class, logUploadServiceSubcomponentFactoryProvider)
          .put(NotificationActionJobIntentService.class, notificationActionJobIntentServiceSubcomponentFactoryProvider)
          .put(GLFirebaseMessagingService.class, gLFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(CropProfilePictureActivity.class, cropProfilePictureActivitySubcomponentFactoryProvider)
          .put(TDOMainActivity.class, tDOMainActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
          .put(ContactsActivity.class, contactsActivitySubcomponentFactoryProvider)
          .put(RefreshActivity.class, refreshActivitySubcomponentFactoryProvider)
          .put(HowReferralsWorkActivity.class, howReferralsWorkActivitySubcomponentFactoryProvider)
          .put(DebitCardFundingFragment.class, debitCardFundingFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRegFragment.class, addPlaidRegFragmentSubcomponentFactoryProvider)
          .put(ValidateDebitFragment.class, validateDebitFragmentSubcomponentFactoryProvider)
          .put(ConfirmPhoneFragment.class, confirmPhoneFragmentSubcomponentFactoryProvider)
          .put(ConfirmPhoneRefreshFragment.class, confirmPhoneRefreshFragmentSubcomponentFactoryProvider)
          .put(SelectRoleFragment.class, selectRoleFragmentSubcomponentFactoryProvider)
          .put(SelectRoleRefreshFragment.class, selectRoleRefreshFragmentSubcomponentFactoryProvider)
          .put(ParentEmailFragment.class, parentEmailFragmentSubcomponentFactoryProvider)
          .put(CreateAccountFragment.class, createAccountFragmentSubcomponentFactoryProvider)
          .put(ConfirmAgeFragment.class, confirmAgeFragmentSubcomponentFactoryProvider)
          .put(ConfirmIdFragment.class, confirmIdFragmentSubcomponentFactoryProvider)
          .put(ConfirmCodeFragment.class, confirmCodeFragmentSubcomponentFactoryProvider)
          .put(ConfirmCodeRefreshFragment.class, confirmCodeRefreshFragmentSubcomponentFactoryProvider)
          .put(AddChildFragment.class, addChildFragmentSubcomponentFactoryProvider)
          .put(SelectFundingAccountFragment.class, selectFundingAccountFragmentSubcomponentFactoryProvider)
          .put(ParentInitialFundingFragment.class, parentInitialFundingFragmentSubcomponentFactoryProvider)
          .put(InviteParentFragment.class, inviteParentFragmentSubcomponentFactoryProvider)
          .put(InviteParentCoppaFragment.class, inviteParentCoppaFragmentSubcomponentFactoryProvider)
          .put(BankAccountFundingFragment.class, bankAccountFundingFragmentSubcomponentFactoryProvider)
          .put(RegistrationConfirmationFragment.class, registrationConfirmationFragmentSubcomponentFactoryProvider)
          .put(ParentPendingRegistrationFragment.class, parentPendingRegistrationFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider)
          .put(LoginRefreshFragment.class, loginRefreshFragmentSubcomponentFactoryProvider)
          .put(PasswordFragment.class, passwordFragmentSubcomponentFactoryProvider)
          .put(PasswordRefreshFragment.class, passwordRefreshFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordRefreshFragment.class, forgotPasswordRefreshFragmentSubcomponentFactoryProvider)
          .put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider)
          .put(WebRegFragment.class, webRegFragmentSubcomponentFactoryProvider)
          .put(KBAQuestionsFragment.class, kBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(RegKBAQuestionsFragment.class, regKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(AppKBAQuestionsFragment.class, appKBAQuestionsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a fragment injector from the class-keyed map. The second map is for keys given as
     * class-name strings; none are used, so it is empty. Entries keyed by activity and service
     * classes are never matched when the instance is a Fragment. Injecting a fragment whose class
     * has no entry makes DispatchingAndroidInjector's inject throw IllegalArgumentException. A new
     * injector and map are made on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Pairs each ViewModel class with its Provider. The size hint 21 equals the number of put
     * calls; keep it in step with the entries. Providers are not called here, so a ViewModel is
     * only constructed when one is requested through the returned map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(21)
          .put(WelcomeViewModel.class, welcomeViewModelProvider)
          .put(ConfirmPhoneViewModel.class, confirmPhoneViewModelProvider)
          .put(SelectRoleViewModel.class, selectRoleViewModelProvider)
          .put(ParentEmailViewModel.class, parentEmailViewModelProvider)
          .put(CreateAccountViewModel.class, createAccountViewModelProvider)
          .put(ConfirmAgeViewModel.class, confirmAgeViewModelProvider)
          .put(ConfirmIdViewModel.class, confirmIdViewModelProvider)
          .put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
          .put(AddChildViewModel.class, addChildViewModelProvider)
          .put(SelectFundingAccountViewModel.class, selectFundingAccountViewModelProvider)
          .put(ParentInitialFundingViewModel.class, parentInitialFundingViewModelProvider)
          .put(InviteParentViewModel.class, inviteParentViewModelProvider)
          .put(InviteParentCoppaViewModel.class, inviteParentCoppaViewModelProvider)
          .put(BankAccountFundingViewModel.class, bankAccountFundingViewModelProvider)
          .put(RegistrationConfirmationViewModel.class, registrationConfirmationViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(PasswordViewModel.class, passwordViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
          .put(WebRegViewModel.class, webRegViewModelProvider)
          .put(KBAQuestionsViewModel.class, kBAQuestionsViewModelProvider)
          .build();
    }

    /**
     * Each call builds a fresh ViewModel map and a new ViewModelFactory around it.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    // Sets up the fragment subcomponent factories and the use case and view model providers of the welcome flow.
    private void initialize(final WelcomeModuleExt welcomeModuleExt, final WelcomeActivity welcomeActivityParam) {
      // Each anonymous Provider builds a new factory object on every get() and caches nothing. The
      // factory classes are inner classes of this subcomponent, so they can reach its use case and
      // view model providers. Nothing for a fragment is built until its factory is requested.
      this.confirmPhoneFragmentSubcomponentFactoryProvider = new Provider<ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory get() {
          return new ConfirmPhoneFragmentSubcomponentFactory();
        }
      };

      // The refresh variant of the phone screen has its own subcomponent factory. Only one phone
      // use case and one phone view model provider are wired further down.
      this.confirmPhoneRefreshFragmentSubcomponentFactoryProvider = new Provider<ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory get() {
          return new ConfirmPhoneRefreshFragmentSubcomponentFactory();
        }
      };

      this.selectRoleFragmentSubcomponentFactoryProvider = new Provider<SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory>() {
        @Override
        public SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.Factory get() {
          return new SelectRoleFragmentSubcomponentFactory();
        }
      };

      this.selectRoleRefreshFragmentSubcomponentFactoryProvider = new Provider<SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory>() {
        @Override
        public SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.Factory get() {
          return new SelectRoleRefreshFragmentSubcomponentFactory();
        }
      };

      this.parentEmailFragmentSubcomponentFactoryProvider = new Provider<ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory>() {
        @Override
        public ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent.Factory get() {
          return new ParentEmailFragmentSubcomponentFactory();
        }
      };

      this.createAccountFragmentSubcomponentFactoryProvider = new Provider<CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
        @Override
        public CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get() {
          return new CreateAccountFragmentSubcomponentFactory();
        }
      };

      this.confirmAgeFragmentSubcomponentFactoryProvider = new Provider<ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.Factory get() {
          return new ConfirmAgeFragmentSubcomponentFactory();
        }
      };

      this.confirmIdFragmentSubcomponentFactoryProvider = new Provider<ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent.Factory get() {
          return new ConfirmIdFragmentSubcomponentFactory();
        }
      };

      this.confirmCodeFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.Factory get() {
          return new ConfirmCodeFragmentSubcomponentFactory();
        }
      };

      this.confirmCodeRefreshFragmentSubcomponentFactoryProvider = new Provider<ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent.Factory get() {
          return new ConfirmCodeRefreshFragmentSubcomponentFactory();
        }
      };

      // The addchild types are written with their full package names because they are not in the
      // import list. The factory class name is used as it stands.
      this.addChildFragmentSubcomponentFactoryProvider = new Provider<me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>() {
        @Override
        public me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory get() {
          return new ACM_CACF_AddChildFragmentSubcomponentFactory();
        }
      };

      this.selectFundingAccountFragmentSubcomponentFactoryProvider = new Provider<SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory>() {
        @Override
        public SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.Factory get() {
          return new SelectFundingAccountFragmentSubcomponentFactory();
        }
      };

      this.parentInitialFundingFragmentSubcomponentFactoryProvider = new Provider<ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory>() {
        @Override
        public ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.Factory get() {
          return new ParentInitialFundingFragmentSubcomponentFactory();
        }
      };

      this.inviteParentFragmentSubcomponentFactoryProvider = new Provider<InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory>() {
        @Override
        public InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent.Factory get() {
          return new InviteParentFragmentSubcomponentFactory();
        }
      };

      this.inviteParentCoppaFragmentSubcomponentFactoryProvider = new Provider<InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory>() {
        @Override
        public InviteParentCoppaModule_ContributeInviteParentCoppaFragment.InviteParentCoppaFragmentSubcomponent.Factory get() {
          return new InviteParentCoppaFragmentSubcomponentFactory();
        }
      };

      this.bankAccountFundingFragmentSubcomponentFactoryProvider = new Provider<BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory>() {
        @Override
        public BankAccountFundingModule_ContributeBankAccountFundingFragment.BankAccountFundingFragmentSubcomponent.Factory get() {
          return new BankAccountFundingFragmentSubcomponentFactory();
        }
      };

      // Two fragments are contributed by the registration confirmation module. This one and the
      // parent pending registration factory below are registered separately but get one use case
      // and view model pair further down.
      this.registrationConfirmationFragmentSubcomponentFactoryProvider = new Provider<RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.Factory get() {
          return new RegistrationConfirmationFragmentSubcomponentFactory();
        }
      };

      this.parentPendingRegistrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.Factory get() {
          return new ParentPendingRegistrationFragmentSubcomponentFactory();
        }
      };

      // The login, password and forgot password screens each have a plain and a refresh fragment
      // factory. Each pair is registered separately, but only one use case and view model chain
      // per screen is wired below.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };

      this.loginRefreshFragmentSubcomponentFactoryProvider = new Provider<LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory get() {
          return new LoginRefreshFragmentSubcomponentFactory();
        }
      };

      this.passwordFragmentSubcomponentFactoryProvider = new Provider<PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory>() {
        @Override
        public PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory get() {
          return new PasswordFragmentSubcomponentFactory();
        }
      };

      this.passwordRefreshFragmentSubcomponentFactoryProvider = new Provider<PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory>() {
        @Override
        public PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory get() {
          return new PasswordRefreshFragmentSubcomponentFactory();
        }
      };

      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
          return new ForgotPasswordFragmentSubcomponentFactory();
        }
      };

      this.forgotPasswordRefreshFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory>() {
        @Override
        public ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory get() {
          return new ForgotPasswordRefreshFragmentSubcomponentFactory();
        }
      };

      // The reset password types come from the main auth package, not from onboarding. They are
      // still wired into this subcomponent alongside the welcome screens.
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };

      this.webRegFragmentSubcomponentFactoryProvider = new Provider<WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory>() {
        @Override
        public WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory get() {
          return new WebRegFragmentSubcomponentFactory();
        }
      };

      // Three KBA question fragments are registered: plain, registration and app. They share the
      // single KBA use case and view model pair wired at the end of this method.
      this.kBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory get() {
          return new KBAQuestionsFragmentSubcomponentFactory();
        }
      };

      this.regKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory get() {
          return new RegKBAQuestionsFragmentSubcomponentFactory();
        }
      };

      this.appKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>() {
        @Override
        public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory get() {
          return new AppKBAQuestionsFragmentSubcomponentFactory();
        }
      };

      // The widest use case in the flow, taking eleven app-level providers. The arguments are
      // positional and must follow the order of WelcomeUseCaseImpl_Factory.create. This one takes
      // settingProvider, the Settings interface, not the SettingsImpl provider.
      this.welcomeUseCaseImplProvider = WelcomeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.optimizelyRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.accountManagementRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.settingProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      // The raw Provider cast drops the type argument so the Impl provider is accepted where the
      // view model factory declares its own parameter type. Java generics are invariant, so the
      // cast also drops the compile-time check. A use case that does not match what the view model
      // expects fails only when get() is called. The same cast repeats for every view model below.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) welcomeUseCaseImplProvider);

      // From here on each use case provider is assigned before the view model provider that takes
      // it. create stores the field value it receives, so reversing a pair would hand the view
      // model factory a null provider. Dagger factories only store their providers, so no use case
      // or view model is built while initialize runs.
      this.confirmPhoneUseCaseImplProvider = ConfirmPhoneUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider);

      this.confirmPhoneViewModelProvider = ConfirmPhoneViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmPhoneUseCaseImplProvider);

      this.selectRoleUseCaseImplProvider = SelectRoleUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.selectRoleViewModelProvider = SelectRoleViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) selectRoleUseCaseImplProvider);

      this.parentEmailUseCaseImplProvider = ParentEmailUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.parentEmailViewModelProvider = ParentEmailViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentEmailUseCaseImplProvider);

      // The only onboarding use case here, apart from web registration, that takes the deeplink
      // repository.
      this.createAccountUseCaseImplProvider = CreateAccountUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider);

      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) createAccountUseCaseImplProvider);

      this.confirmAgeUseCaseImplProvider = ConfirmAgeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.confirmAgeViewModelProvider = ConfirmAgeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmAgeUseCaseImplProvider);

      // Confirm ID reads both registration and user repositories. The argument order must match
      // ConfirmIdUseCaseImpl_Factory.create.
      this.confirmIdUseCaseImplProvider = ConfirmIdUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      this.confirmIdViewModelProvider = ConfirmIdViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmIdUseCaseImplProvider);

      // Confirm code, login and password are the use cases here that take the feature toggle
      // provider. Adding the toggle to another screen means adding it to that factory's create as
      // well.
      this.confirmCodeUseCaseImplProvider = ConfirmCodeUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.confirmCodeViewModelProvider = ConfirmCodeViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) confirmCodeUseCaseImplProvider);

      // Referenced by full package name, matching the addchild fragment factory above.
      this.addChildUseCaseImplProvider = me.greenlight.app.onboarding.addchild.AddChildUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.addChildViewModelProvider = me.greenlight.app.onboarding.addchild.AddChildViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) addChildUseCaseImplProvider);

      // Takes registration before funding. Bank account funding below takes them the other way
      // round, so check each factory's own create order rather than copying arguments between
      // lines.
      this.selectFundingAccountUseCaseImplProvider = SelectFundingAccountUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider);

      this.selectFundingAccountViewModelProvider = SelectFundingAccountViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) selectFundingAccountUseCaseImplProvider);

      this.parentInitialFundingUseCaseImplProvider = ParentInitialFundingUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.parentInitialFundingViewModelProvider = ParentInitialFundingViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) parentInitialFundingUseCaseImplProvider);

      this.inviteParentUseCaseImplProvider = InviteParentUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.inviteParentViewModelProvider = InviteParentViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) inviteParentUseCaseImplProvider);

      // Takes only the schedulers provider, so it has no repository dependencies.
      this.inviteParentCoppaUseCaseImplProvider = InviteParentCoppaUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider);

      this.inviteParentCoppaViewModelProvider = InviteParentCoppaViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) inviteParentCoppaUseCaseImplProvider);

      this.bankAccountFundingUseCaseImplProvider = BankAccountFundingUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.registrationRepositoryImplProvider);

      this.bankAccountFundingViewModelProvider = BankAccountFundingViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) bankAccountFundingUseCaseImplProvider);

      // Reads credentials storage but no repository.
      this.registrationConfirmationUseCaseImplProvider = RegistrationConfirmationUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.credentialsStorageProvider);

      this.registrationConfirmationViewModelProvider = RegistrationConfirmationViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) registrationConfirmationUseCaseImplProvider);

      // Built the same way as confirm code: schedulers, auth repository, credentials storage, then
      // feature toggle.
      this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) loginUseCaseImplProvider);

      this.passwordUseCaseImplProvider = PasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.featureToggleImplProvider);

      this.passwordViewModelProvider = PasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) passwordUseCaseImplProvider);

      this.forgotPasswordUseCaseImplProvider = ForgotPasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) forgotPasswordUseCaseImplProvider);

      this.resetPasswordUseCaseImplProvider = ResetPasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);

      this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) resetPasswordUseCaseImplProvider);

      // Takes settingsProvider, the SettingsImpl field, not the Settings interface field used by
      // the welcome use case. Its six arguments must follow WebRegUseCaseImpl_Factory.create
      // order.
      this.webRegUseCaseImplProvider = WebRegUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.settingsProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider);

      this.webRegViewModelProvider = WebRegViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) webRegUseCaseImplProvider);

      // The only use case here that reads the identity repository. This is the single chain behind
      // all three KBA question fragments registered above.
      this.kBAQuestionsUseCaseImplProvider = KBAQuestionsUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.identityRepositoryImplProvider, DaggerAppComponent.this.userRepositoryImplProvider);

      this.kBAQuestionsViewModelProvider = KBAQuestionsViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) kBAQuestionsUseCaseImplProvider);
    }

    private WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {
      // A fresh WelcomeModuleExt is built for every subcomponent, so each WelcomeActivity
      // injection gets its own module instance rather than one shared across activities. The
      // activity argument is only accepted to satisfy the factory contract and is not stored.
      this.welcomeModuleExt = new WelcomeModuleExt();
    }

    @Override
    public void inject(WelcomeActivity activity) {
      // Delegates to the private injector. The returned instance is dropped because the members
      // are set on the argument itself.
      injectWelcomeActivity(activity);
    }

    /**
     * Sets each member through its injector in turn and returns the same instance. inject()
     * ignores the return value, so the activity is changed in place.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      // The scheduler and schedulers members each call get() separately, so they hold the same
      // object only if schedulersProvider returns the same instance on every call.
      WelcomeActivity_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      WelcomeActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WelcomeActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      // Credentials storage is not held in a Provider field. Every injection calls the
      // applicationModule factory method again, so whether callers share one instance depends
      // entirely on what ApplicationModule returns.
      WelcomeActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      WelcomeActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      WelcomeActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      WelcomeActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      WelcomeActivity_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
      // The presenter comes from this subcomponent's own welcomeModuleExt, not from the
      // application-wide providers, so it follows the activity subcomponent's lifetime.
      WelcomeActivity_MembersInjector.injectWelcomePresenter(instance, WelcomeModuleExt_WelcomePresenterFactory.welcomePresenter(welcomeModuleExt));
      WelcomeActivity_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
      return instance;
    }

    /**
     * Fragment subcomponents are inner classes of the activity subcomponent. This lets them read
     * the outer providers, getViewModelFactory() and applicationModule directly, so a fragment
     * injected here shares the activity-level graph. The fragment argument is unused.
     */
    private final class AppKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent {
      private AppKBAQuestionsFragmentSubcomponentImpl(AppKBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(AppKBAQuestionsFragment fragment) {
        injectAppKBAQuestionsFragment(fragment);
      }

      /**
       * Although this is AppKBAQuestionsFragment, it is filled through the base
       * KBAQuestionsFragment injector. Only the four members that injector sets are populated
       * here; a member added only to the subclass would stay unset.
       */
      private AppKBAQuestionsFragment injectAppKBAQuestionsFragment(AppKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the App KBA subcomponent. Each create call builds a new subcomponent, and
     * nothing is cached between calls.
     */
    private final class AppKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent create(AppKBAQuestionsFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so
        // no subcomponent is ever built for a null target. Every factory below does the same
        // check.
        Preconditions.checkNotNull(fragment);
        return new AppKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent {
      private RegKBAQuestionsFragmentSubcomponentImpl(RegKBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(RegKBAQuestionsFragment fragment) {
        injectRegKBAQuestionsFragment(fragment);
      }

      /**
       * Uses the same base-class injector and the same four members as the App variant, so the two
       * variants must be changed together to stay in step.
       */
      private RegKBAQuestionsFragment injectRegKBAQuestionsFragment(RegKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent create(RegKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Handles the plain KBAQuestionsFragment. Its members match the App and Reg variants exactly.
     */
    private final class KBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent {
      private KBAQuestionsFragmentSubcomponentImpl(KBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(KBAQuestionsFragment fragment) {
        injectKBAQuestionsFragment(fragment);
      }

      private KBAQuestionsFragment injectKBAQuestionsFragment(KBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class KBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent create(KBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new KBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WebRegFragment subcomponent. The fragment passed to the constructor is not kept.
     */
    private final class WebRegFragmentSubcomponentImpl implements WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent {
      private WebRegFragmentSubcomponentImpl(WebRegFragment fragment) {
      }

      @Override
      public void inject(WebRegFragment fragment) {
        injectWebRegFragment(fragment);
      }

      /**
       * Besides the four members every fragment here receives, this fragment also gets credentials
       * storage and settings. Both come fresh from applicationModule on each injection.
       */
      private WebRegFragment injectWebRegFragment(WebRegFragment instance) {
        WebRegFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WebRegFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WebRegFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        WebRegFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Same per-call lookup as in the activity: nothing here caches the credentials storage
        // between injections.
        WebRegFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        WebRegFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class WebRegFragmentSubcomponentFactory implements WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory {
      @Override
      public WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent create(WebRegFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebRegFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ResetPasswordFragment subcomponent. It receives only schedulers, view-model factory,
     * analytics and feature toggle.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        ResetPasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ResetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ResetPasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ForgotPasswordRefreshFragment subcomponent. Its member set matches ForgotPasswordFragment,
     * with no credentials or settings.
     */
    private final class ForgotPasswordRefreshFragmentSubcomponentImpl implements ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent {
      private ForgotPasswordRefreshFragmentSubcomponentImpl(ForgotPasswordRefreshFragment fragment) {
      }

      @Override
      public void inject(ForgotPasswordRefreshFragment fragment) {
        injectForgotPasswordRefreshFragment(fragment);
      }

      private ForgotPasswordRefreshFragment injectForgotPasswordRefreshFragment(
          ForgotPasswordRefreshFragment instance) {
        ForgotPasswordRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ForgotPasswordRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ForgotPasswordRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ForgotPasswordRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordRefreshFragmentSubcomponentFactory implements ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory {
      @Override
      public ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent create(ForgotPasswordRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgotPasswordRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ForgotPasswordFragment subcomponent. It receives the four common members only.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
      }

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ForgotPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ForgotPasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
      @Override
      public ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgotPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PasswordRefreshFragment subcomponent. It is one of the three fragments here that also get
     * credentials storage and settings.
     */
    private final class PasswordRefreshFragmentSubcomponentImpl implements PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent {
      private PasswordRefreshFragmentSubcomponentImpl(PasswordRefreshFragment fragment) {
      }

      @Override
      public void inject(PasswordRefreshFragment fragment) {
        injectPasswordRefreshFragment(fragment);
      }

      private PasswordRefreshFragment injectPasswordRefreshFragment(PasswordRefreshFragment instance) {
        PasswordRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PasswordRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PasswordRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PasswordRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // PasswordRefreshFragment needs credentials storage and settings in addition to the common
        // four, unlike ForgotPasswordRefreshFragment.
        PasswordRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        PasswordRefreshFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class PasswordRefreshFragmentSubcomponentFactory implements PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory {
      @Override
      public PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent create(PasswordRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasswordRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PasswordFragment subcomponent. It has the same six members as PasswordRefreshFragment.
     */
    private final class PasswordFragmentSubcomponentImpl implements PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent {
      private PasswordFragmentSubcomponentImpl(PasswordFragment fragment) {
      }

      @Override
      public void inject(PasswordFragment fragment) {
        injectPasswordFragment(fragment);
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        PasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Like the refresh variant, PasswordFragment takes credentials storage and settings from
        // applicationModule on every injection.
        PasswordFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        PasswordFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class PasswordFragmentSubcomponentFactory implements PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory {
      @Override
      public PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent create(PasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each factory below is also an inner class, so it can be created only through an existing
     * WelcomeActivitySubcomponentImpl. Every create call builds a new, separate subcomponent.
     */
    private final class LoginRefreshFragmentSubcomponentFactory
        implements
            LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent create(
          LoginRefreshFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent exists,
        // so inject is never reached with a null from this path.
        Preconditions.checkNotNull(fragment);
        return new LoginRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentFactory
        implements LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteParentFragmentSubcomponentFactory
        implements
            InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent
            .Factory {
      @Override
      public InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent
          create(InviteParentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteParentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteParentCoppaFragmentSubcomponentFactory
        implements
            InviteParentCoppaModule_ContributeInviteParentCoppaFragment
            .InviteParentCoppaFragmentSubcomponent.Factory {
      @Override
      public InviteParentCoppaModule_ContributeInviteParentCoppaFragment
          .InviteParentCoppaFragmentSubcomponent create(InviteParentCoppaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteParentCoppaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegistrationConfirmationFragmentSubcomponentFactory
        implements
            RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
            .RegistrationConfirmationFragmentSubcomponent.Factory {
      @Override
      public RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
          .RegistrationConfirmationFragmentSubcomponent create(RegistrationConfirmationFragment
          fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegistrationConfirmationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentPendingRegistrationFragmentSubcomponentFactory
        implements
            RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
            .ParentPendingRegistrationFragmentSubcomponent.Factory {
      @Override
      public RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
          .ParentPendingRegistrationFragmentSubcomponent create(ParentPendingRegistrationFragment
          fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentPendingRegistrationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentInitialFundingFragmentSubcomponentFactory
        implements
            ParentInitialFundingModule_ContributeParentInitialFundingFragment
            .ParentInitialFundingFragmentSubcomponent.Factory {
      @Override
      public ParentInitialFundingModule_ContributeParentInitialFundingFragment
          .ParentInitialFundingFragmentSubcomponent create(ParentInitialFundingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentInitialFundingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BankAccountFundingFragmentSubcomponentFactory
        implements
            BankAccountFundingModule_ContributeBankAccountFundingFragment
            .BankAccountFundingFragmentSubcomponent.Factory {
      @Override
      public BankAccountFundingModule_ContributeBankAccountFundingFragment
          .BankAccountFundingFragmentSubcomponent create(BankAccountFundingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BankAccountFundingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectFundingAccountFragmentSubcomponentFactory
        implements
            SelectFundingAccountModule_ContributeSelectFundingAccountFragment
            .SelectFundingAccountFragmentSubcomponent.Factory {
      @Override
      public SelectFundingAccountModule_ContributeSelectFundingAccountFragment
          .SelectFundingAccountFragmentSubcomponent create(SelectFundingAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectFundingAccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gives LoginRefreshFragment the widest set of members here: the four shared ones plus
     * settings, credentials and credentials storage. It receives the same set as LoginFragment.
     */
    private final class LoginRefreshFragmentSubcomponentImpl
        implements
            LoginModule_ContributeLoginRefreshFragment.LoginRefreshFragmentSubcomponent {
      private LoginRefreshFragmentSubcomponentImpl(LoginRefreshFragment fragment) {}

      @Override
      public void inject(LoginRefreshFragment fragment) {
        injectLoginRefreshFragment(fragment);
      }

      /**
       * Sets members on the passed instance in place and returns that same object; inject discards
       * the return value. A member the fragment declares with no matching call below is not set by
       * this method.
       */
      private LoginRefreshFragment injectLoginRefreshFragment(LoginRefreshFragment instance) {
        // Each get() asks the provider again on every injection. Whether two fragments end up with
        // the same object is decided by how the provider was bound, not by this method.
        LoginRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        LoginRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Settings, credentials and credentials storage come from applicationModule on each call,
        // unlike the four shared members, which come from provider fields.
        LoginRefreshFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory
            .settings(applicationModule));
        LoginRefreshFragment_MembersInjector.injectCredentials(instance,
            ApplicationModule_CredentialsFactory.credentials(applicationModule));
        LoginRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements
            LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Must stay in step with LoginRefreshFragment's set. If a member is dropped here and not
       * there, the two login screens would differ in what they receive.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        LoginFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory
            .settings(applicationModule));
        LoginFragment_MembersInjector.injectCredentials(instance, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        LoginFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class InviteParentFragmentSubcomponentImpl
        implements
            InviteParentModule_ContributeInviteParentFragment.InviteParentFragmentSubcomponent {
      private InviteParentFragmentSubcomponentImpl(InviteParentFragment fragment) {}

      @Override
      public void inject(InviteParentFragment fragment) {
        injectInviteParentFragment(fragment);
      }

      /**
       * Gets only the four members every fragment here shares: schedulers, view model factory,
       * analytics and feature toggle. It gets no settings or credentials.
       */
      private InviteParentFragment injectInviteParentFragment(InviteParentFragment instance) {
        InviteParentFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InviteParentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InviteParentFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InviteParentFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class InviteParentCoppaFragmentSubcomponentImpl
        implements
            InviteParentCoppaModule_ContributeInviteParentCoppaFragment
            .InviteParentCoppaFragmentSubcomponent {
      private InviteParentCoppaFragmentSubcomponentImpl(InviteParentCoppaFragment fragment) {}

      @Override
      public void inject(InviteParentCoppaFragment fragment) {
        injectInviteParentCoppaFragment(fragment);
      }

      /**
       * Receives exactly the same four members as InviteParentFragment and nothing more.
       */
      private InviteParentCoppaFragment injectInviteParentCoppaFragment(
          InviteParentCoppaFragment instance) {
        InviteParentCoppaFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        InviteParentCoppaFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        InviteParentCoppaFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        InviteParentCoppaFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegistrationConfirmationFragmentSubcomponentImpl
        implements
            RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment
            .RegistrationConfirmationFragmentSubcomponent {
      private RegistrationConfirmationFragmentSubcomponentImpl(RegistrationConfirmationFragment
          fragment) {}

      @Override
      public void inject(RegistrationConfirmationFragment fragment) {
        injectRegistrationConfirmationFragment(fragment);
      }

      /**
       * Adds settings to the four shared members. It gets no credentials and no credentials
       * storage.
       */
      private RegistrationConfirmationFragment injectRegistrationConfirmationFragment(
          RegistrationConfirmationFragment instance) {
        RegistrationConfirmationFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        RegistrationConfirmationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        RegistrationConfirmationFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class ParentPendingRegistrationFragmentSubcomponentImpl
        implements
            RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment
            .ParentPendingRegistrationFragmentSubcomponent {
      private ParentPendingRegistrationFragmentSubcomponentImpl(ParentPendingRegistrationFragment
          fragment) {}

      @Override
      public void inject(ParentPendingRegistrationFragment fragment) {
        injectParentPendingRegistrationFragment(fragment);
      }

      /**
       * Adds settings and credentials storage, but not credentials. It is the only fragment
       * outside the login pair that receives credentials storage.
       */
      private ParentPendingRegistrationFragment injectParentPendingRegistrationFragment(
          ParentPendingRegistrationFragment instance) {
        ParentPendingRegistrationFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPendingRegistrationFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPendingRegistrationFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        ParentPendingRegistrationFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory
            .credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class ParentInitialFundingFragmentSubcomponentImpl
        implements
            ParentInitialFundingModule_ContributeParentInitialFundingFragment
            .ParentInitialFundingFragmentSubcomponent {
      private ParentInitialFundingFragmentSubcomponentImpl(ParentInitialFundingFragment fragment) {}

      @Override
      public void inject(ParentInitialFundingFragment fragment) {
        injectParentInitialFundingFragment(fragment);
      }

      /**
       * Receives the four shared members plus settings. This is the same set as
       * RegistrationConfirmationFragment and BankAccountFundingFragment.
       */
      private ParentInitialFundingFragment injectParentInitialFundingFragment(
          ParentInitialFundingFragment instance) {
        ParentInitialFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentInitialFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentInitialFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class BankAccountFundingFragmentSubcomponentImpl
        implements
            BankAccountFundingModule_ContributeBankAccountFundingFragment
            .BankAccountFundingFragmentSubcomponent {
      private BankAccountFundingFragmentSubcomponentImpl(BankAccountFundingFragment fragment) {}

      @Override
      public void inject(BankAccountFundingFragment fragment) {
        injectBankAccountFundingFragment(fragment);
      }

      /**
       * Receives the four shared members plus settings, matching ParentInitialFundingFragment.
       */
      private BankAccountFundingFragment injectBankAccountFundingFragment(
          BankAccountFundingFragment instance) {
        BankAccountFundingFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        BankAccountFundingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        BankAccountFundingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BankAccountFundingFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        BankAccountFundingFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class SelectFundingAccountFragmentSubcomponentImpl
        implements
            SelectFundingAccountModule_ContributeSelectFundingAccountFragment
            .SelectFundingAccountFragmentSubcomponent {
      private SelectFundingAccountFragmentSubcomponentImpl(SelectFundingAccountFragment fragment) {}

      @Override
      public void inject(SelectFundingAccountFragment fragment) {
        injectSelectFundingAccountFragment(fragment);
      }

      /**
       * Receives the four shared members, plus settings, plus profile config. It is the only
       * fragment here that reads profileConfigImplProvider.
       */
      private SelectFundingAccountFragment injectSelectFundingAccountFragment(
          SelectFundingAccountFragment instance) {
        SelectFundingAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SelectFundingAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SelectFundingAccountFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        // profileConfigImplProvider is read nowhere else in this class, so this line is its only
        // use among these fragments.
        SelectFundingAccountFragment_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
        return instance;
      }
    }

    private final class ACM_CACF_AddChildFragmentSubcomponentImpl
        implements me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment
        .AddChildFragmentSubcomponent {
      private ACM_CACF_AddChildFragmentSubcomponentImpl(me.greenlight.app.onboarding.addchild
          .AddChildFragment fragment) {}

      @Override
      public void inject(me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        injectAddChildFragment(fragment);
      }

      /**
       * Fills the same members as CreateAccountFragment except settings, then returns the fragment
       * it was given.
       */
      private me.greenlight.app.onboarding.addchild.AddChildFragment injectAddChildFragment(
          me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectAnalytics(
            fragment, analyticsProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class CreateAccountFragmentSubcomponentFactory
        implements CreateAccountModule_ContributeCreateAccountFragment
            .CreateAccountFragmentSubcomponent.Factory {
      @Override
      public CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent create(
          CreateAccountFragment fragment) {
        // A null fragment is rejected with a NullPointerException before any subcomponent is
        // built. Every factory in this class runs the same check.
        Preconditions.checkNotNull(fragment);
        return new CreateAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentEmailFragmentSubcomponentFactory
        implements ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent
            .Factory {
      @Override
      public ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent create(
          ParentEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmAgeFragmentSubcomponentFactory
        implements ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent create(
          ConfirmAgeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmAgeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmCodeFragmentSubcomponentFactory
        implements ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent create(
          ConfirmCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmCodeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmCodeRefreshFragmentSubcomponentFactory
        implements ConfirmCodeModule_ContributeConfirmCodeRefreshFragment
            .ConfirmCodeRefreshFragmentSubcomponent.Factory {
      @Override
      public ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent create(
          ConfirmCodeRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmCodeRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectRoleRefreshFragmentSubcomponentFactory
        implements SelectRoleModule_ContributeSelectRoleRefreshFragment
            .SelectRoleRefreshFragmentSubcomponent.Factory {
      @Override
      public SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent create(
          SelectRoleRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectRoleRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectRoleFragmentSubcomponentFactory
        implements SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent
            .Factory {
      @Override
      public SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent create(
          SelectRoleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectRoleFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmIdFragmentSubcomponentFactory
        implements ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent create(
          ConfirmIdFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmIdFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The onboarding AddChildFragment and its module are written with full package names because
     * AddChildFragment and AddChildModule_ContributeAddChildFragment are already imported from the
     * parent settings package. The simple names in this file refer to those settings types, not to
     * the onboarding ones.
     */
    private final class ACM_CACF_AddChildFragmentSubcomponentFactory
        implements me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment
            .AddChildFragmentSubcomponent.Factory {
      @Override
      public me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent create(
          me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ACM_CACF_AddChildFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreateAccountFragmentSubcomponentImpl
        implements CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent {
      /**
       * The fragment passed to the factory is not stored. Members are set only on the instance
       * that is later handed to inject, so inject works on whatever fragment it receives.
       */
      private CreateAccountFragmentSubcomponentImpl(CreateAccountFragment fragment) {}

      @Override
      public void inject(CreateAccountFragment fragment) {
        injectCreateAccountFragment(fragment);
      }

      /**
       * Sets schedulers, view model factory, analytics, feature toggle, credentials storage and
       * settings, then returns the same fragment. inject ignores the return value.
       */
      private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment fragment) {
        // get() is called once per injection. Whether each fragment receives its own instance
        // depends on how the provider was built.
        CreateAccountFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, so every fragment
        // injected through one WelcomeActivitySubcomponentImpl obtains it from that same source.
        CreateAccountFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        CreateAccountFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        // The feature toggle member is filled with a FeatureToggleImpl from
        // featureToggleImplProvider, not through the FeatureToggle interface type.
        CreateAccountFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // The module method is called directly on each injection, with no Provider in between.
        // Whether the same storage object is reused is therefore up to ApplicationModule.
        CreateAccountFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        // Settings come straight from the module method on every call, the same way credentials
        // storage does.
        CreateAccountFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ParentEmailFragmentSubcomponentImpl
        implements ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent {
      private ParentEmailFragmentSubcomponentImpl(ParentEmailFragment fragment) {}

      @Override
      public void inject(ParentEmailFragment fragment) {
        injectParentEmailFragment(fragment);
      }

      /**
       * Receives the same members as CreateAccountFragment except settings, which
       * ParentEmailFragment does not get here.
       */
      private ParentEmailFragment injectParentEmailFragment(ParentEmailFragment fragment) {
        ParentEmailFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ParentEmailFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ParentEmailFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ParentEmailFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        ParentEmailFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmAgeFragmentSubcomponentImpl
        implements ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent {
      private ConfirmAgeFragmentSubcomponentImpl(ConfirmAgeFragment fragment) {}

      @Override
      public void inject(ConfirmAgeFragment fragment) {
        injectConfirmAgeFragment(fragment);
      }

      /**
       * Receives the same members as ParentEmailFragment, so there is no settings injection.
       */
      private ConfirmAgeFragment injectConfirmAgeFragment(ConfirmAgeFragment fragment) {
        ConfirmAgeFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmAgeFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmAgeFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmAgeFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        ConfirmAgeFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmCodeFragmentSubcomponentImpl
        implements ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {
      private ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {}

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }

      /**
       * Shares schedulers, view model factory, analytics and feature toggle with the other
       * onboarding fragments, but takes credentials in place of credentials storage.
       */
      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment fragment) {
        ConfirmCodeFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmCodeFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmCodeFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // ConfirmCode fragments receive credentials from ApplicationModule_CredentialsFactory,
        // while the other onboarding fragments receive credentials storage. The unqualified
        // applicationModule resolves to the outer DaggerAppComponent field, the same one the other
        // injectors reach through DaggerAppComponent.this.
        ConfirmCodeFragment_MembersInjector.injectCredentials(
            fragment, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        return fragment;
      }
    }

    private final class ConfirmCodeRefreshFragmentSubcomponentImpl
        implements ConfirmCodeModule_ContributeConfirmCodeRefreshFragment
            .ConfirmCodeRefreshFragmentSubcomponent {
      private ConfirmCodeRefreshFragmentSubcomponentImpl(ConfirmCodeRefreshFragment fragment) {}

      @Override
      public void inject(ConfirmCodeRefreshFragment fragment) {
        injectConfirmCodeRefreshFragment(fragment);
      }

      /**
       * Receives the same members as ConfirmCodeFragment.
       */
      private ConfirmCodeRefreshFragment injectConfirmCodeRefreshFragment(
          ConfirmCodeRefreshFragment fragment) {
        ConfirmCodeRefreshFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        ConfirmCodeRefreshFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmCodeRefreshFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmCodeRefreshFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // Receives credentials rather than credentials storage, as ConfirmCodeFragment does. The
        // unqualified applicationModule is the same outer field.
        ConfirmCodeRefreshFragment_MembersInjector.injectCredentials(
            fragment, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        return fragment;
      }
    }

    private final class ConfirmPhoneRefreshFragmentSubcomponentImpl
        implements ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment
            .ConfirmPhoneRefreshFragmentSubcomponent {
      private ConfirmPhoneRefreshFragmentSubcomponentImpl(ConfirmPhoneRefreshFragment fragment) {}

      @Override
      public void inject(ConfirmPhoneRefreshFragment fragment) {
        injectConfirmPhoneRefreshFragment(fragment);
      }
      /**
       * This injects the same five members, in the same order, as the confirm-phone fragment,
       * using the enclosing welcome activity's view-model factory.
       */
      private ConfirmPhoneRefreshFragment injectConfirmPhoneRefreshFragment(
          ConfirmPhoneRefreshFragment instance) {
        ConfirmPhoneRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectViewModelFactory(instance, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmPhoneRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ConfirmPhoneRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class SelectRoleRefreshFragmentSubcomponentImpl
        implements SelectRoleModule_ContributeSelectRoleRefreshFragment
            .SelectRoleRefreshFragmentSubcomponent {
      private SelectRoleRefreshFragmentSubcomponentImpl(SelectRoleRefreshFragment fragment) {}

      @Override
      public void inject(SelectRoleRefreshFragment fragment) {
        injectSelectRoleRefreshFragment(fragment);
      }

      /**
       * Receives the full set that CreateAccountFragment gets, including settings.
       */
      private SelectRoleRefreshFragment injectSelectRoleRefreshFragment(
          SelectRoleRefreshFragment fragment) {
        SelectRoleRefreshFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        SelectRoleRefreshFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        SelectRoleRefreshFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class SelectRoleFragmentSubcomponentImpl
        implements SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent {
      private SelectRoleFragmentSubcomponentImpl(SelectRoleFragment fragment) {}

      @Override
      public void inject(SelectRoleFragment fragment) {
        injectSelectRoleFragment(fragment);
      }

      /**
       * Receives the full set that CreateAccountFragment gets, including settings.
       */
      private SelectRoleFragment injectSelectRoleFragment(SelectRoleFragment fragment) {
        SelectRoleFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        SelectRoleFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        SelectRoleFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        SelectRoleFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        SelectRoleFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        SelectRoleFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmIdFragmentSubcomponentImpl
        implements ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent {
      private ConfirmIdFragmentSubcomponentImpl(ConfirmIdFragment fragment) {}

      @Override
      public void inject(ConfirmIdFragment fragment) {
        injectConfirmIdFragment(fragment);
      }

      /**
       * Receives the common members plus a profile config, with credentials storage but no
       * settings.
       */
      private ConfirmIdFragment injectConfirmIdFragment(ConfirmIdFragment fragment) {
        ConfirmIdFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmIdFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmIdFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmIdFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // ConfirmIdFragment is the only fragment in this activity that receives a profile config,
        // taken from profileConfigImplProvider.
        ConfirmIdFragment_MembersInjector.injectProfileConfig(fragment, profileConfigImplProvider.get());
        ConfirmIdFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmPhoneFragmentSubcomponentFactory implements ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.Factory {
      @Override
      public ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent create(ConfirmPhoneFragment instance) {
        // A null fragment is rejected here, before the subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ConfirmPhoneFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConfirmPhoneFragmentSubcomponentImpl implements ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The same fragment has to be passed again to inject.
       */
      private ConfirmPhoneFragmentSubcomponentImpl(ConfirmPhoneFragment fragment) {
      }

      @Override
      public void inject(ConfirmPhoneFragment fragment) {
        // The returned instance is discarded because the fragment is injected in place.
        injectConfirmPhoneFragment(fragment);
      }

      private ConfirmPhoneFragment injectConfirmPhoneFragment(ConfirmPhoneFragment instance) {
        // The schedulers, analytics and feature toggle are taken from the outer component's
        // providers at the moment of injection, not when the subcomponent is created.
        ConfirmPhoneFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        // The view-model factory comes from the enclosing welcome activity subcomponent, so this
        // fragment only sees ViewModels registered for that activity.
        ConfirmPhoneFragment_MembersInjector.injectViewModelFactory(instance, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmPhoneFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ConfirmPhoneFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Credentials storage is read from applicationModule on every injection. It does not go
        // through credentialsStorageProvider, which the use cases in the main activity
        // subcomponent receive instead.
        ConfirmPhoneFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        return instance;
      }
    }

    private final class ConfirmPhoneRefreshFragmentSubcomponentFactory implements ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.Factory {
      @Override
      public ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent create(
          ConfirmPhoneRefreshFragment instance) {
        // A null fragment fails here, as in the other factories.
        Preconditions.checkNotNull(instance);
        return new ConfirmPhoneRefreshFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Builds one welcome subcomponent per WelcomeActivity instance that is injected.
   */
  private final class WelcomeActivitySubcomponentFactory implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent
      // state exists. It is not left to fail later during injection.
      Preconditions.checkNotNull(instance);
      // Each welcome activity instance gets its own WelcomeModuleExt. Nothing from that module is
      // shared between activity instances.
      return new WelcomeActivitySubcomponentImpl(new WelcomeModuleExt(), instance);
    }
  }

  /**
   * Scoped to one TDOMainActivity. The use-case and view-model providers are per activity
   * instance, while the repositories, settings and credentials providers belong to the outer
   * component.
   */
  private final class TDOMainActivitySubcomponentImpl implements ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent {
    private final MainModuleExt mainModuleExt;

    private Provider<TDOMainUseCaseImpl> tDOMainUseCaseImplProvider;

    private Provider<TDOMainViewModel> tDOMainViewModelProvider;

    private Provider<ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<ChangePasswordUseCaseImpl> changePasswordUseCaseImplProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory> appPinAuthenticationFragmentSubcomponentFactoryProvider;

    private Provider<AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory> appPasswordAuthenticationFragmentSubcomponentFactoryProvider;

    private Provider<ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory> inAppReferralFragmentSubcomponentFactoryProvider;

    private Provider<me.greenlight.app.auth.AppAuthenticationUseCaseImpl> appAuthenticationUseCaseImplProvider;

    private Provider<me.greenlight.app.auth.AppAuthenticationViewModel> appAuthenticationViewModelProvider;

    /**
     * All providers are assigned during construction, so the map getters below never see unset
     * fields once the object exists.
     */
    private TDOMainActivitySubcomponentImpl(MainModuleExt mainModuleExtParam,
        TDOMainActivity activity) {
      this.mainModuleExt = mainModuleExtParam;
      initialize(mainModuleExtParam, activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // There are sixteen entries, matching the capacity of 16. The activity and service keys
      // reuse the outer component's factory providers. Only the last four fragment keys use
      // factories owned by this activity subcomponent. The raw Provider casts let each specific
      // factory provider sit under the wildcard value type, so the entries are never checked at
      // runtime. A new map is built on every call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(AppPinAuthenticationFragment.class, (Provider) appPinAuthenticationFragmentSubcomponentFactoryProvider).put(me.greenlight.app.auth.AppPasswordAuthenticationFragment.class, (Provider) appPasswordAuthenticationFragmentSubcomponentFactoryProvider).put(me.greenlight.app.referral.InAppReferralFragment.class, (Provider) inAppReferralFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map, for string keys, is empty, so lookups go by class alone. A fragment whose
      // exact class is missing from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only these three ViewModel classes can come from this activity's factory. The map holds
      // providers, not instances, so the ViewModels themselves are obtained only when a provider
      // is asked.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(TDOMainViewModel.class, (Provider) tDOMainViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(me.greenlight.app.auth.AppAuthenticationViewModel.class, (Provider) appAuthenticationViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory is built on each call over a freshly built map. Fragments injected under
      // this activity each get their own factory object.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters. Each use-case provider is assigned before the view-model provider that takes
     * it. If the pairs were swapped, TDOMainViewModel_Factory.create would receive a null
     * tDOMainUseCaseImplProvider, and the ChangePassword and AppAuthentication view models would
     * likewise get null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModuleExt mainModuleExtParam, final TDOMainActivity activity) {
      // The fragment factory providers come first because they depend on nothing. Each get builds
      // a new factory object, and nothing is cached.
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get(
            ) {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
      this.appPinAuthenticationFragmentSubcomponentFactoryProvider = new Provider<AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AppPinAuthenticationFragmentSubcomponentFactory();
        }
      };
      this.appPasswordAuthenticationFragmentSubcomponentFactoryProvider = new Provider<AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentFactory();
        }
      };
      this.inAppReferralFragmentSubcomponentFactoryProvider = new Provider<ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory>() {
        @Override
        public ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory get(
            ) {
          return new RM_CIARF_InAppReferralFragmentSubcomponentFactory();
        }
      };
      // These fourteen outer providers are passed in the order the factory's parameters are
      // declared. Any outer field still null at this point is captured as null, and the failure
      // only shows on the first get.
      this.tDOMainUseCaseImplProvider = TDOMainUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.userRepositoryImplProvider, DaggerAppComponent.this.authRepositoryImplProvider, DaggerAppComponent.this.fundingRepositoryImplProvider, DaggerAppComponent.this.cardRepositoryImplProvider, DaggerAppComponent.this.rulesRepositoryImplProvider, DaggerAppComponent.this.choreRepositoryImplProvider, DaggerAppComponent.this.giftRepositoryImplProvider, DaggerAppComponent.this.rewardsRepositoryImplProvider, DaggerAppComponent.this.savingsRepositoryImplProvider, DaggerAppComponent.this.deeplinkRepositoryImplProvider, DaggerAppComponent.this.settingsProvider, DaggerAppComponent.this.credentialsStorageProvider, DaggerAppComponent.this.featureToggleImplProvider);
      this.tDOMainViewModelProvider = TDOMainViewModel_Factory.create(tDOMainUseCaseImplProvider);
      // Change-password only depends on the schedulers and the auth repository, not on the wider
      // set the main use case takes.
      this.changePasswordUseCaseImplProvider = ChangePasswordUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.authRepositoryImplProvider);
      // The raw Provider cast passes the implementation provider where the factory declares its
      // own parameter type. The type is not checked when the provider is handed over.
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) changePasswordUseCaseImplProvider);
      // App authentication depends only on the schedulers and the credentials storage provider
      // from the outer component.
      this.appAuthenticationUseCaseImplProvider = me.greenlight.app.auth.AppAuthenticationUseCaseImpl_Factory.create(DaggerAppComponent.this.schedulersProvider, DaggerAppComponent.this.credentialsStorageProvider);
      // This uses the same raw cast as the change-password view model above.
      this.appAuthenticationViewModelProvider = me.greenlight.app.auth.AppAuthenticationViewModel_Factory.create(DaggerAppComponent.this.schedulersProvider, (Provider) appAuthenticationUseCaseImplProvider);
    }

    @Override
    public void inject(TDOMainActivity activity) {
      injectTDOMainActivity(activity);
    }

    /**
     * Sets ten members on the activity. The fragment injector comes first, so fragments attached
     * later can find their subcomponent factories.
     */
    private TDOMainActivity injectTDOMainActivity(TDOMainActivity instance) {
      TDOMainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TDOMainActivity_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      // credentialsStorage and settings are read from applicationModule on each injection, not
      // through a cached provider. Whether every caller gets the same object depends only on what
      // ApplicationModule returns.
      TDOMainActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      TDOMainActivity_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
      TDOMainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      TDOMainActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      TDOMainActivity_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
      TDOMainActivity_MembersInjector.injectProfileConfig(instance, (ProfileConfig) profileConfigImplProvider.get());
      TDOMainActivity_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
      // The main presenter is asked of mainModuleExt on every injection, with no provider between.
      // Injecting the same activity twice calls provideMainPresenter twice.
      TDOMainActivity_MembersInjector.injectMainPresenter(instance, MainModuleExt_ProvideMainPresenterFactory.provideMainPresenter(mainModuleExt));
      return instance;
    }

    /**
     * The fragment subcomponents are nested in the activity subcomponent. They can use its
     * bindings, such as mainModuleExt, and this component's providers, so these fragments are
     * injected through the TDOMainActivity subcomponent.
     */
    private final class AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl implements AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent {
      private AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
      }

      @Override
      public void inject(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
        injectAppPasswordAuthenticationFragment(fragment);
      }

      private me.greenlight.app.auth.AppPasswordAuthenticationFragment injectAppPasswordAuthenticationFragment(me.greenlight.app.auth.AppPasswordAuthenticationFragment instance) {
        // BaseMainFragment's configs are set before the subclass's own members. A subclass member
        // that reads configs when it is set will then find them present.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentFactory implements AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent create(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppPinAuthenticationFragmentSubcomponentImpl implements AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent {
      private AppPinAuthenticationFragmentSubcomponentImpl(AppPinAuthenticationFragment fragment) {
      }

      @Override
      public void inject(AppPinAuthenticationFragment fragment) {
        injectAppPinAuthenticationFragment(fragment);
      }

      private AppPinAuthenticationFragment injectAppPinAuthenticationFragment(AppPinAuthenticationFragment instance) {
        // Superclass member first, as in the password fragment, so configs are set before the pin
        // fragment's own members.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        AppPinAuthenticationFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AppPinAuthenticationFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AppPinAuthenticationFragmentSubcomponentFactory implements AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent create(AppPinAuthenticationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppPinAuthenticationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        // Superclass member first here as well, so configs are set before ChangePasswordFragment's
        // own members.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        ChangePasswordFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChangePasswordFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        return instance;
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory implements ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChangePasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RM_CIARF_InAppReferralFragmentSubcomponentImpl implements ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent {
      private RM_CIARF_InAppReferralFragmentSubcomponentImpl(me.greenlight.app.referral.InAppReferralFragment fragment) {
      }

      @Override
      public void inject(me.greenlight.app.referral.InAppReferralFragment fragment) {
        injectInAppReferralFragment(fragment);
      }

      /**
       * Unlike the three auth and password fragments above, nothing is set here through
       * BaseMainFragment_MembersInjector.
       */
      private me.greenlight.app.referral.InAppReferralFragment injectInAppReferralFragment(me.greenlight.app.referral.InAppReferralFragment instance) {
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectDeeplinkRepository(instance, getDeeplinkRepositoryImpl());
        return instance;
      }
    }

    private final class RM_CIARF_InAppReferralFragmentSubcomponentFactory implements ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory {
      @Override
      public ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent create(me.greenlight.app.referral.InAppReferralFragment fragment) {
        // A null fragment is rejected before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new RM_CIARF_InAppReferralFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Collects the required modules and the application instance. Each setter returns the builder
   * for chaining, and build() is called once all required values are set.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApplicationModule applicationModule;

    private ConfigModule configModule;

    private GreenlightApplication application;

    @Override
    public DaggerAppComponent.Builder applicationModule(ApplicationModule module) {
      // Null is rejected when the setter is called, not later in build(). A null module therefore
      // fails at the call site, and the null check in build() only catches a setter that was never
      // called.
      this.applicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder configModule(ConfigModule module) {
      this.configModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(GreenlightApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both applicationModule and application must be set before build(). checkBuilderRequirement
      // throws when either is still null, so a component is never built without them.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // configModule is the only optional module. If the builder was not given one, a default
      // ConfigModule is made here, before the constructor call that needs it.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      Preconditions.checkBuilderRequirement(application, GreenlightApplication.class);
      // AnalyticsModule, DataModule, NetworkModule and ApiModule are always made fresh here and
      // the builder has no setter for them. To swap one, a setter must be added to
      // AppComponent.Builder first.
      return new DaggerAppComponent(configModule, applicationModule, new AnalyticsModule(), new DataModule(), new NetworkModule(), new ApiModule(), application);
    }
  }

  private final class GLFirebaseMessagingServiceSubcomponentFactory implements ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent create(GLFirebaseMessagingService service) {
      // A null service is rejected here, so the subcomponent is never created for a missing
      // instance.
      Preconditions.checkNotNull(service);
      return new GLFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  private final class NotificationActionJobIntentServiceSubcomponentFactory implements ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent create(NotificationActionJobIntentService service) {
      Preconditions.checkNotNull(service);
      return new NotificationActionJobIntentServiceSubcomponentImpl(service);
    }
  }

  /**
   * Field injection for LogUploadService. The service is made by Android, so its members are set
   * after creation and not through a constructor.
   */
  private final class LogUploadServiceSubcomponentImpl implements ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent {
    private LogUploadServiceSubcomponentImpl(LogUploadService service) {
    }

    @Override
    public void inject(LogUploadService service) {
      injectLogUploadService(service);
    }

    private LogUploadService injectLogUploadService(LogUploadService instance) {
      // get() is called at injection time, once per member. Whether services, activities and
      // fragments share one instance depends on how these provider fields were bound, not on this
      // call.
      LogUploadService_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProvider.get());
      // The provider is typed to UserRepositoryImpl, but the member takes the UserRepository
      // interface. The cast widens the type so the member stays tied to the interface and not the
      // implementation.
      LogUploadService_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
      LogUploadService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  private final class LogUploadServiceSubcomponentFactory implements ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent create(LogUploadService service) {
      Preconditions.checkNotNull(service);
      return new LogUploadServiceSubcomponentImpl(service);
    }
  }

  /**
   * Sets repositories, schedulers, credentials storage and analytics on the notification action
   * service. The repository getters are called fresh on each injection.
   */
  private final class NotificationActionJobIntentServiceSubcomponentImpl implements ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent {
    private NotificationActionJobIntentServiceSubcomponentImpl(NotificationActionJobIntentService service) {
    }

    @Override
    public void inject(NotificationActionJobIntentService service) {
      injectNotificationActionJobIntentService(service);
    }

    private NotificationActionJobIntentService injectNotificationActionJobIntentService(NotificationActionJobIntentService instance) {
      NotificationActionJobIntentService_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectRulesRepository(instance, getRulesRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectMoveFundsRepository(instance, getMoveFundsRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
      NotificationActionJobIntentService_MembersInjector.injectSavingsRepository(instance, getSavingsRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProvider.get());
      NotificationActionJobIntentService_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      NotificationActionJobIntentService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  /**
   * Sets credentials storage, feature toggle and analytics on the messaging service after Android
   * creates it.
   */
  private final class GLFirebaseMessagingServiceSubcomponentImpl implements ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent {
    private GLFirebaseMessagingServiceSubcomponentImpl(GLFirebaseMessagingService service) {
    }

    @Override
    public void inject(GLFirebaseMessagingService service) {
      injectGLFirebaseMessagingService(service);
    }

    private GLFirebaseMessagingService injectGLFirebaseMessagingService(GLFirebaseMessagingService instance) {
      GLFirebaseMessagingService_MembersInjector.injectCredentials(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      GLFirebaseMessagingService_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
      GLFirebaseMessagingService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  private final class CropProfilePictureActivitySubcomponentFactory implements ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent create(CropProfilePictureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropProfilePictureActivitySubcomponentImpl(activity);
    }
  }

  private final class TDOMainActivitySubcomponentFactory implements ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent create(TDOMainActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each TDOMainActivity gets its own MainModuleExt through this factory. Two open activities
      // have two module instances and never share state held in that module.
      return new TDOMainActivitySubcomponentImpl(new MainModuleExt(), activity);
    }
  }

  private final class CropProfilePictureActivitySubcomponentImpl implements ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent {
    private CropProfilePictureActivitySubcomponentImpl(CropProfilePictureActivity activity) {
    }

    @Override
    public void inject(CropProfilePictureActivity activity) {
    }
  }

}
