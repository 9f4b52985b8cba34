/*
 * Declares one hook that injects dependencies into a RetryFailedOperationFragment instance.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment;

public interface RetryFailedOperationFragment_GeneratedInjector {
  void injectRetryFailedOperationFragment(RetryFailedOperationFragment retryFailedOperationFragment);
}
