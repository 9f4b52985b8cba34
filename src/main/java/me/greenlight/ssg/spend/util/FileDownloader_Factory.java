/*
 * Creates FileDownloader objects from an Android DownloadManager and an SsgLogger, both taken from
 * providers each time get() runs. create() wraps the providers into a factory for the graph, while
 * newInstance builds a FileDownloader straight from resolved values without touching any provider.
 */
package me.greenlight.ssg.spend.util;

import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<SsgLogger> loggerProvider;

  public FileDownloader_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<SsgLogger> loggerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileDownloader get() {
    // Dependencies are resolved in constructor argument order: the DownloadManager first, then the
    // logger.
    return newInstance(downloadManagerProvider.get(), loggerProvider.get());
  }

  public static FileDownloader_Factory create(
      Provider<DownloadManager> downloadManagerProvider, Provider<SsgLogger> loggerProvider) {
    return new FileDownloader_Factory(downloadManagerProvider, loggerProvider);
  }

  public static FileDownloader newInstance(DownloadManager downloadManager, SsgLogger logger) {
    return new FileDownloader(downloadManager, logger);
  }
}
