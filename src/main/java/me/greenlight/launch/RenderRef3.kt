/*
 * Passes each LaunchViewState to render on the receiver; invoke casts the receiver to
 * LaunchActivity, so any other type throws.
 */
package me.greenlight.launch

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderRef3 ( receiver: Any ) : FunctionReferenceImpl ( 1, receiver, LaunchActivity::class.java, "render", "render(Lme/greenlight/launch/LaunchViewState;)V", 0 ), (LaunchViewState) -> Unit { override fun invoke ( state: LaunchViewState ) { ( receiver as LaunchActivity ).render ( state ) } }
