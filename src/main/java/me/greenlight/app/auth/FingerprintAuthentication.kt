/*
 * Shows a fingerprint dialog: an AlertDialog with an inflated custom view, while
 * FingerprintManagerCompat scans for a finger and publishes true on success and false on each
 * failed attempt or error to fingerprintEvent. The dialog, cancellation signal and view are
 * lateinit and set only by promptFingerprintDialog, so that method must run before any callback
 * fires or showPromptError is called. Cancelling the dialog or pressing its negative button
 * cancels the scan.
 */
package me.greenlight.app.auth

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import io.reactivex.subjects.PublishSubject
import me.greenlight.R

class FingerprintAuthentication(
        val context: Context
) {

    companion object {

        /**
         * Checks only that the API level is 23 or higher; hardware and enrolled fingers are not
         * checked here.
         */
        fun deviceSupportsFingerprint(): Boolean = (Build.VERSION.SDK_INT >= 23)

        fun deviceHasFingerprint() {
        }
    }

    val fingerprintManager = FingerprintManagerCompat.from(context)
    val fingerprintEvent = PublishSubject.create<Boolean>()

    val fingerprintEnabled: Boolean

    private var failCounter = 0
    private lateinit var dialog: AlertDialog
    private lateinit var cancellationSignal: CancellationSignal
    private lateinit var customView: View

    init {
        // Computed once at construction, so fingers enrolled later are not seen until a new
        // instance is created.
        fingerprintEnabled = fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun promptFingerprintDialog(layoutInflater: LayoutInflater) {
        customView = layoutInflater.inflate(R.layout.dialog_fingerprint, null)

        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setView(customView)

        cancellationSignal = CancellationSignal()
        // Scanning begins with no crypto object, flags 0 and no handler, before the dialog is
        // shown.
        fingerprintManager.authenticate(null, 0, cancellationSignal, authenticationCallback(), null)

        alertBuilder.setOnCancelListener { cancellationSignal.cancel() }
        alertBuilder.setNegativeButton(android.R.string.cancel) { dialogInterface, i -> cancellationSignal.cancel() }

        dialog = alertBuilder.create()
        dialog.show()
    }

    /**
     * Success and error dismiss the dialog, while a failed attempt leaves it open so the user can
     * try again.
     */
    private fun authenticationCallback(): FingerprintManagerCompat.AuthenticationCallback {
        return object : FingerprintManagerCompat.AuthenticationCallback() {

            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                fingerprintEvent.onNext(true)
                dialog.dismiss()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                failCounter++
                fingerprintEvent.onNext(false)
            }

            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                super.onAuthenticationError(errMsgId, errString)
                fingerprintEvent.onNext(false)
                dialog.dismiss()
            }
        }
    }

    /**
     * Throws if called before promptFingerprintDialog sets customView. It only shows the error
     * text; nothing here hides it again.
     */
    fun showPromptError() {
        customView.findViewById<TextView>(R.id.fingerprint_error).let {
            it.visibility = View.VISIBLE

            customView.invalidate()
        }
    }
}
