package me.greenlight.util;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.annotation.StringRes;

/**
 * Builds the intent that lets the user pick an image from the gallery or take one with the camera.
 */
public final class ImagePicker {

  private ImagePicker() {
  }

  public static Intent getPickImageIntent(Context context, @StringRes int chooserTitle) {
    Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    Intent chooser = Intent.createChooser(pickIntent, context.getString(chooserTitle));
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
    return chooser;
  }
}
