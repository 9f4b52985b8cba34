/*
 * Context extensions for UI actions: styled text, call and share intents, device id, permission
 * checks, clipboard, and Activity lookup. The Activity lookups unwrap baseContext through
 * ContextWrapper layers. getActivity returns null when none is found, and requireActivity throws
 * IllegalStateException.
 */
package me.greenlight.common.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import java.io.File

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun Context.getMultiStyleSpanString(vararg textWithStyleResPairs: Pair<String, Int>): CharSequence =
    SpannableStringBuilder().run {
        // Each pair's text is styled via withTextAppearance with its style id and appended in
        // argument order.
        textWithStyleResPairs.forEach {
            (text, styleId) ->
            append(SpannableString(text).withTextAppearance(this@getMultiStyleSpanString, styleId))
        }
        this
    }

@ExcludeFromGeneratedCoverageReport
fun Context.callPhoneNumber(number: String) {
    // ACTION_CALL places the call directly. Without the CALL_PHONE permission, startActivity
    // throws a SecurityException.
    startActivity(
        Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$number")
        }
    )
}

@ExcludeFromGeneratedCoverageReport
fun Context.showFileChooser(
    title: String,
    file: File,
    shareType: String = "application/pdf"
) {
    Intent(Intent.ACTION_SEND).apply {
        type = shareType

        // The authority is the package name plus ".fileprovider". getUriForFile throws if no
        // FileProvider with that authority covers the file.
        putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this@showFileChooser, "${applicationContext.packageName}.fileprovider", file)
        )
    }.also { startActivity(Intent.createChooser(it, title)) }
}

fun Context.deviceId(): String =
    Settings
        .Secure
        .getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * With no permissions given, all() returns true.
 */
fun Context.checkAllSelfPermissionsGranted(vararg permissions: String): Boolean =
    checkAllSelfPermissionsGranted(permissions.asList())

fun Context.checkAllSelfPermissionsGranted(permissions: List<String>): Boolean =
    permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

fun Context.copyToClipboard(label: CharSequence, text: CharSequence) {
    val systemService = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clipData = ClipData.newPlainText(label, text)
    // If no clipboard service is available, the copy is skipped without error.
    systemService?.setPrimaryClip(clipData)
}

fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.requireActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.requireActivity()
    else -> throw IllegalStateException("The context found is not an Activity")
}

@ExcludeFromGeneratedCoverageReport
fun Context.getFragmentActivity(): FragmentActivity {
    // When the chain reaches a non-wrapper context that is not a FragmentActivity, the cast throws
    // ClassCastException.
    tailrec fun Context.rec(): FragmentActivity = when (this) {
        is FragmentActivity -> this
        else -> (this as ContextWrapper).baseContext.rec()
    }
    return rec()
}

@ExcludeFromGeneratedCoverageReport
fun Context.closeActivityIfNecessary(shouldCloseActivity: Boolean, defaultBlock: () -> Unit) {
    // True finishes the host activity; otherwise only defaultBlock runs.
    if (shouldCloseActivity) {
        getFragmentActivity().finish()
    } else {
        defaultBlock()
    }
}
