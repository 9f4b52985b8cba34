/*
 * Fills the injectable fields of a GreenlightApplication instance from seventeen providers handed
 * in at construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers once the instance exists. injectMembers walks the fields in a fixed order and
 * hands each to a static setter. Six fields receive a value fetched immediately from its provider,
 * while the other eleven receive a Lazy wrapper, so that object is built only when the application
 * first asks for it. The static setters can also be called on their own to assign a single field
 * with any value.
 */
package me.greenlight;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.analytics.middleware.BrazeDebounceMiddleware;
import me.greenlight.analytics.reporter.CrashlyticsManager;
import me.greenlight.config.DeviceVerification;
import me.greenlight.credit.CreditConfiguration;
import me.greenlight.earn.EarnSDKConfiguration;
import me.greenlight.inappmessaging.braze.BrazeCustomUrlActionCallBacks;
import me.greenlight.learn.LearnSDK;
import me.greenlight.movemoney.MoveMoneySDK;
import me.greenlight.platform.arch.ApplicationConfig;
import me.greenlight.platform.foundation.log.Logger;
import me.greenlight.platform.riskdata.infra.RiskDataActivityLifecycleCallbacks;
import me.greenlight.safety.crashdetection.config.CrashDetectionConfig;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.ssg.give.GiveSDK;
import me.greenlight.ssg.save.SaveSDK;
import me.greenlight.ssg.spend.SpendSDK;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApplication_MembersInjector implements MembersInjector<GreenlightApplication> {
  // Providers are kept rather than values, so nothing is created when the injector is built.
  // Creation happens only in injectMembers or, for the lazily wired fields, on the first Lazy.get.
  private final Provider<RiskDataActivityLifecycleCallbacks> riskDataLifecycleCallbacksProvider;

  // Supplies the whole set of ApplicationConfig bindings as one object. Because it is wrapped
  // lazily, the set is assembled once on first access and the same set is returned afterwards.
  private final Provider<Set<ApplicationConfig>> configsProvider;

  // Read eagerly: injectMembers calls get on this provider, so the logger exists as soon as
  // injection finishes.
  private final Provider<Logger> loggerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<CrashDetectionConfig> crashDetectionConfigProvider;

  private final Provider<LearnSDK.LearnSDKConfiguration> learnSDKConfigurationProvider;

  private final Provider<EarnSDKConfiguration> earnSDKConfigurationProvider;

  private final Provider<SpendSDK.Config> ssgSpendSdkConfigProvider;

  private final Provider<SaveSDK.Config> ssgSaveSdkConfigProvider;

  private final Provider<GiveSDK.Config> ssgGiveSdkConfigProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<DeviceVerification> deviceVerificationProvider;

  private final Provider<BrazeDebounceMiddleware> brazeDebounceMiddlewareProvider;

  private final Provider<BrazeCustomUrlActionCallBacks> brazeCustomUrlActionCallBacksProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<MoveMoneySDK.Config> moveMoneySdkConfigProvider;

  private final Provider<CreditConfiguration> creditSdkConfigProvider;

  // Stores each provider unchanged and performs no null checks, so a null provider causes a
  // failure only when injectMembers or a later Lazy.get reaches it.
  public GreenlightApplication_MembersInjector(
      Provider<RiskDataActivityLifecycleCallbacks> riskDataLifecycleCallbacksProvider,
      Provider<Set<ApplicationConfig>> configsProvider, Provider<Logger> loggerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CrashDetectionConfig> crashDetectionConfigProvider,
      Provider<LearnSDK.LearnSDKConfiguration> learnSDKConfigurationProvider,
      Provider<EarnSDKConfiguration> earnSDKConfigurationProvider,
      Provider<SpendSDK.Config> ssgSpendSdkConfigProvider, Provider<SaveSDK.Config> ssgSaveSdkConfigProvider,
      Provider<GiveSDK.Config> ssgGiveSdkConfigProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<DeviceVerification> deviceVerificationProvider,
      Provider<BrazeDebounceMiddleware> brazeDebounceMiddlewareProvider,
      Provider<BrazeCustomUrlActionCallBacks> brazeCustomUrlActionCallBacksProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<MoveMoneySDK.Config> moveMoneySdkConfigProvider,
      Provider<CreditConfiguration> creditSdkConfigProvider) {
    this.riskDataLifecycleCallbacksProvider = riskDataLifecycleCallbacksProvider;
    this.configsProvider = configsProvider;
    this.loggerProvider = loggerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.crashDetectionConfigProvider = crashDetectionConfigProvider;
    this.learnSDKConfigurationProvider = learnSDKConfigurationProvider;
    this.earnSDKConfigurationProvider = earnSDKConfigurationProvider;
    this.ssgSpendSdkConfigProvider = ssgSpendSdkConfigProvider;
    this.ssgSaveSdkConfigProvider = ssgSaveSdkConfigProvider;
    this.ssgGiveSdkConfigProvider = ssgGiveSdkConfigProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.deviceVerificationProvider = deviceVerificationProvider;
    this.brazeDebounceMiddlewareProvider = brazeDebounceMiddlewareProvider;
    this.brazeCustomUrlActionCallBacksProvider = brazeCustomUrlActionCallBacksProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.moveMoneySdkConfigProvider = moveMoneySdkConfigProvider;
    this.creditSdkConfigProvider = creditSdkConfigProvider;
  }

  // Static entry point that forwards its arguments to the constructor in the same order. Every
  // parameter has a distinct type argument, so swapping two of them fails to compile rather than
  // wiring a field to the wrong provider.
  public static MembersInjector<GreenlightApplication> create(
      Provider<RiskDataActivityLifecycleCallbacks> riskDataLifecycleCallbacksProvider,
      Provider<Set<ApplicationConfig>> configsProvider, Provider<Logger> loggerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<CrashDetectionConfig> crashDetectionConfigProvider,
      Provider<LearnSDK.LearnSDKConfiguration> learnSDKConfigurationProvider,
      Provider<EarnSDKConfiguration> earnSDKConfigurationProvider,
      Provider<SpendSDK.Config> ssgSpendSdkConfigProvider, Provider<SaveSDK.Config> ssgSaveSdkConfigProvider,
      Provider<GiveSDK.Config> ssgGiveSdkConfigProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<DeviceVerification> deviceVerificationProvider,
      Provider<BrazeDebounceMiddleware> brazeDebounceMiddlewareProvider,
      Provider<BrazeCustomUrlActionCallBacks> brazeCustomUrlActionCallBacksProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<MoveMoneySDK.Config> moveMoneySdkConfigProvider,
      Provider<CreditConfiguration> creditSdkConfigProvider) {
    return new GreenlightApplication_MembersInjector(riskDataLifecycleCallbacksProvider, configsProvider, loggerProvider, crashlyticsManagerProvider, crashDetectionConfigProvider, learnSDKConfigurationProvider, earnSDKConfigurationProvider, ssgSpendSdkConfigProvider, ssgSaveSdkConfigProvider, ssgGiveSdkConfigProvider, workerFactoryProvider, deviceVerificationProvider, brazeDebounceMiddlewareProvider, brazeCustomUrlActionCallBacksProvider, locationTrackingManagerProvider, moveMoneySdkConfigProvider, creditSdkConfigProvider);
  }

  // Assigns all seventeen fields one after another in the order written. Eager lines call get now,
  // so an exception thrown while building that object stops the method and leaves every later
  // field unassigned. Lazy lines only wrap the provider, so their construction errors surface
  // later, at the first Lazy.get.
  @Override
  public void injectMembers(GreenlightApplication instance) {
    // DoubleCheck.lazy returns a new wrapper on each call; the wrapper invokes the provider at
    // most once and caches the result under a lock. Injecting the same instance twice therefore
    // replaces the wrapper and discards any object already cached in the old one.
    injectRiskDataLifecycleCallbacks(instance, DoubleCheck.lazy(riskDataLifecycleCallbacksProvider));
    injectConfigs(instance, DoubleCheck.lazy(configsProvider));
    // Calls get immediately, so the logger is constructed, or fetched from its scope, during
    // injection itself rather than on first use.
    injectLogger(instance, loggerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    injectCrashDetectionConfig(instance, DoubleCheck.lazy(crashDetectionConfigProvider));
    injectLearnSDKConfiguration(instance, DoubleCheck.lazy(learnSDKConfigurationProvider));
    injectEarnSDKConfiguration(instance, DoubleCheck.lazy(earnSDKConfigurationProvider));
    injectSsgSpendSdkConfig(instance, DoubleCheck.lazy(ssgSpendSdkConfigProvider));
    injectSsgSaveSdkConfig(instance, DoubleCheck.lazy(ssgSaveSdkConfigProvider));
    injectSsgGiveSdkConfig(instance, DoubleCheck.lazy(ssgGiveSdkConfigProvider));
    // Also eager: the worker factory object is in place as soon as injectMembers returns.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectDeviceVerification(instance, deviceVerificationProvider.get());
    // Lazily wired, unlike the custom URL callbacks on the next line, which are fetched at once.
    injectBrazeDebounceMiddleware(instance, DoubleCheck.lazy(brazeDebounceMiddlewareProvider));
    injectBrazeCustomUrlActionCallBacks(instance, brazeCustomUrlActionCallBacksProvider.get());
    injectLocationTrackingManager(instance, locationTrackingManagerProvider.get());
    injectMoveMoneySdkConfig(instance, DoubleCheck.lazy(moveMoneySdkConfigProvider));
    injectCreditSdkConfig(instance, DoubleCheck.lazy(creditSdkConfigProvider));
  }

  // Public static setters like this one let code assign a field directly with a ready value,
  // bypassing the providers. The annotation names the exact field written, as owner class plus
  // field name.
  @InjectedFieldSignature("me.greenlight.GreenlightApplication.riskDataLifecycleCallbacks")
  public static void injectRiskDataLifecycleCallbacks(GreenlightApplication instance,
      Lazy<RiskDataActivityLifecycleCallbacks> riskDataLifecycleCallbacks) {
    // Plain assignment with no null check, which requires the field to be accessible from this
    // package. A second call simply overwrites the first value.
    instance.riskDataLifecycleCallbacks = riskDataLifecycleCallbacks;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.configs")
  public static void injectConfigs(GreenlightApplication instance,
      Lazy<Set<ApplicationConfig>> configs) {
    // Stores the wrapper itself, not the set, and the set is not built until the application calls
    // get on it.
    instance.configs = configs;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.logger")
  public static void injectLogger(GreenlightApplication instance, Logger logger) {
    // Unlike the lazy setters, this one takes the object itself, so the caller must already have
    // built it.
    instance.logger = logger;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.crashlyticsManager")
  public static void injectCrashlyticsManager(GreenlightApplication instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.crashDetectionConfig")
  public static void injectCrashDetectionConfig(GreenlightApplication instance,
      Lazy<CrashDetectionConfig> crashDetectionConfig) {
    // Same lazy pattern: the crash detection configuration is built on its first get, not here.
    instance.crashDetectionConfig = crashDetectionConfig;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.learnSDKConfiguration")
  public static void injectLearnSDKConfiguration(GreenlightApplication instance,
      Lazy<LearnSDK.LearnSDKConfiguration> learnSDKConfiguration) {
    instance.learnSDKConfiguration = learnSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.earnSDKConfiguration")
  public static void injectEarnSDKConfiguration(GreenlightApplication instance,
      Lazy<EarnSDKConfiguration> earnSDKConfiguration) {
    instance.earnSDKConfiguration = earnSDKConfiguration;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.ssgSpendSdkConfig")
  public static void injectSsgSpendSdkConfig(GreenlightApplication instance,
      Lazy<SpendSDK.Config> ssgSpendSdkConfig) {
    // The spend, save and give configurations are each set through their own Lazy, so using one
    // does not force the others to be built.
    instance.ssgSpendSdkConfig = ssgSpendSdkConfig;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.ssgSaveSdkConfig")
  public static void injectSsgSaveSdkConfig(GreenlightApplication instance,
      Lazy<SaveSDK.Config> ssgSaveSdkConfig) {
    instance.ssgSaveSdkConfig = ssgSaveSdkConfig;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.ssgGiveSdkConfig")
  public static void injectSsgGiveSdkConfig(GreenlightApplication instance,
      Lazy<GiveSDK.Config> ssgGiveSdkConfig) {
    instance.ssgGiveSdkConfig = ssgGiveSdkConfig;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.workerFactory")
  public static void injectWorkerFactory(GreenlightApplication instance,
      HiltWorkerFactory workerFactory) {
    // Receives the factory instance directly, since injectMembers fetches it eagerly.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.deviceVerification")
  public static void injectDeviceVerification(GreenlightApplication instance,
      DeviceVerification deviceVerification) {
    instance.deviceVerification = deviceVerification;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.brazeDebounceMiddleware")
  public static void injectBrazeDebounceMiddleware(GreenlightApplication instance,
      Lazy<BrazeDebounceMiddleware> brazeDebounceMiddleware) {
    instance.brazeDebounceMiddleware = brazeDebounceMiddleware;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.brazeCustomUrlActionCallBacks")
  public static void injectBrazeCustomUrlActionCallBacks(GreenlightApplication instance,
      BrazeCustomUrlActionCallBacks brazeCustomUrlActionCallBacks) {
    // Takes the callbacks object directly, because injectMembers fetches it eagerly.
    instance.brazeCustomUrlActionCallBacks = brazeCustomUrlActionCallBacks;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.locationTrackingManager")
  public static void injectLocationTrackingManager(GreenlightApplication instance,
      LocationTrackingManager locationTrackingManager) {
    instance.locationTrackingManager = locationTrackingManager;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.moveMoneySdkConfig")
  public static void injectMoveMoneySdkConfig(GreenlightApplication instance,
      Lazy<MoveMoneySDK.Config> moveMoneySdkConfig) {
    // Lazy like the credit configuration below; neither object exists until its wrapper is first
    // read.
    instance.moveMoneySdkConfig = moveMoneySdkConfig;
  }

  @InjectedFieldSignature("me.greenlight.GreenlightApplication.creditSdkConfig")
  public static void injectCreditSdkConfig(GreenlightApplication instance,
      Lazy<CreditConfiguration> creditSdkConfig) {
    // Last field assigned by injectMembers. Adding a field requires a provider parameter in both
    // the constructor and create, a stored field, a line in injectMembers and a setter like this
    // one.
    instance.creditSdkConfig = creditSdkConfig;
  }
}
