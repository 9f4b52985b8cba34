/*
 * Provides Android Resources by handing the application Context to P11Module.provideResources. get
 * reads the context from its provider on each call and passes it to the static helper. That helper
 * throws instead of returning null when the module yields nothing.
 */
package me.greenlight.google.p11;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class P11Module_ProvideResourcesFactory implements Factory<Resources> {
  private final P11Module module;

  private final Provider<Context> applicationContextProvider;

  public P11Module_ProvideResourcesFactory(P11Module module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationContextProvider.get());
  }

  public static P11Module_ProvideResourcesFactory create(P11Module module,
      Provider<Context> applicationContextProvider) {
    return new P11Module_ProvideResourcesFactory(module, applicationContextProvider);
  }

  /**
   * This static form serves callers that already hold the module and the context. The result is
   * whatever the module method returns, with only a null check added.
   */
  public static Resources provideResources(P11Module instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(applicationContext));
  }
}
