/*
 * Declares the single method that fills a SelectRoleFragment's injected members.
 */
package me.greenlight.onboarding.selectrole;

public interface SelectRoleFragment_GeneratedInjector {
  void injectSelectRoleFragment(SelectRoleFragment selectRoleFragment);
}
