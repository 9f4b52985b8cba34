/*
 * Connects the login flow to the Google password manager through the Identity API. It asks the
 * sign-in client for a saved-password picker, passes back a chosen identifier and password, and
 * after a successful login offers to save the credentials before moving on. Each prompt is a
 * pending intent started by an ActivityResultLauncher, so the user's answer arrives in that
 * launcher's callback, not in the suspend function that started it. promptGoogleSignIn is meant to
 * be paired with the launcher from rememberGoogleSignInLauncher, while HandleAuthenticatedEvent
 * registers its own launcher for the save dialog. In each of its branches,
 * HandleAuthenticatedEvent navigates to "login:authenticated" with the user and then clears the
 * event by id.
 */
package me.greenlight.login

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import kotlinx.coroutines.tasks.await
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.compose.LocalFeatureToggleProvider
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.ui.event.UiEvent

private const val TAG = "GoogleSignIn"

/**
 * Returns success once the picker intent has been launched, not once the user has chosen a
 * credential; the credentials arrive later through the launcher's callback. Any exception from
 * beginSignIn or from launching is caught and returned as Result.failure, so callers get a result
 * instead of a throw.
 */
suspend fun promptGoogleSignIn(
    context: Context,
    launcher: ActivityResultLauncher<IntentSenderRequest>
): Result<Unit> {
    val oneTapClient = Identity.getSignInClient(context)

    // Only password options are switched on, so the picker offers saved passwords and no other
    // kind of credential.
    val signInRequest = BeginSignInRequest.builder()
        .setPasswordRequestOptions(
            BeginSignInRequest.PasswordRequestOptions.builder()
                .setSupported(true)
                .build()
        )
        .build()

    return try {
        val result = oneTapClient
            .beginSignIn(signInRequest)
            .await()

        launcher.launch(
            IntentSenderRequest.Builder(result.pendingIntent)
                .build()
        )

        logi(TAG, "Requested Google password manager prompt")

        Result.success(Unit)
    } catch (exception: Exception) {
        logw(TAG, "Couldn't present Google password manager prompt. Reason: $exception")
        Result.failure(exception)
    }
}

/**
 * Follows the same pattern as promptGoogleSignIn: success means only that the save dialog was
 * launched, and the user's choice goes to the launcher's onResult.
 */
private suspend fun savePasswordToGooglePasswordManager(
    identifier: String,
    password: String,
    context: Context,
    launcher: ActivityResultLauncher<IntentSenderRequest>
): Result<Unit> {
    return try {
        val savePasswordRequest = SavePasswordRequest.builder()
            .setSignInPassword(SignInPassword(identifier, password))
            .build()

        val saveTask = Identity.getCredentialSavingClient(context)
            .savePassword(savePasswordRequest)

        // await suspends until the credential saving client returns a pending intent. Its
        // intentSender is then wrapped into the request type that the StartIntentSenderForResult
        // contract expects.
        val intentSenderRequest = saveTask
            .await()
            .pendingIntent
            .intentSender
            .let {
                IntentSenderRequest.Builder(it)
                    .build()
            }

        launcher.launch(intentSenderRequest)

        logi(TAG, "Requested to save user credentials to Google password manager")

        Result.success(Unit)
    } catch (exception: Exception) {
        logw(TAG, "Couldn't save credentials to Google password manager. Reason: $exception")
        Result.failure(exception)
    }
}

/**
 * Returns the launcher to hand to promptGoogleSignIn. onSignedIn runs only for RESULT_OK with a
 * non-blank id and a non-null password; every other outcome is only logged.
 */
@Composable
fun rememberGoogleSignInLauncher(
    onSignedIn: (String, String) -> Unit
): ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> {
    val context = LocalContext.current

    return rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Reads the credential the user picked out of the result intent.
                val credential = Identity.getSignInClient(context).getSignInCredentialFromIntent(result.data)
                val username = credential.id
                val password = credential.password

                val isUsernameBlank = username.isBlank()
                val isPasswordNull = password == null

                if (isUsernameBlank || isPasswordNull) {
                    logw(TAG, "Retrieved credentials from Google password manager but they're invalid." +
                            " IdentifierIsValid=${!isUsernameBlank}, PasswordIsValid=${!isPasswordNull}")
                } else {
                    logi(TAG, "Successfully retrieved credentials from Google password manager")
                    // The null-password case took the branch above, so the non-null assertion
                    // holds here.
                    onSignedIn(username, password!!)
                }
            }

            else -> {
                // Only results whose action is the intent-sender request action carry a send
                // exception. Plain cancellations, with other data or none, fall through silently.
                if (result.data?.action == ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST) {
                    val exception = result.data?.getSerializableExtra(
                        ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION
                    )
                    loge(TAG, "Couldn't authenticated using Google password manager. Reason: ${exception as? Exception}")
                }
            }
        }

    }
}

/**
 * Runs after login has succeeded. When fromGoogleSignIn is true, the credentials already came from
 * the password manager, so the save prompt is skipped.
 */
@Composable
fun HandleAuthenticatedEvent(
    uiEvent: UiEvent,
    user: User,
    identifier: String,
    password: String,
    fromGoogleSignIn: Boolean,
    clearEvent: (Long) -> Unit
) {
    val navController = LocalNavigation.current
    val context = LocalContext.current
    val featureToggleProvider = LocalFeatureToggleProvider.current

    val googlePasswordManagerToggle = featureToggleProvider.provide(LoginFeatureToggle.googlePasswordManager)

    // With the toggle off, no launcher is registered, and navigation happens straight away.
    if (!googlePasswordManagerToggle.isEnabled()) {
        // Keyed on uiEvent, so the navigation runs once per event and runs again only when a
        // different event arrives.
        LaunchedEffect(key1 = uiEvent) {
            logi(TAG, "Google password manager is disabled. Request authentication to the app")

            navController.navigate(
                "login:authenticated",
                bundleOf(
                    "login:user" to user
                )
            )

            clearEvent(uiEvent.id)
        }
    } else {
        // onResult ignores the result code, so declining the save still leads to the authenticated
        // screen.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = {
                logi(TAG, "Successfully saved user credentials to Google password manager. Request authentication to the app")

                navController.navigate(
                    "login:authenticated",
                    bundleOf(
                        "login:user" to user
                    )
                )

                clearEvent(uiEvent.id)
            }
        )

        LaunchedEffect(key1 = uiEvent) {
            if (fromGoogleSignIn) {
                logi(TAG, "User authenticated using Google password manager. Request authentication to the app")

                navController.navigate(
                    "login:authenticated",
                    bundleOf(
                        "login:user" to user
                    )
                )

                clearEvent(uiEvent.id)

                return@LaunchedEffect
            }

            // On success nothing more happens here, because navigation waits for the launcher's
            // onResult. On failure the code navigates directly, so the login does not stall
            // without a dialog.
            savePasswordToGooglePasswordManager(
                identifier = identifier,
                password = password,
                context = context,
                launcher = launcher
            ).onFailure {
                logw(TAG, "Saving credentials to Google password manager failed. Request authentication to the app")

                navController.navigate(
                    "login:authenticated",
                    bundleOf(
                        "login:user" to user
                    )
                )

                clearEvent(uiEvent.id)
            }
        }
    }
}
