package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class ResourceProviderModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final Provider<Context> contextProvider;

  public ResourceProviderModule_ProvideResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(contextProvider.get());
  }

  public static ResourceProviderModule_ProvideResourceProviderFactory create(Provider<Context> contextProvider) {
    return new ResourceProviderModule_ProvideResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider provideResourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(ResourceProviderModule.INSTANCE.provideResourceProvider(context));
  }
}
