/*
 * Declares a suspending update check that returns one of three statuses. Only Flexible and
 * Immediate carry the Play Core AppUpdateInfo.
 */
package me.greenlight.launch.inappupdates

import com.google.android.play.core.appupdate.AppUpdateInfo

interface AppUpdateUseCase {
    suspend fun checkUpdateStatus(): UpdateStatus

    sealed class UpdateStatus {
        object Unavailable : UpdateStatus()

        data class Flexible(val result: AppUpdateInfo) : UpdateStatus()

        data class Immediate(val result: AppUpdateInfo) : UpdateStatus()
    }
}
