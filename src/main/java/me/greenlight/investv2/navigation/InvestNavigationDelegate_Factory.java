/*
 * Creates an InvestNavigationDelegate from an Android Context that is resolved through a provider
 * on each get() call, so the delegate receives whichever Context that provider supplies then.
 * newInstance builds the delegate directly from a Context the caller already holds.
 */
package me.greenlight.investv2.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestNavigationDelegate_Factory implements Factory<InvestNavigationDelegate> {
  private final Provider<Context> contextProvider;

  public InvestNavigationDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvestNavigationDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static InvestNavigationDelegate_Factory create(Provider<Context> contextProvider) {
    return new InvestNavigationDelegate_Factory(contextProvider);
  }

  public static InvestNavigationDelegate newInstance(Context context) {
    return new InvestNavigationDelegate(context);
  }
}
