/*
 * Plants the supplied Timber tree when the application is configured, writes session events under
 * its own tag, and passes GLLogger records to Timber at the matching priority. Timber drops
 * messages while no tree is planted, so output through this tree starts only after configure runs.
 */
package me.greenlight.platform.timber

import android.app.Application
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.log.GLLogger
import me.greenlight.platform.sessionhandler.SessionHandlerImpl
import timber.log.Timber

/**
 * Log handler implementation for passing messages on to Timber
 */
class TimberLogHandler(
    private val timberTree: Timber.Tree
) : ApplicationConfig, SessionHandlerImpl.SessionDelegate, GLLogger.LogHandler {

    companion object {
        const val TAG = "TimberLogHandler"
    }

    //region ApplicationConfig

    override fun configure(application: Application) {
        // This line is written before the tree below is planted, so only trees planted earlier
        // receive it.
        Timber.tag(TAG).i("onInit")
        setPlant(timberTree)
    }

    //endregion

    //region SessionDelegate

    override fun onLogin(userPayload: SessionHandler.UserPayload) {
        Timber.tag(TAG).i("onLogin($userPayload")
    }

    override fun onLogout() {
        Timber.tag(TAG).i("onLogout()")
    }

    override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
        Timber.tag(TAG).i("onUpdateUserProperties")
    }

    //endregion

    //region LogHandler

    override fun processLog(log: Log) {
        // Timber.tag applies only to the next call, so each branch sets the record's own tag. Any
        // level other than these four writes nothing.
        when (log.level) {
            Log.Level.DEBUG -> Timber.tag(log.tag).d(log.message)
            Log.Level.INFO -> Timber.tag(log.tag).i(log.message)
            Log.Level.WARN -> Timber.tag(log.tag).w(log.message)
            Log.Level.ERROR -> Timber.tag(log.tag).e(log.message)
            else -> Unit
        }
    }

    //endregion

    fun setPlant(timberTree: Timber.Tree) = Timber.plant(timberTree)

}
