/*
 * Creates PostTeenRegSettings by passing a Context to the module's providePostTeenRegSettings. The
 * factory keeps a Context provider rather than a Context, so the context is looked up on each
 * get() and only then handed to the module. A null settings object is rejected.
 */
package me.greenlight.onboarding.postteenreg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.onboarding.postteenreg.settings.PostTeenRegSettings;

public final class PostTeenRegDashboardModule_ProvidePostTeenRegSettingsFactory implements Factory<PostTeenRegSettings> {
  private final PostTeenRegDashboardModule module;

  /**
   * A Provider is kept rather than a Context so that no context is captured when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public PostTeenRegDashboardModule_ProvidePostTeenRegSettingsFactory(
      PostTeenRegDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostTeenRegSettings get() {
    // The context is resolved first and then passed to the module, so a failure in the context
    // provider stops the call before the module runs.
    return providePostTeenRegSettings(module, contextProvider.get());
  }

  public static PostTeenRegDashboardModule_ProvidePostTeenRegSettingsFactory create(
      PostTeenRegDashboardModule module, Provider<Context> contextProvider) {
    return new PostTeenRegDashboardModule_ProvidePostTeenRegSettingsFactory(module, contextProvider);
  }

  public static PostTeenRegSettings providePostTeenRegSettings(PostTeenRegDashboardModule instance,
      Context context) {
    // The context is passed through unchecked; only the returned settings object is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.providePostTeenRegSettings(context));
  }
}
