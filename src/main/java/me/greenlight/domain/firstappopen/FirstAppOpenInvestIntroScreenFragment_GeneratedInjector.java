/*
 * Declares the hook that injects dependencies into a FirstAppOpenInvestIntroScreenFragment
 * instance.
 */
package me.greenlight.domain.firstappopen;

public interface FirstAppOpenInvestIntroScreenFragment_GeneratedInjector {
  void injectFirstAppOpenInvestIntroScreenFragment(
      FirstAppOpenInvestIntroScreenFragment firstAppOpenInvestIntroScreenFragment);
}
