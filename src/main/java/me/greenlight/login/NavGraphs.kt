package me.greenlight.login

import me.greenlight.login.destinations.ChangePasswordScreenDestination
import me.greenlight.login.destinations.ExpiredLinkDialogDestination
import me.greenlight.login.destinations.ForgotPasswordScreenDestination
import me.greenlight.login.destinations.OtpCodeScreenDestination
import me.greenlight.login.destinations.ResetPasswordScreenDestination
import me.greenlight.login.destinations.SignInScreenDestination
import me.greenlight.login.destinations.ValidateResetPasswordLinkScreenDestination

public object NavGraphs {

    val root = NavGraph(
        route = "root",
        startRoute = SignInScreenDestination,
        destinations = listOf(
            SignInScreenDestination,
            ForgotPasswordScreenDestination,
            OtpCodeScreenDestination,
            ChangePasswordScreenDestination,
            ResetPasswordScreenDestination,
            ValidateResetPasswordLinkScreenDestination,
            ExpiredLinkDialogDestination
        )
    )
}
