/*
 * Forwards each Throwable to handleError on the receiver; invoke casts the receiver to
 * LaunchActivity, so any other type throws ClassCastException.
 */
package me.greenlight.launch

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorRef4 ( receiver: Any ) : FunctionReferenceImpl ( 1, receiver, LaunchActivity::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0 ), (Throwable) -> Unit { override fun invoke ( error: Throwable ) { (receiver as LaunchActivity).handleError ( error ) } }
