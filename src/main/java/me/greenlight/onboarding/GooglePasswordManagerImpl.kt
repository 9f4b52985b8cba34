/*
 * Implements the password manager on Google Identity Services clients obtained fresh on each call
 * from the activity. Saving and one-tap sign-in follow the same path. Each builds a request and
 * submits it as an asynchronous Task. On success it launches the returned pending intent's
 * IntentSender through the supplied launcher so the system dialog appears, and the launcher's
 * owner handles the result. Launch errors are logged under one tag instead of being rethrown.
 */
package me.greenlight.onboarding

import android.app.Activity
import android.content.IntentSender.SendIntentException
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInPassword
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class GooglePasswordManagerImpl @Inject constructor() : GooglePasswordManager {

    companion object {
        private const val PASSWORD_MANAGER_TAG = "password_manager"
    }

    /**
     * The Task returned by signOut is not observed, so completion or failure passes silently.
     */
    override fun signOut(activity: Activity) {
        val signInClient = Identity.getSignInClient(activity)
        signInClient.signOut()
    }

    override fun savePassword(
        fragment: Fragment,
        userIdentifier: String,
        password: String,
        savePasswordHandler: ActivityResultLauncher<IntentSenderRequest>,
        onFailure: () -> Unit,
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while attached.
        val credentialSavingClient = Identity.getCredentialSavingClient(fragment.requireActivity())

        val savePasswordRequest = SavePasswordRequest.builder()
            .setSignInPassword(SignInPassword(userIdentifier, password))
            .build()

        // These listeners are added without an activity, so unlike those in oneTapSignIn they are
        // not removed when the activity stops.
        credentialSavingClient.savePassword(savePasswordRequest)
            .addOnSuccessListener { result ->
                try {
                    // An IllegalStateException from launch is only logged. onFailure runs only
                    // when the save Task itself fails, not when launching the dialog fails.
                    savePasswordHandler
                        .launch(
                            IntentSenderRequest
                                .Builder(result.pendingIntent.intentSender)
                                .build()
                        )
                } catch (exception: IllegalStateException) {
                    GLLog.e(
                        PASSWORD_MANAGER_TAG,
                        "Save password failed with IllegalStateException ${exception.message}\""
                    )
                }
            }
            .addOnFailureListener { onFailure.invoke() }
    }

    override fun oneTapSignIn(
        fragment: Fragment,
        oneTapSignInHandler: ActivityResultLauncher<IntentSenderRequest>
    ): SignInClient {
        // Asks only for saved password credentials; setSupported(true) turns that option on, and
        // no other credential options are set.
        val signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .build()

        // A new client is created for each call and returned to the caller once the request has
        // been started.
        val signInClient = Identity.getSignInClient(fragment.requireActivity())
        // Both listeners are scoped to the activity, so they are detached when it stops.
        signInClient.beginSignIn(signInRequest)
            .addOnSuccessListener(fragment.requireActivity()) { result ->
                try {
                    oneTapSignInHandler
                        .launch(
                            IntentSenderRequest
                                .Builder(result.pendingIntent.intentSender)
                                .build()
                        )
                } catch (exception: IllegalStateException) {
                    // Logged as a warning, whereas every other failure in this class is logged as
                    // an error.
                    GLLog.w(
                        PASSWORD_MANAGER_TAG,
                        "Show One tap sign in dialog failed with IllegalStateException ${exception.message}\""
                    )
                } catch (exception: SendIntentException) {
                    GLLog.e(
                        PASSWORD_MANAGER_TAG,
                        "Show One tap sign in dialog failed with ApiException ${exception.message}\""
                    )
                }
            }
            .addOnFailureListener(fragment.requireActivity()) { exception ->
                GLLog.e(
                    PASSWORD_MANAGER_TAG,
                    "Show One tap sign in dialog failed with ApiException ${exception.message}"
                )
            }
        // Returned immediately, before the sign-in Task has completed.
        return signInClient
    }
}
