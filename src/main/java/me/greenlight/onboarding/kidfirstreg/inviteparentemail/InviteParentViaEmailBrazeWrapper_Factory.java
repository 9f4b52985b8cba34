/*
 * Supplies InviteParentViaEmailBrazeWrapper objects to Dagger through one shared factory object,
 * and every get call builds a new wrapper with its no-argument constructor.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparentemail;

import dagger.internal.Factory;

public final class InviteParentViaEmailBrazeWrapper_Factory implements Factory<InviteParentViaEmailBrazeWrapper> {
  @Override
  public InviteParentViaEmailBrazeWrapper get() {
    return newInstance();
  }

  public static InviteParentViaEmailBrazeWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InviteParentViaEmailBrazeWrapper newInstance() {
    return new InviteParentViaEmailBrazeWrapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single factory
   * is built once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final InviteParentViaEmailBrazeWrapper_Factory INSTANCE = new InviteParentViaEmailBrazeWrapper_Factory();
  }
}
