/*
 * Supplies CreationExtras for view model creation, using the given producer when present and the
 * activity's defaults otherwise.
 */
package me.greenlight.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras by {
  extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
