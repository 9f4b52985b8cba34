/*
 * Declares the one method an injector component uses to fill a PermissionsFunnelFragment's fields.
 */
package me.greenlight.safety.permission.funnel;

public interface PermissionsFunnelFragment_GeneratedInjector {
  void injectPermissionsFunnelFragment(PermissionsFunnelFragment permissionsFunnelFragment);
}
