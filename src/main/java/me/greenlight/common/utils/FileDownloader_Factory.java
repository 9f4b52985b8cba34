/*
 * Dagger factory that builds a FileDownloader from a SchedulersProvider. get() asks the stored
 * provider for a SchedulersProvider on each call and passes it to newInstance, so every call
 * returns a new FileDownloader. create wraps a provider in a factory; newInstance skips the
 * provider entirely.
 */
package me.greenlight.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public FileDownloader_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(schedulersProvider.get());
  }

  public static FileDownloader_Factory create(Provider<SchedulersProvider> schedulersProvider) {
    return new FileDownloader_Factory(schedulersProvider);
  }

  public static FileDownloader newInstance(SchedulersProvider schedulersProvider) {
    return new FileDownloader(schedulersProvider);
  }
}
