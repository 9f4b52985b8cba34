/*
 * Supplies SafetyContext objects, which need no dependencies; create() returns one shared factory
 * kept in a nested holder class, while get() and newInstance() build a new SafetyContext on each
 * call.
 */
package me.greenlight.safety.core.analytics;

import dagger.internal.Factory;

public final class SafetyContext_Factory implements Factory<SafetyContext> {
  @Override
  public SafetyContext get() {
    return newInstance();
  }

  public static SafetyContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyContext newInstance() {
    return new SafetyContext();
  }

  private static final class InstanceHolder {
    private static final SafetyContext_Factory INSTANCE = new SafetyContext_Factory();
  }
}
