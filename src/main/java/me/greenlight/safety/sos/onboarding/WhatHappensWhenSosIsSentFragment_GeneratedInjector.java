/*
 * Declares the single method a component implements to inject a WhatHappensWhenSosIsSentFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface WhatHappensWhenSosIsSentFragment_GeneratedInjector {
  void injectWhatHappensWhenSosIsSentFragment(
      WhatHappensWhenSosIsSentFragment whatHappensWhenSosIsSentFragment);
}
