/*
 * Provides the API base URL String from a LearnNetworkModule. get forwards to the static
 * apiBaseUrl, which asks the module on every call.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnNetworkModule_ApiBaseUrlFactory implements Factory<String> {
  private final LearnNetworkModule module;

  public LearnNetworkModule_ApiBaseUrlFactory(LearnNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return apiBaseUrl(module);
  }

  public static LearnNetworkModule_ApiBaseUrlFactory create(LearnNetworkModule module) {
    return new LearnNetworkModule_ApiBaseUrlFactory(module);
  }

  public static String apiBaseUrl(LearnNetworkModule instance) {
    // A null URL from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiBaseUrl());
  }
}
