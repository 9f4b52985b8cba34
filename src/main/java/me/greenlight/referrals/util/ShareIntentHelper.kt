/*
 * Opens a share chooser and reports which app the user picked. launchIntent registers a
 * non-exported receiver and wraps the intent in a chooser whose IntentSender broadcasts back to
 * this app. The receiver passes the chosen package name to viewModelDispatch and then unregisters
 * itself. isReceiverRegistered tracks this, so unRegisterReceiver only unregisters while the
 * receiver is still registered.
 */
package me.greenlight.referrals.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class ShareIntentHelper(
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val viewModelDispatch: (String) -> Unit
) {
    private var isReceiverRegistered: Boolean = false
    /**
     * One lazy instance is reused for every launch, so register and unregister calls always refer
     * to the same receiver object.
     */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    ?.let { component ->
                        viewModelDispatch.invoke(component.packageName)
                    }
                // The receiver unregisters after the first callback even when no component was
                // present, so each registration serves a single share.
                context?.unregisterReceiver(this)
                isReceiverRegistered = false
            }
        }
    }

    fun launchIntent(context: Context, intent: Intent) {
        // The flag is set before registration so that every exit path can clear it.
        isReceiverRegistered = true
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(BROADCAST_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // setPackage limits the callback broadcast to this app, which matches the not-exported
        // receiver.
        val callbackIntent = Intent(BROADCAST_ACTION).setPackage(context.packageName)

        // On API 31 and above an extra flag value is combined with FLAG_UPDATE_CURRENT. The fixed
        // request code plus FLAG_UPDATE_CURRENT makes repeated launches reuse one PendingIntent
        // and update its extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                BROADCAST_REQUEST_CODE,
                callbackIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or 33554432
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                BROADCAST_REQUEST_CODE,
                callbackIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val chooserIntent =
            Intent.createChooser(intent, "", pendingIntent.intentSender)

        // The check runs on the original intent, not the chooser. When no activity can handle it,
        // no callback will ever arrive, so the receiver is removed at once.
        if (intent.resolveActivity(context.packageManager) != null) {
            activityResultLauncher.launch(chooserIntent)
        } else {
            context.unregisterReceiver(receiver)
            isReceiverRegistered = false
        }
    }

    /**
     * The guard avoids the IllegalArgumentException Android throws when a receiver that is not
     * registered is unregistered, for example after the callback has already removed it.
     */
    fun unRegisterReceiver(context: Context) {
        if (isReceiverRegistered) {
            context.unregisterReceiver(receiver)
            isReceiverRegistered = false
        }
    }

    companion object {
        private const val BROADCAST_REQUEST_CODE = 100
        private const val BROADCAST_ACTION = "me.greenlight.SHARE"
    }
}
