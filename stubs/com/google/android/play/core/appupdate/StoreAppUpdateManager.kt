/*
 * Stand-in for the Play Store's side of in-app updates, which can't be had here: Play Core's own manager answers
 * ERROR_PLAY_STORE_NOT_FOUND on this device. Play Core's FakeAppUpdateManager (of the served library) keeps the
 * update's state; the store's update screen is StoreUpdateActivity, which the flow starts for the app's result under
 * the app's request code, as Play's does. The version on the store is this stand-in's setting, which a test sets:
 * availableVersionCode (none: no update) and the installed version's staleness in days.
 */
package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.Task

class StoreAppUpdateManager(context: Context) : FakeAppUpdateManager(context) {

    init {
        current = this
    }

    override fun getAppUpdateInfo(): Task<AppUpdateInfo> {
        availableVersionCode?.let { setUpdateAvailable(it) } ?: setUpdateNotAvailable()
        setClientVersionStalenessDays(stalenessDays)
        return super.getAppUpdateInfo()
    }

    override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean {
        val started = super.startUpdateFlowForResult(info, type, activity, requestCode)
        if (started) activity.startActivityForResult(Intent(activity, StoreUpdateActivity::class.java).putExtra("type", type), requestCode)
        return started
    }

    companion object {
        @JvmStatic var availableVersionCode: Int? = null
        @JvmStatic var stalenessDays: Int? = null
        /** The app's manager, whose update the store's screen goes on with. */
        @JvmStatic var current: StoreAppUpdateManager? = null
            private set
    }
}

/** The store's update screen: Update accepts (a flexible update then downloads), No thanks cancels. */
class StoreUpdateActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = StoreAppUpdateManager.current!!
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Update available" })
            addView(Button(context).apply {
                text = "Update"
                setOnClickListener {
                    manager.userAcceptsUpdate()
                    if (intent.getIntExtra("type", AppUpdateType.IMMEDIATE) == AppUpdateType.FLEXIBLE) {
                        manager.downloadStarts()
                        manager.downloadCompletes()
                    }
                    setResult(RESULT_OK)
                    finish()
                }
            })
            addView(Button(context).apply {
                text = "No thanks"
                setOnClickListener {
                    manager.userRejectsUpdate()
                    setResult(RESULT_CANCELED, Intent())
                    finish()
                }
            })
        })
    }
}
