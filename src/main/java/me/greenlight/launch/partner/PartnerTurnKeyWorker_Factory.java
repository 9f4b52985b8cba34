/*
 * Creates PartnerTurnKeyWorker objects by combining two values known only when a worker is built,
 * the Context and WorkerParameters, with six dependencies read from stored providers. It is not a
 * Provider itself, because get() needs those two run-time arguments. The assisted factory
 * implementation holds it and calls get() once per worker.
 */
package me.greenlight.launch.partner;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.common.utils.FileDownloader;
import me.greenlight.data.repository.TurnkeyRepository;
import me.greenlight.partners.data.PartnershipStorage;
import me.greenlight.platform.foundation.log.Logger;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class PartnerTurnKeyWorker_Factory {
  /**
   * The six provider fields are assigned once and only read in get(). Each worker's dependencies
   * are whatever the providers return at the moment that worker is built.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<PartnershipStorage> partnershipStorageProvider;

  private final Provider<TurnkeyRepository> turnKeyRepositoryProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<Logger> loggerProvider;

  public PartnerTurnKeyWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PartnershipStorage> partnershipStorageProvider,
      Provider<TurnkeyRepository> turnKeyRepositoryProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<Logger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.partnershipStorageProvider = partnershipStorageProvider;
    this.turnKeyRepositoryProvider = turnKeyRepositoryProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.loggerProvider = loggerProvider;
  }

  public PartnerTurnKeyWorker get(Context context, WorkerParameters workerParams) {
    // Context and workerParams pass straight through as the first two constructor arguments. The
    // six providers are then queried in field order, once per worker. A worker gets its own
    // dispatcher only if dispatcherProvider creates one per call.
    return newInstance(context, workerParams, dispatcherProvider.get(), accountManagementRepositoryProvider.get(), partnershipStorageProvider.get(), turnKeyRepositoryProvider.get(), fileDownloaderProvider.get(), loggerProvider.get());
  }

  public static PartnerTurnKeyWorker_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PartnershipStorage> partnershipStorageProvider,
      Provider<TurnkeyRepository> turnKeyRepositoryProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<Logger> loggerProvider) {
    return new PartnerTurnKeyWorker_Factory(dispatcherProvider, accountManagementRepositoryProvider, partnershipStorageProvider, turnKeyRepositoryProvider, fileDownloaderProvider, loggerProvider);
  }

  /**
   * Calls the PartnerTurnKeyWorker constructor with values already in hand. Its parameter order
   * must track that constructor, so a new dependency needs matching changes here, in get(), in
   * create and in the constructor.
   */
  public static PartnerTurnKeyWorker newInstance(Context context, WorkerParameters workerParams,
      CoroutineDispatcher dispatcher, AccountManagementRepository accountManagementRepository,
      PartnershipStorage partnershipStorage, TurnkeyRepository turnKeyRepository,
      FileDownloader fileDownloader, Logger logger) {
    return new PartnerTurnKeyWorker(context, workerParams, dispatcher, accountManagementRepository, partnershipStorage, turnKeyRepository, fileDownloader, logger);
  }
}
