/*
 * Lets a Compose screen take a camera photo and hand it to a caller as a ParcelFileDescriptor.
 * rememberPictureTaker returns a trigger that checks the CAMERA permission, may show a rationale
 * dialog, and requests the permission if needed. Once permission is held, it creates an image
 * file, stores the file's content Uri in saveable state and launches the TakePicture contract. On
 * success, that stored Uri is resolved and passed to the latest callback. A failure to create the
 * file shows an error toast, and a refused permission shows an info toast.
 */
package me.greenlight.movemoney.ui.picture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.utils.FileUtils
import me.greenlight.common.utils.GLLog
import me.greenlight.movemoney.R
import me.greenlight.movemoney.util.findActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.token.GLUiTheme

@Composable
fun rememberPictureTaker(
    onPictureChosen: (ParcelFileDescriptor) -> Unit
): () -> Unit {
    // Launcher callbacks are registered once, so they read the newest onPictureChosen through this
    // state instead of capturing the first lambda.
    val currentCallback by rememberUpdatedState(newValue = onPictureChosen)
    // Saveable so the target Uri survives activity recreation while the camera app is in front;
    // the result callback only receives a Boolean and needs this Uri to find the photo.
    val pictureFromCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val context = LocalContext.current
    val toaster = LocalToaster.current
    val takePictureErrorMessage =
        stringResource(id = R.string.add_picture_take_picture_error_message)
    val takePictureRationale = stringResource(id = R.string.add_picture_take_picture_rationale)

    val pictureTaker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { imageTaken ->
        if (imageTaken) {
            // Runs only when the camera reported a saved image; if resolveFile yields null, the
            // caller is not notified.
            context.resolveFile(pictureFromCameraUri.value!!)?.let { desc ->
                currentCallback(desc)
            }
        }
    }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) {
        // Granted: go straight to file creation and camera launch, the same path used when
        // permission was already held.
        if (it) {
            pictureTaker.launchPictureTaker(
                context,
                pictureFromCameraUri,
                toaster,
                takePictureErrorMessage,
            )
        } else {
            context.getActivity()?.let {
                toaster.showToast(it, ToastMessage.info(takePictureRationale))
            }
        }
    }

    // Plain remember, not saveable, so a pending rationale dialog is dropped on recreation.
    val (showTakePictureRationale, setShowTakePictureRationale) = remember {
        mutableStateOf(false)
    }

    if (showTakePictureRationale) {
        // Launches the system request first, then hides the dialog.
        val onConfirm: () -> Unit = {
            permissionLauncher.launch(Manifest.permission.CAMERA)
            setShowTakePictureRationale(false)
        }
        val onDismiss = remember(showTakePictureRationale) { { setShowTakePictureRationale(false) } }
        CameraPermissionRationaleDialog(onConfirm, onDismiss, Modifier.widthIn(max = 400.dp))
    }

    // Each call rechecks permission, so a permission revoked between taps is caught.
    val askPermissions: () -> Unit =
        {
            pictureTaker.askPermissionAndTakePicture(
                context,
                permissionLauncher,
                pictureFromCameraUri,
                toaster,
                takePictureErrorMessage,
                setShowTakePictureRationale
            )
        }

    return askPermissions
}

private fun ManagedActivityResultLauncher<Uri, Boolean>.launchPictureTaker(
    context: Context,
    pictureFromCameraUri: MutableState<Uri?>,
    toaster: Toaster,
    takePictureErrorMessage: String,
) {
    // A null Uri means file creation failed; the camera is then not launched.
    val uri = context.preparePictureFile()
    if (uri != null) {
        // Must be stored before launch so the result callback can read it.
        pictureFromCameraUri.value = uri
        launch(uri)
    } else {
        context.getActivity()?.let {
            toaster.showToast(it, ToastMessage.error(takePictureErrorMessage))
        }
    }
}

private fun ManagedActivityResultLauncher<Uri, Boolean>.askPermissionAndTakePicture(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    pictureFromCameraUri: MutableState<Uri?>,
    toaster: Toaster,
    takePictureErrorMessage: String,
    setShowTakePictureRationale: (Boolean) -> Unit
) {
    val permission = Manifest.permission.CAMERA
    // With permission already held, no prompt or dialog appears.
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        launchPictureTaker(
            context,
            pictureFromCameraUri,
            toaster,
            takePictureErrorMessage
        )
    } else {
        // The rationale check needs an Activity; without one, the request is logged and dropped
        // silently.
        val activity = context.findActivity()
        if (activity == null) {
            GLLog.e("AddPicture", "Couldn't find activity to request permission")
            return
        }
        // True when the user has refused before but can still be asked, so the in-app explanation
        // is shown first and the request waits for its confirm button.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            setShowTakePictureRationale(true)
        } else {
            // First request, or one where the system will not show a rationale; the system prompt
            // is shown, or denied at once.
            permissionLauncher.launch(permission)
        }
    }
}

/**
 * Returns null on any exception, which callers treat as a failure to create the picture file.
 */
private fun Context.preparePictureFile(): Uri? {
    return try {
        val picFile = FileUtils.createFile(
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/Greenlight"),
            ".jpg"
        )
        FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            picFile
        )
    } catch (e: Exception) {
        GLLog.e("AddPicture", "Couldn't create picture file for camera")
        null
    }
}

/**
 * Confirm and dismiss are passed straight to the shared info alert; the dialog itself keeps no
 * state.
 */
@Composable
fun CameraPermissionRationaleDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AlertDialog.Info(
        title = stringResource(R.string.add_picture_take_picture_rationale_title),
        buttonText = stringResource(R.string.add_picture_take_picture_rationale_button_label),
        onDismissRequest = onDismiss,
        onButtonClick = onConfirm,
        modifier = modifier.widthIn(max = 400.dp),
        description = stringResource(R.string.add_picture_take_picture_rationale)
    )
}

@Preview
@Composable
private fun TakePictureRationaleDialogPReview() {
    GLUiTheme {
    }
}
