/*
 * Builds a DDConfigurations from a logger name string and an Android Context by delegating to
 * ApplicationModule.provideDDConfigurations. Each get() reads both providers and calls the module
 * again, with no caching here. The static method takes the two values directly.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.datadog.DDConfigurations;

public final class ApplicationModule_ProvideDDConfigurationsFactory implements Factory<DDConfigurations> {
  private final ApplicationModule module;

  /**
   * Yields the logger name string passed to the module as its first argument.
   */
  private final Provider<String> loggerNameProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDDConfigurationsFactory(ApplicationModule module,
      Provider<String> loggerNameProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loggerNameProvider = loggerNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DDConfigurations get() {
    // The logger name is read before the context, matching the module method's parameter order.
    return provideDDConfigurations(module, loggerNameProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideDDConfigurationsFactory create(ApplicationModule module,
      Provider<String> loggerNameProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDDConfigurationsFactory(module, loggerNameProvider, contextProvider);
  }

  public static DDConfigurations provideDDConfigurations(ApplicationModule instance,
      String loggerName, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDDConfigurations(loggerName, context));
  }
}
