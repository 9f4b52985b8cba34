/*
 * Supplies a TimberLogHandler by resolving an Android Context and handing it to the module's
 * provideTimberLogHandler method. The Context is fetched from its provider on every get() call,
 * not captured when the factory is built.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.timber.TimberLogHandler;

public final class ApplicationModule_ProvideTimberLogHandlerFactory implements Factory<TimberLogHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTimberLogHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimberLogHandler get() {
    return provideTimberLogHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTimberLogHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTimberLogHandlerFactory(module, contextProvider);
  }

  public static TimberLogHandler provideTimberLogHandler(ApplicationModule instance,
      Context context) {
    // A null return from the module method is reported as a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTimberLogHandler(context));
  }
}
