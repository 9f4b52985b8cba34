/*
 * Supplies the Typeface returned by the module's typefaceQuestrial method, which receives a
 * Context resolved from its provider. Each get() call resolves the Context and calls the module
 * method again, and this factory keeps no loaded Typeface.
 */
package me.greenlight.di;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_TypefaceQuestrialFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_TypefaceQuestrialFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    return typefaceQuestrial(module, contextProvider.get());
  }

  public static ApplicationModule_TypefaceQuestrialFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_TypefaceQuestrialFactory(module, contextProvider);
  }

  public static Typeface typefaceQuestrial(ApplicationModule instance, Context context) {
    // A null Typeface from the module is rejected with a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.typefaceQuestrial(context));
  }
}
