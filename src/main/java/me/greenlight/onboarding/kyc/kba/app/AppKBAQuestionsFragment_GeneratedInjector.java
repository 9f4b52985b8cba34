/*
 * Lets a Dagger component inject fields into an AppKBAQuestionsFragment instance.
 */
package me.greenlight.onboarding.kyc.kba.app;

public interface AppKBAQuestionsFragment_GeneratedInjector {
  void injectAppKBAQuestionsFragment(AppKBAQuestionsFragment fragment);
}
