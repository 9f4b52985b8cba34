/*
 * A single stateless object, since this screen holds no changing data.
 */
package me.greenlight.safety.onboarding.activationrequest

object ChildActivationViewState
