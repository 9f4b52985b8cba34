/*
 * Lets a Dagger component inject fields into a KBAQuestionsFragment instance.
 */
package me.greenlight.onboarding.kyc.kba;

public interface KBAQuestionsFragment_GeneratedInjector {
  void injectKBAQuestionsFragment(KBAQuestionsFragment fragment);
}
