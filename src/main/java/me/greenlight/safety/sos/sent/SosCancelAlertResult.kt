package me.greenlight.safety.sos.sent

import java.io.Serializable

/** Result handed back from the cancel alert fly up */
object SosCancelAlertResult : Serializable
