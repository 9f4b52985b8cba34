/*
 * Stateless screen: a single shared object is its only view state.
 */
package me.greenlight.onboarding.childlock

object ChildLockState {
}
