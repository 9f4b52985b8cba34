package me.greenlight.login.signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordSignInResult(
    val title: String,
    val subtitle: String,
    val ctaText: String,
) : Parcelable
