/*
 * Callback that UIActivity implements to launch an image picker on request.
 */
package me.greenlight.app.base;

public interface PhotoHelperCallback {
  void onTakePicture();
}
