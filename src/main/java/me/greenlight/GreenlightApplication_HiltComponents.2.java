package me.greenlight;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.drameza.copilot.di.CoPilotModule;
import com.drameza.upsells.di.HiltWrapper_UpsellsModule;
import com.drameza.upsells.di.UpsellsModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;
import me.greenlight.analytics.di.EventConfigurationModule;
import me.greenlight.analytics.reporter.di.AppsFlyerModule;
import me.greenlight.analytics.reporter.di.CrashlyticsModule;
import me.greenlight.analytics.reporter.di.DatadogModule;
import me.greenlight.analytics.reporter.di.FirebaseModule;
import me.greenlight.analytics.reporter.di.IterableModule;
import me.greenlight.analytics.reporter.di.RiskDataModule;
import me.greenlight.analytics.reporter.di.SegmentModule;
import me.greenlight.analytics.reporter.di.SentryModule;
import me.greenlight.analytics.reporter.di.TimberModule;
import me.greenlight.analytics.reporter.di.ZendeskModule;
import me.greenlight.auth.di.PasswordManagerModule;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.di.ApiModule;
import me.greenlight.di.ApplicationModule;
import me.greenlight.di.AuthenticationModule;
import me.greenlight.di.BuildConfigBindingModule;
import me.greenlight.di.ContentfulModule;
import me.greenlight.di.CoroutineDispatchersModule;
import me.greenlight.di.DataModule;
import me.greenlight.di.DebitCardManagementModule;
import me.greenlight.di.ExperimentationIdNetworkModule;
import me.greenlight.di.FundingSourcesModule;
import me.greenlight.di.GreenlightApiModule;
import me.greenlight.di.IdentityProviderModule;
import me.greenlight.di.NetworkModule;
import me.greenlight.di.PartnerModule;
import me.greenlight.di.RefreshModule;
import me.greenlight.di.RefreshModuleBinds;
import me.greenlight.di.RepositoryModule;
import me.greenlight.di.SDUiConfigModule;
import me.greenlight.di.UseCaseModule;
import me.greenlight.di.UtilsModule;
import me.greenlight.di.sdk.CreditSDKConfigurationModule;
import me.greenlight.di.sdk.EarnSDKConfigurationModule;
import me.greenlight.di.sdk.LearnSDKConfigurationModule;
import me.greenlight.di.sdk.MoveMoneySDKConfigurationModule;
import me.greenlight.di.sdk.SSGGiveSDKConfigurationModule;
import me.greenlight.di.sdk.SSGSaveSDKConfigurationModule;
import me.greenlight.di.sdk.SSGSpendSDKConfigurationModule;
import me.greenlight.domain.credit.CreditIntegrationModule;
import me.greenlight.domain.invest.investprofilesetup.InvestProfileModule;
import me.greenlight.domain.invest.v2.module.InvestIntegrationModule;
import me.greenlight.domain.movemoney.MoveMoneyV1IntegrationModule;
import me.greenlight.domain.recentactivity.RecentActivityModule;
import me.greenlight.featuretoggle.di.FeatureToggleProviderModule;
import me.greenlight.featuretoggle.di.FeatureToggleRegistrarBindingModule;
import me.greenlight.featuretoggle.di.PlanBasedFeatureToggleMappingModule;
import me.greenlight.fundingsources.di.FundingSourcesNavigationActionHolderModule;
import me.greenlight.fundingsources.di.FundingSourcesRepositoryModule;
import me.greenlight.fundingsources.di.HiltWrapper_FundingSourcesApiModule;
import me.greenlight.google.p11.P11Module;
import me.greenlight.invest.base.PushNotificationReceiver_GeneratedInjector;
import me.greenlight.invest.di.InterfaceModule;
import me.greenlight.invest.di.UsecaseModule;
import me.greenlight.launch.AppRelauncherModule;
import me.greenlight.launch.bottomnav.di.BottomNavConfigModule;
import me.greenlight.launch.bottomnav.di.BottomNavHostFragmentBindingModule;
import me.greenlight.launch.bottomnav.di.RuntimeDomainFilterModule;
import me.greenlight.launch.deeplink.di.DeepLinkInterceptorModule;
import me.greenlight.launch.di.LaunchHostFragmentBindingModule;
import me.greenlight.launch.di.LaunchInstrumentTimerModule;
import me.greenlight.launch.di.LaunchProvisionsModule;
import me.greenlight.launch.levelupfree.OnboardingLevelUpFreeModule;
import me.greenlight.launch.partner.PartnerTurnKeyWorker;
import me.greenlight.launch.partner.PartnerTurnKeyWorker_HiltModule;
import me.greenlight.launch.push.PushNotificationWorker;
import me.greenlight.launch.push.PushNotificationWorker_HiltModule;
import me.greenlight.login.LoginDispatchers;
import me.greenlight.notification.AppNotificationBindsModule;
import me.greenlight.notification.AppNotificationModule;
import me.greenlight.onboarding.di.WelcomeModule;
import me.greenlight.onboarding.postteenreg.di.PostTeenRegDashboardModule;
import me.greenlight.partners.di.HiltWrapper_PartnerFactoryModule;
import me.greenlight.partners.di.HiltWrapper_PartnersModule;
import me.greenlight.platform.appreview.di.AppReviewModule;
import me.greenlight.platform.featuretoggle.BaseFeatureToggleSyncWorker;
import me.greenlight.platform.featuretoggle.FeatureToggleSyncWorker_HiltModule;
import me.greenlight.platform.featuretoggle.UnauthenticatedFeatureToggleSyncWorker_HiltModule;
import me.greenlight.platform.refresh.toaster.ToasterModule;
import me.greenlight.platform.riskdata.di.RiskDataInfraModule;
import me.greenlight.platform.riskdata.di.RiskNetworkModule;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService_GeneratedInjector;
import me.greenlight.push.PushNotificationModule;
import me.greenlight.safety.core.di.DispatchersModule;
import me.greenlight.safety.crashdetection.di.CrashDetectionApiModule;
import me.greenlight.safety.crashdetection.di.CrashDetectionModule;
import me.greenlight.safety.crashdetection.notification.CrashDetectionNotificationProvider;
import me.greenlight.safety.crashdetection.receiver.CrashDetectionBootReceiver_GeneratedInjector;
import me.greenlight.safety.crashdetection.receiver.CrashDetectionReceiver;
import me.greenlight.safety.di.CrashDetectionIntegration;
import me.greenlight.safety.di.DrivingInsightsIntegration;
import me.greenlight.safety.drivinginsights.di.FamilyUserProviderModule;
import me.greenlight.safety.drivinginsights.di.HiltWrapper_DatabaseModule;
import me.greenlight.safety.drivinginsights.di.MapsModule;
import me.greenlight.safety.familylocationsharing.di.SafetyLocationTrackingModule;
import me.greenlight.safety.familylocationsharing.integration.AddressModule;
import me.greenlight.safety.familylocationsharing.integration.FLSForegroundServiceClassModule;
import me.greenlight.safety.familylocationsharing.integration.LocationCaptureValidatorModule;
import me.greenlight.safety.familylocationsharing.requestlocation.logger.FLSLoggerModule;
import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarManagerModule;
import me.greenlight.safety.placealerts.di.HiltWrapper_ApiModule;
import me.greenlight.safety.profile.di.CoroutineDispatcherModule;
import me.greenlight.safety.profile.di.SafetyProfileModule;
import me.greenlight.safety.profile.di.SafetyRepositoryModule;
import me.greenlight.safety.profile.integration.SafetyProfileIntegrationModule;
import me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService_GeneratedInjector;
import me.greenlight.safety.requestlocation.LocationSharingSchedulerModule;
import me.greenlight.safety.requestlocation.LocationSharingWorker;
import me.greenlight.safety.requestlocation.LocationSharingWorker_HiltModule;
import me.greenlight.safety.requestlocation.RadarIntegration;
import me.greenlight.safety.sdui.AnalyticsEntryPoint;
import me.greenlight.security.di.SecurityModule;
import me.greenlight.toolbar.di.ToolbarControllerModule;
import me.greenlight.upgrades.di.HiltWrapper_PlansDashboardModule;

