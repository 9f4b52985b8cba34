/*
 * A Dagger Factory for the risk-data SessionHandlerImpl.SessionDelegate. Each get() resolves a
 * Context and a RiskDataConfig and passes them to provideRiskDataSessionDelegate on the
 * RiskDataModule instance given at construction. Unlike the object-singleton modules used by the
 * Segment and Crashlytics factories, this module is a held instance, so create() and the static
 * provide method both need it.
 */
package me.greenlight.analytics.reporter.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.riskdata.infra.RiskDataConfig;
import me.greenlight.platform.sessionhandler.SessionHandlerImpl;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class RiskDataModule_ProvideRiskDataSessionDelegateFactory implements Factory<SessionHandlerImpl.SessionDelegate> {
  // This is the module object whose instance method is invoked. It must be non-null, or get()
  // fails when it dereferences it.
  private final RiskDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RiskDataConfig> riskDataConfigProvider;

  public RiskDataModule_ProvideRiskDataSessionDelegateFactory(RiskDataModule module,
      Provider<Context> contextProvider, Provider<RiskDataConfig> riskDataConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.riskDataConfigProvider = riskDataConfigProvider;
  }

  @Override
  public SessionHandlerImpl.SessionDelegate get() {
    return provideRiskDataSessionDelegate(module, contextProvider.get(), riskDataConfigProvider.get());
  }

  public static RiskDataModule_ProvideRiskDataSessionDelegateFactory create(RiskDataModule module,
      Provider<Context> contextProvider, Provider<RiskDataConfig> riskDataConfigProvider) {
    return new RiskDataModule_ProvideRiskDataSessionDelegateFactory(module, contextProvider, riskDataConfigProvider);
  }

  public static SessionHandlerImpl.SessionDelegate provideRiskDataSessionDelegate(
      RiskDataModule instance, Context context, RiskDataConfig riskDataConfig) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting the null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRiskDataSessionDelegate(context, riskDataConfig));
  }
}
