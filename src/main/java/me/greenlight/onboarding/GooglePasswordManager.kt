/*
 * Abstracts Google Identity credential operations: signing out, offering to save a login as a
 * password credential, and starting one-tap sign-in. The resulting system dialogs are launched
 * through caller-supplied activity result launchers.
 */
package me.greenlight.onboarding

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.SignInClient
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface GooglePasswordManager {
    fun signOut(activity: Activity)
    fun savePassword(
        fragment: Fragment,
        userIdentifier: String,
        password: String,
        savePasswordHandler: ActivityResultLauncher<IntentSenderRequest>,
        onFailure: () -> Unit
    )

    fun oneTapSignIn(
        fragment: Fragment,
        oneTapSignInHandler: ActivityResultLauncher<IntentSenderRequest>
    ): SignInClient
}
