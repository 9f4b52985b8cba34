/*
 * Hands out KidFirstRegEmailValidator objects through one shared factory, since the validator
 * needs no dependencies.
 */
package me.greenlight.onboarding.kidfirstreg;

import dagger.internal.Factory;

public final class KidFirstRegEmailValidator_Factory implements Factory<KidFirstRegEmailValidator> {
  @Override
  public KidFirstRegEmailValidator get() {
    return newInstance();
  }

  public static KidFirstRegEmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KidFirstRegEmailValidator newInstance() {
    // A new validator is built on each call, and only the factory itself is shared.
    return new KidFirstRegEmailValidator();
  }

  private static final class InstanceHolder {
    private static final KidFirstRegEmailValidator_Factory INSTANCE = new KidFirstRegEmailValidator_Factory();
  }
}
