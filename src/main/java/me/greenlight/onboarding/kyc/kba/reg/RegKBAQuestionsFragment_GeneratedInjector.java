/*
 * Lets a Dagger component inject fields into a RegKBAQuestionsFragment instance.
 */
package me.greenlight.onboarding.kyc.kba.reg;

public interface RegKBAQuestionsFragment_GeneratedInjector {
  void injectRegKBAQuestionsFragment(RegKBAQuestionsFragment fragment);
}
