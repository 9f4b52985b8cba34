/*
 * Declares one method that takes a SendMoneyToChildrenFragment so its injected fields can be
 * filled.
 */
package me.greenlight.domain.dashboard.onboarding.send;

public interface SendMoneyToChildrenFragment_GeneratedInjector {
  void injectSendMoneyToChildrenFragment(SendMoneyToChildrenFragment sendMoneyToChildrenFragment);
}
