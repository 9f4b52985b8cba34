/*
 * Declares the component hook that injects fields into MaxToInfinityEntryFragment.
 */
package me.greenlight.plan.v2.maxtoinfinityentry;

public interface MaxToInfinityEntryFragment_GeneratedInjector {
  void injectMaxToInfinityEntryFragment(MaxToInfinityEntryFragment maxToInfinityEntryFragment);
}