/**
 * Holds the component tree. SingletonC is the root, and each nested builder module links a child
 * component's Builder into the graph of the component that installs it.
 */
public final class GreenlightApplication_HiltComponents {

  /**
   * Declaring ViewWithFragmentC as a subcomponent makes its Builder a binding in any component
   * that installs this module. A component that does not list the module cannot create
   * ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        GreenlightApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC's Builder injectable in whichever component lists this module.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's Builder under the FragmentComponentBuilder interface, so callers depend
     * only on that interface.
     */
    @Binds
    FragmentComponentBuilder bind(GreenlightApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Makes ViewC's Builder injectable in whichever component lists this module.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC's Builder as ViewComponentBuilder. ViewC.Builder must extend that interface
     * for this binding to be valid.
     */
    @Binds
    ViewComponentBuilder bind(GreenlightApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Makes ViewModelC's Builder injectable in whichever component lists this module.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's Builder as ViewModelComponentBuilder. ViewModelC.Builder must extend
     * that interface.
     */
    @Binds
    ViewModelComponentBuilder bind(GreenlightApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC's Builder injectable in whichever component lists this module.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's Builder as ActivityComponentBuilder. ActivityC.Builder must extend that
     * interface.
     */
    @Binds
    ActivityComponentBuilder bind(GreenlightApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module. That is what lets the
   * ActivityRetainedComponentBuilderEntryPoint it implements return a builder. Removing the module
   * from SingletonC's list leaves that entry point with no binding, and Dagger fails the build.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC's Builder to ActivityRetainedComponentBuilder, the type the
     * retained-component entry point asks for.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        GreenlightApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, which backs
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint. Without it, services cannot obtain
   * a ServiceC.
   */
  @dagger.Module(
      subcomponents = GreenlightApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to ServiceComponentBuilder, the type ServiceComponentManager's entry
     * point asks for.
     */
    @Binds
    ServiceComponentBuilder bind(GreenlightApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Every module listed here contributes to one graph, so any type may be bound by only one of
   * them; Dagger rejects a second binding for the same key when it builds this component. Modules
   * that share a simple name (ApiModule, RepositoryModule, UseCaseModule, NetworkModule,
   * CoPilotModule) are written fully qualified because Java allows only one import per simple
   * name. Of the builder modules above, only ActivityRetainedCBuilderModule and
   * ServiceCBuilderModule are listed, so only those two subcomponents can be created from this
   * graph.
   */
  @Component(
      modules = {
          ApplicationModule.class,
          AuthenticationModule.class,
          AuthenticationModule.V1.class,
          AuthenticationModule.V2.class,
          IdentityProviderModule.class,
          NetworkModule.class,
          me.greenlight.upgrades.di.NetworkModule.class,
          GreenlightApiModule.class,
          AddressModule.class,
          ApiModule.class,
          me.greenlight.investv2.di.ApiModule.class,
          me.greenlight.invest.di.ApiModule.class,
          me.greenlight.safety.drivinginsights.di.ApiModule.class,
          SafetyRepositoryModule.class,
          SafetyProfileModule.class,
          SafetyProfileIntegrationModule.class,
          TimberModule.class,
          CoroutineDispatcherModule.class,
          CoroutineDispatchersModule.class,
          LaunchProvisionsModule.class,
          ConfigModule.class,
          BuildConfigBindingModule.class,
          PartnerModule.class,
          BottomNavConfigModule.class,
          UseCaseModule.class,
          me.greenlight.safety.placealerts.di.RepositoryModule.class,
          RepositoryModule.class,
          me.greenlight.safety.drivinginsights.di.RepositoryModule.class,
          RepositoryModule.RepositoryProviderModule.class,
          me.greenlight.safety.familylocationsharing.requestlocation.radar.RepositoryModule.class,
          me.greenlight.safety.familylocationsharing.di.RepositoryModule.class,
          UsecaseModule.class,
          RadarManagerModule.class,
          FLSForegroundServiceClassModule.class,
          SafetyLocationTrackingModule.class,
          me.greenlight.safety.drivinginsights.di.UseCaseModule.class,
          DrivingInsightsIntegration.class,
          InvestProfileModule.class,
          WelcomeModule.class,
          OnboardingLevelUpFreeModule.class,
          DebitCardManagementModule.class,
          InterfaceModule.class,
          DeepLinkInterceptorModule.class,
          DataModule.class,
          SSGSpendSDKConfigurationModule.class,
          SDUiConfigModule.class,
          EarnSDKConfigurationModule.class,
          CreditSDKConfigurationModule.class,
          MoveMoneySDKConfigurationModule.class,
          LearnSDKConfigurationModule.class,
          AppRelauncherModule.class,
          LaunchInstrumentTimerModule.class,
          FundingSourcesModule.class,
          SSGSaveSDKConfigurationModule.class,
          AppReviewModule.class,
          PostTeenRegDashboardModule.class,
          SSGGiveSDKConfigurationModule.class,
          FeatureToggleSyncWorker_HiltModule.class,
          BaseFeatureToggleSyncWorker.FeatureToggleSyncWorkerModule.class,
          UnauthenticatedFeatureToggleSyncWorker_HiltModule.class,
          PartnerTurnKeyWorker_HiltModule.class,
          PartnerTurnKeyWorker.PartnerTurnKeyWorkerModule.class,
          PushNotificationWorker_HiltModule.class,
          PushNotificationWorker.PushNotificationWorkerModule.class,
          LocationSharingWorker_HiltModule.class,
          LocationSharingWorker.Module.class,
          FamilyUserProviderModule.class,
          RadarIntegration.class,
          FundingSourcesRepositoryModule.class,
          RiskDataModule.class,
          RiskDataInfraModule.class,
          RiskNetworkModule.class,
          CrashlyticsModule.class,
          IterableModule.class,
          SentryModule.class,
          DatadogModule.class,
          ZendeskModule.class,
          AppNotificationModule.class,
          LocationCaptureValidatorModule.class,
          ExperimentationIdNetworkModule.class,
          me.greenlight.di.CoPilotModule.class,
          MoveMoneyV1IntegrationModule.class,
          MoveMoneyV1IntegrationModule.InvestUseCaseModule.class,
          CoPilotModule.class,
          LoginDispatchers.class,
          FeatureToggleProviderModule.class,
          FeatureToggleProviderModule.FeatureToggleBindingModule.class,
          FeatureToggleRegistrarBindingModule.class,
          PlanBasedFeatureToggleMappingModule.class,
          ToasterModule.class,
          SecurityModule.class,
          ToolbarControllerModule.class,
          UpsellsModule.Dispatchers.class,
          UpsellsModule.Api.class,
          UtilsModule.class,
          EventConfigurationModule.class,
          DispatchersModule.class,
          me.greenlight.safety.core.di.SafetyModule.class,
          CrashDetectionModule.class,
          SegmentModule.class,
          SegmentModule.SegmentReporterModule.class,
          AppsFlyerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          BottomNavHostFragmentBindingModule.class,
          RuntimeDomainFilterModule.class,
          DeepLinkInterceptorModule.DeepLinkInterceptorDelegateBindingModule.class,
          LaunchHostFragmentBindingModule.class,
          AppNotificationBindsModule.class,
          CrashlyticsModule.CrashlyticsBindingModule.class,
          RefreshModule.class,
          RefreshModuleBinds.class,
          me.greenlight.launch.di.LaunchModule.class,
          CrashDetectionIntegration.SetupModule.class,
          CrashDetectionIntegration.BindingModule.class,
          CrashDetectionApiModule.class,
          LocationSharingSchedulerModule.class,
          SecurityModule.SecurePrefs.class,
          ApplicationContextModule.class,
          HiltWrapper_FundingSourcesApiModule.class,
          HiltWrapper_PartnersModule.class,
          HiltWrapper_PlansDashboardModule.class,
          HiltWrapper_UpsellsModule.class,
          HiltWrapper_PartnerFactoryModule.class,
          HiltWrapper_ApiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HiltWrapper_DatabaseModule.class,
          ContentfulModule.class,
          CreditIntegrationModule.class,
          FLSLoggerModule.class,
          FirebaseModule.class,
          FundingSourcesNavigationActionHolderModule.class,
          InvestIntegrationModule.class,
          MapsModule.class,
          P11Module.class,
          PasswordManagerModule.class,
          PushNotificationModule.class,
          RecentActivityModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent, GreenlightApplication_GeneratedInjector, PushNotificationReceiver_GeneratedInjector, GLFirebaseMessagingService.GLFirebaseMessagingServiceInterface, CrashDetectionNotificationProvider.NotificationProviderEntryPoint, CrashDetectionBootReceiver_GeneratedInjector, CrashDetectionReceiver.ReceiverEntryPoint, AnalyticsEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * A subcomponent with no modules of its own, so every dependency it injects must resolve in
   * SingletonC. It has no scope annotation, which means it cannot hold scoped bindings of its own.
   * The two injector interfaces supply the members-injection methods for
   * NotificationActionJobIntentService and FamilyLocationSharingForegroundService. Dropping either
   * one leaves that service with nothing to inject it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, NotificationActionJobIntentService_GeneratedInjector, FamilyLocationSharingForegroundService_GeneratedInjector {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
