package me.greenlight.util

import android.app.Application
import android.content.Context

/**
 * The id of this app installation, kept by [me.greenlight.next.util.Installation].
 */
object Installation {

    private val installation = me.greenlight.next.util.Installation()

    @JvmStatic
    fun id(context: Context): String = installation.install(context.applicationContext as Application)
}
