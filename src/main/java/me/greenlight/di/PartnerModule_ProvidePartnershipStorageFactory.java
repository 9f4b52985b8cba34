/*
 * Supplies PartnershipStorage to Dagger by passing a Context from its provider to
 * PartnerModule.providePartnershipStorage.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.partners.data.PartnershipStorage;

public final class PartnerModule_ProvidePartnershipStorageFactory implements Factory<PartnershipStorage> {
  private final PartnerModule module;

  /**
   * The only dependency; the Context flows unchanged into the module method.
   */
  private final Provider<Context> contextProvider;

  public PartnerModule_ProvidePartnershipStorageFactory(PartnerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartnershipStorage get() {
    // A fresh module call is made on every get(); this factory does not store the returned
    // storage.
    return providePartnershipStorage(module, contextProvider.get());
  }

  public static PartnerModule_ProvidePartnershipStorageFactory create(PartnerModule module,
      Provider<Context> contextProvider) {
    return new PartnerModule_ProvidePartnershipStorageFactory(module, contextProvider);
  }

  public static PartnershipStorage providePartnershipStorage(PartnerModule module, Context context) {
    // A null PartnershipStorage from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePartnershipStorage(context));
  }
}
