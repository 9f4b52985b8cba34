/*
 * Receives broadcasts and, when both context and intent are present, passes the intent first to
 * the optional listener and then to the injected handler; otherwise it only logs an error.
 */
package me.greenlight.invest.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.invest.dependencies.PushNotificationReceiverInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class PushNotificationReceiver : Hilt_PushNotificationReceiver() {

  interface NotificationReceivedListener {
    fun onNotificationReceived(intent: Intent)
  }
  companion object {
    private const val TAG = "PushNotificationReceiver"
  }

  @Inject
  lateinit var pushNotificationReceiverInterface: PushNotificationReceiverInterface

  /**
   * When null, notifications still reach the injected handler.
   */
  var onNotificationReceivedListener: NotificationReceivedListener? = null

  override fun onReceive(context: Context?, intent: Intent?) {
    // Hilt injects the fields in the generated base class's onReceive, so this call must come
    // before pushNotificationReceiverInterface is used.
    super.onReceive(context, intent)
    if (intent != null && context != null) {
      onNotificationReceivedListener?.onNotificationReceived(intent)
      pushNotificationReceiverInterface.onPushNotificationReceived(intent)
    } else {
      Timber.tag(TAG)
        .e("onReceive() in illegal State")
    }
  }
}
