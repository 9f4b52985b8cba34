/*
 * Fills the three dependency fields of a CrashDetectionBootReceiver from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and hands it to the matching static inject method, which writes the value straight into
 * the receiver's field. The static methods can also be called on their own to set a single field.
 * Because they assign the fields directly from another class, those fields in
 * CrashDetectionBootReceiver cannot be private.
 */
package me.greenlight.safety.crashdetection.receiver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashDetectionBootReceiver_MembersInjector implements MembersInjector<CrashDetectionBootReceiver> {
  // The injector holds providers, not values, so every injectMembers call fetches values anew;
  // whether that yields a shared or a fresh object depends on how each binding is scoped.
  private final Provider<CrashDetection> crashDetectionProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider;

  public CrashDetectionBootReceiver_MembersInjector(
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider) {
    this.crashDetectionProvider = crashDetectionProvider;
    this.schedulersProvider = schedulersProvider;
    this.crashDetectionCredentialsProvider = crashDetectionCredentialsProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type, so callers
  // need not know the concrete class.
  public static MembersInjector<CrashDetectionBootReceiver> create(
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CrashDetectionCredentials> crashDetectionCredentialsProvider) {
    return new CrashDetectionBootReceiver_MembersInjector(crashDetectionProvider, schedulersProvider, crashDetectionCredentialsProvider);
  }

  // Calls get on each provider once per call, in a fixed order: crashDetection,
  // schedulersProvider, crashDetectionCredentials. If a provider throws, the fields after it stay
  // unset.
  @Override
  public void injectMembers(CrashDetectionBootReceiver instance) {
    injectCrashDetection(instance, crashDetectionProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectCrashDetectionCredentials(instance, crashDetectionCredentialsProvider.get());
  }

  // The annotation names the exact field this method writes, which ties the static setter to its
  // target field.
  @InjectedFieldSignature("me.greenlight.safety.crashdetection.receiver.CrashDetectionBootReceiver.crashDetection")
  public static void injectCrashDetection(CrashDetectionBootReceiver instance,
      CrashDetection crashDetection) {
    instance.crashDetection = crashDetection;
  }

  // The parameter is a SchedulersProvider value, not a javax.inject.Provider; only the field name
  // ends in Provider.
  @InjectedFieldSignature("me.greenlight.safety.crashdetection.receiver.CrashDetectionBootReceiver.schedulersProvider")
  public static void injectSchedulersProvider(CrashDetectionBootReceiver instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  // Like the other setters, this overwrites any value already held in the field.
  @InjectedFieldSignature("me.greenlight.safety.crashdetection.receiver.CrashDetectionBootReceiver.crashDetectionCredentials")
  public static void injectCrashDetectionCredentials(CrashDetectionBootReceiver instance,
      CrashDetectionCredentials crashDetectionCredentials) {
    instance.crashDetectionCredentials = crashDetectionCredentials;
  }
}
