/*
 * Exposes an enum navigation type so that Flow values can be passed as navigation arguments.
 */
package me.greenlight.login.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import me.greenlight.login.password.changepassword.Flow

public val flowEnumNavType: DestinationsEnumNavType<Flow> = DestinationsEnumNavType(Flow::class.java)
