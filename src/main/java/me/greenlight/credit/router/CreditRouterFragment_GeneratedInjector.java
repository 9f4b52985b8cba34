/*
 * Lets a component inject dependencies into a CreditRouterFragment instance through one method.
 */
package me.greenlight.credit.router;

public interface CreditRouterFragment_GeneratedInjector {
  void injectCreditRouterFragment(CreditRouterFragment creditRouterFragment);
}
