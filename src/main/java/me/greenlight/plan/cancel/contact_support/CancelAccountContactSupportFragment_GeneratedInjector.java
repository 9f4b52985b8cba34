/*
 * Interface whose single method a Hilt component implements to inject a
 * CancelAccountContactSupportFragment.
 */
package me.greenlight.plan.cancel.contact_support;

public interface CancelAccountContactSupportFragment_GeneratedInjector {
  void injectCancelAccountContactSupportFragment(
      CancelAccountContactSupportFragment cancelAccountContactSupportFragment);
}
