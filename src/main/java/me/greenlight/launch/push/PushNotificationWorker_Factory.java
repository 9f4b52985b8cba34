/*
 * Creates PushNotificationWorker objects from a Context and WorkerParameters known only when a
 * worker is built, plus five dependencies read from stored providers. Because get() needs those
 * two run-time arguments, this class is not a Provider. The assisted factory implementation calls
 * get() once per worker.
 */
package me.greenlight.launch.push;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.analytics.behavior.PushTokenHandler;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.log.Logger;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class PushNotificationWorker_Factory {
  /**
   * The five provider fields are assigned once and only read in get(). They are not checked for
   * null.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<PushTokenHandler> pushTokenHandlerProvider;

  private final Provider<Logger> loggerProvider;

  public PushNotificationWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<PushTokenHandler> pushTokenHandlerProvider, Provider<Logger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.pushTokenHandlerProvider = pushTokenHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  public PushNotificationWorker get(Context context, WorkerParameters workerParams) {
    // Context and workerParams go first. The five providers are then queried in field order, once
    // per worker built, so each worker receives whatever those providers return at that moment.
    return newInstance(context, workerParams, dispatcherProvider.get(), registrationRepositoryProvider.get(), credentialsStorageProvider.get(), pushTokenHandlerProvider.get(), loggerProvider.get());
  }

  public static PushNotificationWorker_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<PushTokenHandler> pushTokenHandlerProvider, Provider<Logger> loggerProvider) {
    return new PushNotificationWorker_Factory(dispatcherProvider, registrationRepositoryProvider, credentialsStorageProvider, pushTokenHandlerProvider, loggerProvider);
  }

  public static PushNotificationWorker newInstance(Context context, WorkerParameters workerParams,
      CoroutineDispatcher dispatcher, RegistrationRepository registrationRepository,
      CredentialsStorage credentialsStorage, PushTokenHandler pushTokenHandler, Logger logger) {
    // Calls the PushNotificationWorker constructor with values already in hand. Its parameter
    // order must follow that constructor, so changing a dependency there needs matching edits
    // here, in get(), in create and in the constructor.
    return new PushNotificationWorker(context, workerParams, dispatcher, registrationRepository, credentialsStorage, pushTokenHandler, logger);
  }
}
