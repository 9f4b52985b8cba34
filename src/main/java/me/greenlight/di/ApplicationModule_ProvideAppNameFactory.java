/*
 * Produces a String by calling ApplicationModule.provideAppName with a Context from its provider.
 * get() fetches the context and repeats the module call each time, with nothing stored in this
 * class.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppNameFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppNameFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The context is read just before the module call, so each get() uses the value the provider
    // gives at that moment.
    return provideAppName(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppNameFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppNameFactory(module, contextProvider);
  }

  public static String provideAppName(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides turns a null name from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
  }
}
