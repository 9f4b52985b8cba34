/*
 * Declares the one method that injects dependencies into a SaveAccountFragment.
 */
package me.greenlight.plan.cancel.saveaccount;

public interface SaveAccountFragment_GeneratedInjector {
  void injectSaveAccountFragment(SaveAccountFragment saveAccountFragment);
}
