/*
 * The screen holds no data, so a single object serves as its state.
 */
package me.greenlight.onboarding.applock

object ForceAppUpdateState
