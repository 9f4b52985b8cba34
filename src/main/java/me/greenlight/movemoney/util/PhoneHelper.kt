package me.greenlight.movemoney.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.Toaster

internal fun Context.dialPhoneNumber(tag: String, number: String, toaster: Toaster) {
  // Devices without telephony feature (i.e. firestick, tablet) cannot make calls so fallback to opening help center URL in browser
  if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
    openUrlOrShowErrorToast("https://help.example/", toaster, tag)
  } else
    try {
      // ACTION_DIAL only prefills the dialer and needs no call permission. It throws
      // ActivityNotFoundException when no dialer app exists.
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = Uri.parse("tel:$number")
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      GLLog.e(tag, "Cannot open phone dialer: ${e.message}")
      // This uses the same help-center fallback as devices without telephony.
      openUrlOrShowErrorToast("https://help.example/", toaster, tag)
    }
}
