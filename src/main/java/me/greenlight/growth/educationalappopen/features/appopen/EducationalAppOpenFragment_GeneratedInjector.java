/*
 * Declares one method, injectEducationalAppOpenFragment, which receives the fragment to inject.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

public interface EducationalAppOpenFragment_GeneratedInjector {
  void injectEducationalAppOpenFragment(EducationalAppOpenFragment educationalAppOpenFragment);
}
