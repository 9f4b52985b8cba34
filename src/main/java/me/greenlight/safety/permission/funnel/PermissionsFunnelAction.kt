/*
 * User and screen events that the funnel view model reacts to, from first display through
 * permission results to closing.
 */
package me.greenlight.safety.permission.funnel

sealed class PermissionsFunnelAction {
  object ViewScreen : PermissionsFunnelAction()
  object CloseFunnelClicked : PermissionsFunnelAction()
  object RequestPermission : PermissionsFunnelAction()
  object PermissionDenied : PermissionsFunnelAction()
  object PermissionGranted : PermissionsFunnelAction()
}
