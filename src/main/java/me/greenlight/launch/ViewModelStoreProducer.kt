/*
 * Returns the activity's view model store, reading it again on every call.
 */
package me.greenlight.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore by {
  activity.viewModelStore
}
