/*
 * Declares the method a Hilt component uses to inject a ParentPayLinkValuePropFragment's fields.
 */
package me.greenlight.social.parent;

public interface ParentPayLinkValuePropFragment_GeneratedInjector {
  void injectParentPayLinkValuePropFragment(ParentPayLinkValuePropFragment parentPayLinkValuePropFragment);
}
