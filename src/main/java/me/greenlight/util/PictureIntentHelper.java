/*
 * Runs a camera capture for an Activity or Fragment host. The photo is written to a temporary file
 * in a cache directory, shared with the camera through a FileProvider URI, and moved to a target
 * file when the camera returns. The host must call onCreate with its saved state,
 * onSaveInstanceState, onActivityResult and onDestroy from its matching lifecycle methods. The
 * temp and target paths held in fields link dispatchTakePictureIntent to the later result, and
 * saving them keeps the capture going if the host is recreated. Outcomes and errors go to the
 * PictureIntentHelperCallback, and nothing is reported when no callback is set.
 */
package me.greenlight.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class PictureIntentHelper {

    /**
     * This field is public and static, so one switch controls logging for every instance.
     */
    public static boolean DEBUG = false;

    public static void debug(boolean enable) {
        DEBUG = enable;
    }

    /**
     * This is a marker annotation with no members, applied to the error-code parameter of
     * onPhotoError. The codes are the negative constants below.
     */
    public @interface ErrorCode {}

    public static final int ERROR_UNKOWN_RESULT_CODE = -1;

    public static final int ERROR_CACHE_DIRECTORY_UNAVAILIABLE = -2;

    public static final int ERROR_INVALID_TARGET_FILE = -3;

    public static final int ERROR_CAUGHT_EXCEPTION = -4;

    public static final int ERROR_NO_CAMERA_APPLICATION = -5;

    public static final int ERROR_CAMERA_RETURNED_OK_BUT_FILE_MISSING = -6;

    public static interface PictureIntentHelperCallback {

        /**
         * This is called from dispatchTakePictureIntent only when no target file is passed in.
         * Returning null ends the request with ERROR_INVALID_TARGET_FILE.
         */
        File onCreateNewPhoto();

        void onPhotoSuccess(File file);

        void onPhotoError(@ErrorCode int errorCode, Throwable t);

        void onPhotoCanceled();
    }

    private static final String EXTRA_TEMP_FILE = PictureIntentHelper.class.getName()+".EXTRA_TEMP_FILE";
    private static final String EXTRA_TARGET_FILE = PictureIntentHelper.class.getName()+".EXTRA_TARGET_FILE";

    /**
     * When fragment is set, it takes precedence over activity, both for the context and for
     * starting the camera.
     */
    private Activity activity;
    private Fragment fragment;
    private PictureIntentHelperCallback callback;

    /**
     * tempImageFile is where the camera writes, and targetImageFile is where the photo ends up.
     * Both stay set from dispatch until a successful result clears them.
     */
    private File tempImageFile;
    private File targetImageFile;

    public PictureIntentHelper() {
    }

    public PictureIntentHelper(PictureIntentHelperCallback callback) {
        this.callback = callback;
    }

    private Activity getActivity() {
        if (activity == null) {
            throw new NullPointerException("Activity is null");
        }
        return activity;
    }

    /**
     * For a fragment host the context is fragment.getActivity(). With neither host set, this
     * throws.
     */
    private Context getContext() {
        if (fragment == null && activity == null) {
            throw new NullPointerException("Fragment or Activity is null");
        }
        if (fragment != null) {
            return fragment.getActivity();
        } else {
            return activity;
        }
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "onCreate():" + savedInstanceState);
        this.activity = activity;
        init(savedInstanceState);
    }

    public void onCreate(Fragment fragment, Bundle savedInstanceState) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "onCreate():" + savedInstanceState);
        this.fragment = fragment;
        init(savedInstanceState);
    }

    /**
     * Only keys present in the saved state are restored, so a fresh start with a null bundle
     * leaves both files null.
     */
    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_TEMP_FILE)) {
                if (DEBUG)
                    Log.d(getClass().getSimpleName(), "onCreate()#EXTRA_TEMP_FILE:" + savedInstanceState.getString(EXTRA_TEMP_FILE));
                this.tempImageFile = new File(savedInstanceState.getString(EXTRA_TEMP_FILE));
            }
            if (savedInstanceState.containsKey(EXTRA_TARGET_FILE)) {
                if (DEBUG)
                    Log.d(getClass().getSimpleName(), "onCreate()#EXTRA_TARGET_FILE:" + savedInstanceState.getString(EXTRA_TARGET_FILE));
                this.targetImageFile = new File(savedInstanceState.getString(EXTRA_TARGET_FILE));
            }
        }
    }

    /**
     * Paths are stored as absolute strings and rebuilt as File objects in init. If the host skips
     * this call and is recreated while the camera is open, the OK result reports
     * ERROR_CAMERA_RETURNED_OK_BUT_FILE_MISSING.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (tempImageFile != null) {
            outState.putString(EXTRA_TEMP_FILE, tempImageFile.getAbsolutePath());
            if (DEBUG)
                Log.d(getClass().getSimpleName(), "onSaveInstanceState()#EXTRA_TARGET_FILE:" + tempImageFile.getAbsolutePath());
        }
        if (targetImageFile != null) {
            outState.putString(EXTRA_TARGET_FILE, targetImageFile.getAbsolutePath());
            if (DEBUG)
                Log.d(getClass().getSimpleName(), "onSaveInstanceState()#EXTRA_TARGET_FILE:" + targetImageFile.getAbsolutePath());
        }
    }

    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    private void scanFile(File file) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "scanFile():" + file.getAbsolutePath());
        MediaScannerConnection.scanFile(getContext(),
                new String[] { file.toString() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        if (DEBUG) Log.d(getClass().getSimpleName(), "scanFile()#MediaScannerConnection#onScanCompleted():" + path + " uri=" + uri);
                    }
                });
    }

    /**
     * The external cache is used when storage is mounted and that directory is available;
     * otherwise the app's internal cache is used.
     */
    private File getCacheDir() {
        File cacheDir = getContext().getCacheDir();
        if (isExternalStorageWritable() && getContext().getExternalCacheDir() != null) {
            cacheDir = getContext().getExternalCacheDir();
        }
        if (DEBUG) {
            Log.d(getClass().getSimpleName(), "getCacheDir():" + cacheDir);
        }
        return cacheDir;
    }

    private File createImageFile(File directory) throws IOException {
        File file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", directory);
        if (DEBUG) {
            Log.d(getClass().getSimpleName(), "createImageFile():" + file);
        }
        return file;
    }

    /**
     * Returns the content URI for a new temp file, or null once an error has been reported, so
     * callers treat null as already handled. targetFile is recorded before the cache directory is
     * checked, so even a failed attempt replaces the earlier target.
     */
    private Uri preDispatchTakePictureIntent(File targetFile) throws IOException {
        if (targetFile == null) {
            reportError(ERROR_INVALID_TARGET_FILE, new NullPointerException("TargetFile is null."));
            return null;
        }
        this.targetImageFile = targetFile;
        File tempImageDir = getCacheDir();
        if (tempImageDir == null) {
            reportError(ERROR_CACHE_DIRECTORY_UNAVAILIABLE, new NullPointerException(
                    "Cache Directory unavailable, check if the device is mounted to a " +
                            "Computer and unmount it."));
            return null;
        }
        // A missing directory is created here. If creation fails, or the path exists but is not a
        // directory, the request ends with ERROR_CACHE_DIRECTORY_UNAVAILIABLE.
        if (!tempImageDir.exists() && !tempImageDir.mkdirs()) {
            reportError(ERROR_CACHE_DIRECTORY_UNAVAILIABLE, new IllegalStateException(
                    "Could not create Cache Directory: "+tempImageDir.getAbsolutePath()+""));
            return null;
        }
        if (!tempImageDir.isDirectory()) {
            reportError(ERROR_CACHE_DIRECTORY_UNAVAILIABLE, new IllegalStateException(
                            "Cache Directory is not a directory: "+tempImageDir.getAbsolutePath()+""));
            return null;
        }
        tempImageFile = createImageFile(tempImageDir);
        if (tempImageFile.exists()) {
            tempImageFile.delete();
        }
        // The file is recreated and opened to its owner only (ownerOnly true); the camera app
        // reaches it through the content URI below.
        tempImageFile.createNewFile();
        tempImageFile.setReadable(true, true);
        tempImageFile.setWritable(true, true);
        // The authority is the package name plus ".fileprovider", so the manifest must declare a
        // FileProvider with that authority and a path covering the cache directory. Otherwise
        // getUriForFile throws IllegalArgumentException, which the IOException handler in
        // dispatchTakePictureIntent does not catch.
        Uri photoURI = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", tempImageFile);
        return photoURI;
    }

    /**
     * A null target is replaced by callback.onCreateNewPhoto(). With no callback it stays null,
     * preDispatchTakePictureIntent returns null, and the camera is not started.
     */
    public void dispatchTakePictureIntent(File targetFile) {
        if (targetFile == null && callback != null) {
            targetFile = callback.onCreateNewPhoto();
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE. That
        // case is reported as ERROR_NO_CAMERA_APPLICATION before any file is created.
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            try {
                Uri photoUri = preDispatchTakePictureIntent(targetFile);
                if (photoUri != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Starting from the fragment sends the result to the fragment's
                    // onActivityResult, which has to pass it on to this helper.
                    if (fragment != null) {
                        fragment.startActivityForResult(takePictureIntent, REQUEST_TAKE_PICTURE);
                    } else {
                        getActivity().startActivityForResult(takePictureIntent, REQUEST_TAKE_PICTURE);
                    }
                }
            } catch (IOException ex) {
                reportError(ERROR_CAUGHT_EXCEPTION, ex);
            }
        } else {
            reportError(ERROR_NO_CAMERA_APPLICATION, new IllegalStateException(
                    "Unable to resolve Camera Application for intent: MediaStore.ACTION_IMAGE_CAPTURE"));
        }
    }

    /**
     * RESULT_OK moves the temp file onto the target, RESULT_CANCELED only notifies the callback,
     * and any other code is reported as an error. A cancel or a failure leaves both file fields
     * set.
     */
    private void processTakePictureResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (tempImageFile == null || !tempImageFile.exists() || targetImageFile == null) {
                reportError(ERROR_CAMERA_RETURNED_OK_BUT_FILE_MISSING, new Exception(
                        "Camera returned ok but the temporary file or target file is NULL or " +
                                "missing, please check that you called onSavedInstanceState()."));
            } else {
                // Any existing target is deleted first. A failed delete is only logged, and the
                // outcome is left to renameTo.
                if (targetImageFile.exists()) {
                    if (DEBUG) Log.d(getClass().getSimpleName(), "Target Image File exists trying to remove it.");
                    boolean delete = targetImageFile.delete();
                    if (DEBUG) {
                        if (!delete) {
                            Log.w(getClass().getSimpleName(), "Unable to delete Target Image File.");
                        } else {
                            Log.d(getClass().getSimpleName(), "Target Image File removed.");
                        }
                    }
                }
                boolean success = tempImageFile.renameTo(targetImageFile);
                if (success) {
                    scanFile(targetImageFile);
                    if (callback != null) {
                        callback.onPhotoSuccess(targetImageFile);
                    }
                    // Clearing the fields here means a second OK result for the same request
                    // reports the file as missing and does not move it again.
                    tempImageFile = null;
                    targetImageFile = null;
                } else {
                    reportError(ERROR_INVALID_TARGET_FILE, new Exception(
                            "Failed to move/rename file, please check permission: WRITE_EXTERNAL_STORAGE"));
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) {
                callback.onPhotoCanceled();
            }
        } else {
            reportError(ERROR_UNKOWN_RESULT_CODE, new Exception("Unknown Result Code: "+resultCode));
        }
    }

    /**
     * onActivityResult ignores results with any other request code, so a host can pass every
     * result through.
     */
    public static final int REQUEST_TAKE_PICTURE = 7742;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "onActivityResult()");
        if (REQUEST_TAKE_PICTURE == requestCode) {
            if (DEBUG) Log.d(getClass().getSimpleName(), "onActivityResult(): REQUEST_TAKE_PICTURE");
            processTakePictureResult(resultCode);
        }
    }

    /**
     * The stored callback is replaced before the result is handled, so this callback also receives
     * later events.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, PictureIntentHelperCallback callback) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "onActivityResult()");
        this.callback = callback;
        onActivityResult(requestCode, resultCode, data);
    }

    public void setCallback(PictureIntentHelperCallback callback) {
        this.callback = callback;
    }

    private void reportError(int errorCode, Throwable throwable) {
        if (DEBUG) Log.d(getClass().getSimpleName(), "reportError():" + errorCode, throwable);
        if (callback != null) {
            callback.onPhotoError(errorCode, throwable);
        }
    }

    /**
     * Host references are dropped so the helper holds no destroyed Activity or Fragment. The file
     * fields and the callback are kept.
     */
    public void onDestroy() {
        activity = null;
        fragment = null;
    }
}
