/*
 * Forwards each LaunchSideEffect to handleSideEffect on the receiver; invoke casts the receiver to
 * LaunchActivity, so any other type throws ClassCastException.
 */
package me.greenlight.launch

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleSideEffectRef5 ( receiver: Any ) : FunctionReferenceImpl ( 1, receiver, LaunchActivity::class.java, "handleSideEffect", "handleSideEffect(Lme/greenlight/launch/LaunchSideEffect;)V", 0 ), (LaunchSideEffect) -> Unit { override fun invoke ( effect: LaunchSideEffect ) { (receiver as LaunchActivity).handleSideEffect ( effect ) } }
