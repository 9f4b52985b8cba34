/*
 * Builds the shared SignInCredentialsNavType instance from a parcelable serializer for
 * SignInCredentials. A cast widens it to the general Parcelable serializer type the constructor
 * takes.
 */
@file:JvmName("SignInCredentialsNavTypeKt")

package me.greenlight.login.navtype

import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import me.greenlight.login.signin.SignInCredentials

public val signInCredentialsNavType: SignInCredentialsNavType = SignInCredentialsNavType(DefaultParcelableNavTypeSerializer(SignInCredentials::class.java)
      as
      DestinationsNavTypeSerializer<Parcelable>)
