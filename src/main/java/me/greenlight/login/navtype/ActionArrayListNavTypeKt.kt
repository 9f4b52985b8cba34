/*
 * Builds the shared ActionArrayListNavType instance from a parcelable serializer for the Action
 * class. A cast widens that serializer to the general Parcelable serializer type the constructor
 * expects.
 */
@file:JvmName("ActionArrayListNavTypeKt")

package me.greenlight.login.navtype

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import android.os.Parcelable
import me.greenlight.login.signin.SignInResponse

public val actionArrayListNavType: ActionArrayListNavType = ActionArrayListNavType(DefaultParcelableNavTypeSerializer(SignInResponse.OTP.Action::class.java)
      as
      DestinationsNavTypeSerializer<Parcelable>)
