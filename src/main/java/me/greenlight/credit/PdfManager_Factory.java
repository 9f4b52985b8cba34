/*
 * Supplies PdfManager objects built around a FileDownloader drawn from a provider. The downloader
 * is resolved only when get() runs, and each call returns a new PdfManager via newInstance. A
 * caller that already holds a FileDownloader can use newInstance directly.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.utils.FileDownloader;

public final class PdfManager_Factory implements Factory<PdfManager> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public PdfManager_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public PdfManager get() {
    return newInstance(fileDownloaderProvider.get());
  }

  public static PdfManager_Factory create(Provider<FileDownloader> fileDownloaderProvider) {
    return new PdfManager_Factory(fileDownloaderProvider);
  }

  public static PdfManager newInstance(FileDownloader fileDownloader) {
    return new PdfManager(fileDownloader);
  }
}
