/*
 * Supplies an IterableInAppMessaging by calling the no-argument
 * ApplicationModule.provideIterableInAppMessaging. Each get() calls the module again, and this
 * class does not hold the result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.inappmessaging.IterableInAppMessaging;

public final class ApplicationModule_ProvideIterableInAppMessagingFactory implements Factory<IterableInAppMessaging> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIterableInAppMessagingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IterableInAppMessaging get() {
    // No provider is involved, so the result depends only on the module passed to the constructor.
    return provideIterableInAppMessaging(module);
  }

  public static ApplicationModule_ProvideIterableInAppMessagingFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideIterableInAppMessagingFactory(module);
  }

  public static IterableInAppMessaging provideIterableInAppMessaging(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIterableInAppMessaging());
  }
}
