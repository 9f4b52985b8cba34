/*
 * Returns the activity's default view model factory each time it is invoked.
 */
package me.greenlight.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory by {
  activity.defaultViewModelProviderFactory
}
