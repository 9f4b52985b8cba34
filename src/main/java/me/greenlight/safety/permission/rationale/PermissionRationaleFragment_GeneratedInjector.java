/*
 * Declares the one method an injector component uses to fill a PermissionRationaleFragment's
 * fields.
 */
package me.greenlight.safety.permission.rationale;

public interface PermissionRationaleFragment_GeneratedInjector {
  void injectPermissionRationaleFragment(PermissionRationaleFragment permissionRationaleFragment);
}
