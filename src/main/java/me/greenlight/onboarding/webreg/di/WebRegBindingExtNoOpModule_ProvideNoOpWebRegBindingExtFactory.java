/*
 * Supplies the WebRegBindingExt binding for Dagger by delegating to a WebRegBindingExtNoOpModule
 * instance: get() and the static provideNoOpWebRegBindingExt both end in the module's provider
 * method, and a null result is rejected.
 */
package me.greenlight.onboarding.webreg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.onboarding.webreg.WebRegBindingExt;

public final class WebRegBindingExtNoOpModule_ProvideNoOpWebRegBindingExtFactory implements Factory<WebRegBindingExt> {
  private final WebRegBindingExtNoOpModule module;

  public WebRegBindingExtNoOpModule_ProvideNoOpWebRegBindingExtFactory(
      WebRegBindingExtNoOpModule module) {
    this.module = module;
  }

  @Override
  public WebRegBindingExt get() {
    return provideNoOpWebRegBindingExt(module);
  }

  public static WebRegBindingExtNoOpModule_ProvideNoOpWebRegBindingExtFactory create(
      WebRegBindingExtNoOpModule module) {
    return new WebRegBindingExtNoOpModule_ProvideNoOpWebRegBindingExtFactory(module);
  }

  public static WebRegBindingExt provideNoOpWebRegBindingExt(
      WebRegBindingExtNoOpModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing binding
    // fails at injection time instead of surfacing later as a null field.
    return Preconditions.checkNotNullFromProvides(instance.provideNoOpWebRegBindingExt());
  }
}
