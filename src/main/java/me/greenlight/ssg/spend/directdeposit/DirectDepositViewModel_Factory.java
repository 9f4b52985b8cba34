/*
 * Builds DirectDepositViewModel instances that need a caller-supplied ledgerSummaryId next to
 * injected dependencies, which is why it does not implement Factory<T>. Each get(ledgerSummaryId)
 * call pulls values from the three providers and passes them with the id to the view model
 * constructor. newInstance does the same construction from arguments the caller has already
 * resolved.
 */
package me.greenlight.ssg.spend.directdeposit;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;
import me.greenlight.ssg.spend.util.FileDownloader;

public final class DirectDepositViewModel_Factory {
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<SpendRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public DirectDepositViewModel_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<SpendRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call asks every provider again, in constructor argument order; whether that returns a new
   * object or a shared one depends on the provider.
   */
  public DirectDepositViewModel get(String ledgerSummaryId) {
    return newInstance(ledgerSummaryId, fileDownloaderProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static DirectDepositViewModel_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<SpendRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new DirectDepositViewModel_Factory(fileDownloaderProvider, repositoryProvider, loggerProvider);
  }

  public static DirectDepositViewModel newInstance(String ledgerSummaryId,
      FileDownloader fileDownloader, SpendRepository repository, SsgLogger logger) {
    return new DirectDepositViewModel(ledgerSummaryId, fileDownloader, repository, logger);
  }
}
