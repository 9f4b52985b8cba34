/*
 * Supplies an InvestTraitHandler by passing a Context, taken from its provider, to
 * ApplicationModule.provideInvestTraitHandler. get() reads the context and calls the module on
 * every call, and nothing is cached. The static method does the same for a caller that already
 * holds a context.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.InvestTraitHandler;

public final class ApplicationModule_ProvideInvestTraitHandlerFactory implements Factory<InvestTraitHandler> {
  private final ApplicationModule module;

  /**
   * Yields the Context handed to the module, read anew on each get().
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInvestTraitHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvestTraitHandler get() {
    // Each call runs the module method again, with the context fetched just before.
    return provideInvestTraitHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInvestTraitHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInvestTraitHandlerFactory(module, contextProvider);
  }

  public static InvestTraitHandler provideInvestTraitHandler(ApplicationModule instance,
      Context context) {
    // A null handler from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestTraitHandler(context));
  }
}
