/*
 * Supplies a SocialShareConfigInterface by delegating to
 * SaveModule.provideSocialShareConfigInterface, which needs no inputs; create builds the factory
 * around the module, and get forwards to the static method on each call.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.app.refresh.SocialShareConfigInterface;

public final class SaveModule_ProvideSocialShareConfigInterfaceFactory implements Factory<SocialShareConfigInterface> {
  private final SaveModule module;

  public SaveModule_ProvideSocialShareConfigInterfaceFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public SocialShareConfigInterface get() {
    return provideSocialShareConfigInterface(module);
  }

  public static SaveModule_ProvideSocialShareConfigInterfaceFactory create(SaveModule module) {
    return new SaveModule_ProvideSocialShareConfigInterfaceFactory(module);
  }

  public static SocialShareConfigInterface provideSocialShareConfigInterface(SaveModule module) {
    // The module's return value must be non-null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideSocialShareConfigInterface());
  }
}
