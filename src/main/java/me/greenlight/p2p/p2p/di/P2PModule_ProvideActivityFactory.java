/*
 * Exposes the Activity returned by P2PModule.provideActivity as an injectable value and rejects
 * null.
 */
package me.greenlight.p2p.p2p.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PModule_ProvideActivityFactory implements Factory<Activity> {
  private final P2PModule module;

  public P2PModule_ProvideActivityFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static P2PModule_ProvideActivityFactory create(P2PModule module) {
    return new P2PModule_ProvideActivityFactory(module);
  }

  /**
   * A null from provideActivity surfaces here as a NullPointerException instead of reaching the
   * code that injects the Activity.
   */
  public static Activity provideActivity(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
