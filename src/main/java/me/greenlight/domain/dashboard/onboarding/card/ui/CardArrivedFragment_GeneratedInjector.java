/*
 * Declares the single method that injects a CardArrivedFragment's dependencies.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui;

public interface CardArrivedFragment_GeneratedInjector {
  void injectCardArrivedFragment(CardArrivedFragment cardArrivedFragment);
}
