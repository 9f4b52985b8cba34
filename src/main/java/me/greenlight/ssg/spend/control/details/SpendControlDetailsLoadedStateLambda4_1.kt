/*
 * Singleton one-argument function object that accepts any String and does nothing with it.
 */
package me.greenlight.ssg.spend.control.details

import kotlin.jvm.internal.Lambda

internal object SpendControlDetailsLoadedStateLambda4_1 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
