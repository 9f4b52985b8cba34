/*
 * Opens web links, turning a failed launch into a log entry and an error toast, or hands them to
 * in-app navigation.
 */
package me.greenlight.movemoney.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.R
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage

internal fun Context.openUrlOrShowErrorToast(url: String, toaster: Toaster, tag: String) {
  // openUrl catches any launch exception, such as no app for the link; success yields null, so
  // nothing happens.
  openUrl(url).exceptionOrNull()?.let {
    GLLog.e(tag, "Cannot open $url. Reason: $it")
    // Without an Activity, only the log remains.
    findActivity()?.let { activity ->
      toaster.showToast(
        activity,
        ToastMessage.error(getString(R.string.transfer_money_generic_error))
      )
    }
  }
}

internal fun Context.openUrl(url: String): Result<Unit> = runCatching {
  val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
  startActivity(intent)
}

internal fun Navigation.openWebUrl(
  url: String
) = navigate("fundsin:open-web-url", bundleOf("fundsin:web-url" to url))
