package me.greenlight.login.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsLongNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import java.util.ArrayList
import me.greenlight.login.LoginScreenAnimation
import me.greenlight.login.navtype.actionArrayListNavType
import me.greenlight.login.navtype.signInCredentialsNavType
import me.greenlight.login.otp.OtpCodeScreen
import me.greenlight.login.otp.OtpCodeScreenNavArgs
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.signin.SignInResponse

/**
 * generated route for
 * [me.greenlight.login.otp.OtpCodeScreen]
 */
object OtpCodeScreenDestination : TypedDestination<OtpCodeScreenNavArgs> {

    override fun invoke(navArgs: OtpCodeScreenNavArgs): Direction = with(navArgs) {
        invoke(resourceId, message, otpExpirationDateMillis, credentials, password, fromGoogleSignIn, actions)
    }

    operator fun invoke(
        resourceId: String,
        message: String,
        otpExpirationDateMillis: Long,
        credentials: SignInCredentials,
        password: String,
        fromGoogleSignIn: Boolean,
        actions: ArrayList<SignInResponse.OTP.Action>,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                "/${DestinationsStringNavType.serializeValue("resourceId", resourceId)}" +
                "/${DestinationsStringNavType.serializeValue("message", message)}" +
                "/${DestinationsLongNavType.serializeValue(otpExpirationDateMillis)}" +
                "/${signInCredentialsNavType.serializeValue(credentials)}" +
                "/${DestinationsStringNavType.serializeValue("password", password)}" +
                "/${DestinationsBooleanNavType.serializeValue(fromGoogleSignIn)}" +
                "/${actionArrayListNavType.serializeValue(actions)}"
        )
    }

    override val baseRoute = "otp_code_screen"

    override val route = "$baseRoute/{resourceId}/{message}/{otpExpirationDateMillis}/{credentials}/{password}/{fromGoogleSignIn}/{actions}"

    override val arguments get() = listOf(
        navArgument("resourceId") {
            type = DestinationsStringNavType
        },
        navArgument("message") {
            type = DestinationsStringNavType
        },
        navArgument("otpExpirationDateMillis") {
            type = DestinationsLongNavType
        },
        navArgument("credentials") {
            type = signInCredentialsNavType
        },
        navArgument("password") {
            type = DestinationsStringNavType
        },
        navArgument("fromGoogleSignIn") {
            type = DestinationsBooleanNavType
        },
        navArgument("actions") {
            type = actionArrayListNavType
        }
    )

    override val style: DestinationStyle = LoginScreenAnimation

    @Composable
    override fun DestinationScope<OtpCodeScreenNavArgs>.Content() {
        OtpCodeScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): OtpCodeScreenNavArgs {
        return OtpCodeScreenNavArgs(
            resourceId = DestinationsStringNavType.safeGet(bundle, "resourceId") ?: throw RuntimeException("'resourceId' argument is mandatory, but was not present!"),
            message = DestinationsStringNavType.safeGet(bundle, "message") ?: throw RuntimeException("'message' argument is mandatory, but was not present!"),
            otpExpirationDateMillis = DestinationsLongNavType.safeGet(bundle, "otpExpirationDateMillis") ?: throw RuntimeException("'otpExpirationDateMillis' argument is mandatory, but was not present!"),
            credentials = signInCredentialsNavType.safeGet(bundle, "credentials") ?: throw RuntimeException("'credentials' argument is mandatory, but was not present!"),
            password = DestinationsStringNavType.safeGet(bundle, "password") ?: throw RuntimeException("'password' argument is mandatory, but was not present!"),
            fromGoogleSignIn = DestinationsBooleanNavType.safeGet(bundle, "fromGoogleSignIn") ?: throw RuntimeException("'fromGoogleSignIn' argument is mandatory, but was not present!"),
            actions = actionArrayListNavType.safeGet(bundle, "actions") ?: throw RuntimeException("'actions' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): OtpCodeScreenNavArgs {
        return OtpCodeScreenNavArgs(
            resourceId = DestinationsStringNavType.get(savedStateHandle, "resourceId") ?: throw RuntimeException("'resourceId' argument is mandatory, but was not present!"),
            message = DestinationsStringNavType.get(savedStateHandle, "message") ?: throw RuntimeException("'message' argument is mandatory, but was not present!"),
            otpExpirationDateMillis = DestinationsLongNavType.get(savedStateHandle, "otpExpirationDateMillis") ?: throw RuntimeException("'otpExpirationDateMillis' argument is mandatory, but was not present!"),
            credentials = signInCredentialsNavType.get(savedStateHandle, "credentials") ?: throw RuntimeException("'credentials' argument is mandatory, but was not present!"),
            password = DestinationsStringNavType.get(savedStateHandle, "password") ?: throw RuntimeException("'password' argument is mandatory, but was not present!"),
            fromGoogleSignIn = DestinationsBooleanNavType.get(savedStateHandle, "fromGoogleSignIn") ?: throw RuntimeException("'fromGoogleSignIn' argument is mandatory, but was not present!"),
            actions = actionArrayListNavType.get(savedStateHandle, "actions") ?: throw RuntimeException("'actions' argument is mandatory, but was not present!"),
        )
    }
}
