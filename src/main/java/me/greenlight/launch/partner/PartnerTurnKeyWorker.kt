/*
 * Keeps a partner-specific splash GIF cached in the app cache directory, running as a background
 * coroutine worker. It reads the account's partnership code and stops early when none is set or
 * when the cached GIF already belongs to that code. Otherwise it records the new code, removes the
 * old GIF, asks the repository for the animation URL and downloads it. The stored partner code and
 * the cache file together decide whether a download is needed, so both are checked before any
 * network call. The companion enqueues the work under one unique name, and the module supplies the
 * IO dispatcher it runs on.
 */
package me.greenlight.launch.partner

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.Module
import dagger.Provides
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.common.utils.FileDownloader
import me.greenlight.data.repository.TurnkeyRepository
import me.greenlight.partners.data.PartnershipStorage
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.platform.refresh.repository.AccountManagementRepository

class PartnerTurnKeyWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    @Named("partnerTurnKeyDispatcher")
    private val dispatcher: CoroutineDispatcher,
    private val accountManagementRepository: AccountManagementRepository,
    private val partnershipStorage: PartnershipStorage,
    private val turnKeyRepository: TurnkeyRepository,
    private val fileDownloader: FileDownloader,
    private val logger: Logger,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(dispatcher) {
            try {
                // A null partnership is treated like a blank one, so the job ends as a success
                // with no output data.
                val partnership = accountManagementRepository.getPartnership().partnership ?: ""
                if (partnership.isBlank()) return@withContext Result.success()
                if (savedAnimationIsStillValid(partnership)) return@withContext Result.success()
                // The code is saved before the download. If the download then fails and no file is
                // left, the next run finds this code but no file, so the check above is false and
                // the download is tried again.
                partnershipStorage.savePartnerCode(partnership)
                deleteOldAnimationFileIfNeeded()
                val animationUrl = turnKeyRepository.getPartnerAnimation(partnership)
                if (animationUrl.isNullOrBlank()) {
                    // Throwing here sends the blank URL case into the catch below, which logs it
                    // and fails the work.
                    throw Throwable("Blank partner animation URL found for partnership: $partnership")
                }
                // Strip quotes around the URL before downloading
                val file = fileDownloader.downloadFile(
                    fileUrl = animationUrl.replace("\"", ""),
                    fileDirectory = context.cacheDir,
                    fileName = "turnkey_splash.gif"
                )
                // The output carries the downloaded file's name under the key fileName.
                Result.success(Data.Builder().putString("fileName", file.name).build())
            } catch (throwable: Throwable) {
                logger.log(
                    Log(
                        Log.Level.ERROR,
                        TAG,
                        "Error fetching partner turn key animation: ${throwable.message}",
                        mapOf("error" to (throwable.message ?: "Unknown"))
                    )
                )
                // A failure result is not retried by WorkManager; a later enqueue runs the check
                // again.
                Result.failure()
            }
        }
    }

    private fun deleteOldAnimationFileIfNeeded() {
        val file = getAnimationFile()
        if (file.isFile) {
            file.delete()
        }
    }

    private fun savedAnimationIsStillValid(partnership: String): Boolean {
        return getAnimationFile().isFile && partnershipStorage.getPartnerCode() == partnership
    }

    /**
     * Uses the same directory and name as the download target, so the validity check and the
     * delete both act on the file doWork writes.
     */
    private fun getAnimationFile() = File(context.cacheDir, "turnkey_splash.gif")

    companion object {

        private const val TAG = "PartnerTurnKey"
        private const val WORK_NAME = "fetch_partner_animation"

        fun enqueue(workManager: WorkManager) {
            // With KEEP, a job under this name that is still enqueued or running is left in place,
            // so repeated calls do not start parallel downloads.
            workManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(PartnerTurnKeyWorker::class.java),
            )
        }
    }

    @Module
    object PartnerTurnKeyWorkerModule {

        @Provides
        @Named("partnerTurnKeyDispatcher")
        fun provideWorkerDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
}
