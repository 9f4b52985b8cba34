/*
 * Supplies ViewModel creation extras to the activity as a function object.
 */
package me.greenlight.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class RefreshActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras; when a producer is given,
        // its result is used instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
