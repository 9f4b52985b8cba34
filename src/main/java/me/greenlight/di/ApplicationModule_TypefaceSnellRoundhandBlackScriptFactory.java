/*
 * Supplies the Typeface returned by the module's typefaceSnellRoundhandBlackScript method, passing
 * it a Context taken from its provider. Nothing is cached, so each get() call resolves the Context
 * and invokes the module method again.
 */
package me.greenlight.di;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_TypefaceSnellRoundhandBlackScriptFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_TypefaceSnellRoundhandBlackScriptFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    // The Context is resolved at call time, so the module receives whatever Context the provider
    // yields then.
    return typefaceSnellRoundhandBlackScript(module, contextProvider.get());
  }

  public static ApplicationModule_TypefaceSnellRoundhandBlackScriptFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_TypefaceSnellRoundhandBlackScriptFactory(module, contextProvider);
  }

  public static Typeface typefaceSnellRoundhandBlackScript(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // Typeface.
    return Preconditions.checkNotNullFromProvides(instance.typefaceSnellRoundhandBlackScript(context));
  }
}
