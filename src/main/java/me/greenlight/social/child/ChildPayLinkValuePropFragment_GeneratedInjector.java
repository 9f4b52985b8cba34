/*
 * Declares the method through which a component fills ChildPayLinkValuePropFragment's injected
 * fields.
 */
package me.greenlight.social.child;

public interface ChildPayLinkValuePropFragment_GeneratedInjector {
  void injectChildPayLinkValuePropFragment(ChildPayLinkValuePropFragment childPayLinkValuePropFragment);
}
