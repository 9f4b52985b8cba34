/*
 * Interface whose single method a Hilt component implements to inject a BeforeYouGoFragment.
 */
package me.greenlight.plan.cancel.before_you_go;

public interface BeforeYouGoFragment_GeneratedInjector {
  void injectBeforeYouGoFragment(BeforeYouGoFragment beforeYouGoFragment);
}
