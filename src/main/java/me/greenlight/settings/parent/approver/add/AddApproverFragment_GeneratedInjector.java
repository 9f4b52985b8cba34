package me.greenlight.settings.parent.approver.add;

/**
 * Implemented by the component so an AddApproverFragment can have its fields injected through
 * Hilt.
 */
public interface AddApproverFragment_GeneratedInjector {
  void injectAddApproverFragment(AddApproverFragment addApproverFragment);
}
