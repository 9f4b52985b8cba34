/*
 * Builds VendorsStatusRepositoryImpl objects around a VendorsStatusApi. get() asks the stored
 * Provider for the API each time it runs and forwards it to newInstance, which calls the
 * constructor. create only wraps the Provider, and newInstance lets callers build a repository
 * from an API they already hold.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.vendor.status.VendorsStatusApi;

public final class VendorsStatusRepositoryImpl_Factory implements Factory<VendorsStatusRepositoryImpl> {
  private final Provider<VendorsStatusApi> apiProvider;

  public VendorsStatusRepositoryImpl_Factory(Provider<VendorsStatusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VendorsStatusRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static VendorsStatusRepositoryImpl_Factory create(
      Provider<VendorsStatusApi> apiProvider) {
    return new VendorsStatusRepositoryImpl_Factory(apiProvider);
  }

  public static VendorsStatusRepositoryImpl newInstance(VendorsStatusApi api) {
    return new VendorsStatusRepositoryImpl(api);
  }
}
