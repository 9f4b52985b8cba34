/*
 * Base activity providing snackbar notifications, title updates, keyboard hiding and photo
 * capture. It wraps the base context with ViewPump, runs injection through handleIntent from
 * onCreate and again on each new intent, and forwards creation, saving and destruction to a
 * PictureIntentHelper it owns. A single TSnackbar reference holds the latest message, and each new
 * message dismisses the one before it. Subclasses can register a back-stack listener so the Up
 * arrow follows the depth of the fragment stack.
 */
package me.greenlight.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import com.androidadvance.topsnackbar.TSnackbar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.android.AndroidInjection;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import me.greenlight.Env;
import me.greenlight.R;
import me.greenlight.util.ImagePicker;
import me.greenlight.util.PictureIntentHelper;
import me.greenlight.util.Toasts;
import me.greenlight.util.Toasts.Message;

import timber.log.Timber;

public abstract class UIActivity extends RxAppCompatActivity
    implements UINotificationCallback, UpdateTitleCallback,
    PhotoHelperCallback, PictureIntentHelper.PictureIntentHelperCallback {

  protected static final String UTF_8 = "UTF-8";

  /**
   * Notification handling using TSnackbar
   */
  private TSnackbar snackbar;

  /**
   * Gets the activity and any saved state in onCreate, with this activity as its callback, and
   * saves its own state through onSaveInstanceState.
   */
  private PictureIntentHelper pictureIntentHelper = new PictureIntentHelper();

  @Override
  protected void attachBaseContext(Context newBase) {
    // Handle calligraphy
    if (this.useCalligraphy()) {
      // This runs before onCreate and before subclass field initializers, so an override of
      // useCalligraphy must not read instance fields.
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    } else {
      super.attachBaseContext(newBase);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, which restores fragments, so anything a subclass sets up here is
    // ready for them.
    this.onInjectActivity();
    super.onCreate(savedInstanceState);
    this.pictureIntentHelper.onCreate(this, savedInstanceState);
    this.pictureIntentHelper.setCallback(this);
    // Handle Intent
    if (this.getIntent() != null) {
      // Injection happens inside handleIntent, so it is skipped here when there is no intent.
      this.handleIntent(getIntent());
    }
  }

  @Deprecated
  protected void onInjectActivity() {
    // Implemented in sub classes
  }

  protected void handleIntent(Intent intent) {
    // This runs on every handleIntent call, including the one from onNewIntent, so members are
    // injected again each time. A subclass that overrides this method must call super to be
    // injected.
    AndroidInjection.inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void showMessage(Message message) {
    // Only one snackbar is kept, so the old one is dismissed before the field is replaced.
    this.dismissMessage();
    this.snackbar = Toasts.show(this, this.notificationLayout(), message, null);
  }

  @Override
  public void showMessage(Message message, View.OnClickListener action) {
    this.dismissMessage();
    this.snackbar = Toasts.show(
        this, this.notificationLayout(), message, action);
  }

  @Override
  public void showMessageDelayed(Message message, int delay) {
    // A Handler with no looper binds to the calling thread's looper, so this must be called from a
    // looper thread; dismissMessageDelayed uses the main looper instead.
    Handler h = new Handler();
    h.postDelayed(new Runnable() {
      @Override
      public void run() {
        showMessage(message);
      }
    }, delay);
  }

  /**
   * Id of the view the snackbar attaches to. android.R.id.content is the window's content root,
   * and subclasses can override it.
   */
  public int notificationLayout() {
    return android.R.id.content;
  }

  @Override
  public void dismissMessage() {
    if (this.snackbar != null && this.snackbar.isShown()) {
      this.snackbar.dismiss();
    }
  }

  @Override
  public void dismissMessageDelayed(int delayMillis) {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        UIActivity.this.dismissMessage();
      }
    }, delayMillis);
  }

  @Override
  protected void onDestroy() {
    // Clean up picture intent helper
    this.pictureIntentHelper.onDestroy();
    Env.INSTANCE.isDev();
    // Dismiss Message
    this.dismissMessage();
    super.onDestroy();
  }

  @Override
  public void onUpdateTitle(CharSequence title) {
    if (this.getSupportActionBar() != null) {
      this.getSupportActionBar().setTitle(title);
    } else {
      this.setTitle(title);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Handle picture intent helper
    this.pictureIntentHelper.onSaveInstanceState(outState);
  }

  @Override
  public void onPhotoCanceled() {
  }

  @Override
  public void onTakePicture() {
    Timber.d("onTakePicture: ");
    // 5656 is the request code that the picker result comes back with.
    this.startActivityForResult(ImagePicker.getPickImageIntent(this, R.string.app_name),
        5656);
  }

  public File getPicturesStorageDir(String albumName) {
    // Get the album directory inside the shared public pictures directory.
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    // mkdirs also returns false when the directory already exists, so this logs in that case too,
    // and the file is returned either way.
    if (!file.mkdirs()) {
      Timber.e("Directory not created: %s", file);
    }
    return file;
  }

  @Override
  public File onCreateNewPhoto() {
    File dir = this.getPicturesStorageDir("greenlight");
    if (dir != null) {
      return new File(dir, "Attachment.jpg");
    }
    return null;
  }

  @Override
  public void onPhotoError(int requestCode, Throwable throwable) {
    Timber.e(throwable, "Picture Error: %s", requestCode);
  }

  protected void hideKeyboard() {
    // Check if no view has focus:
    View view = this.getCurrentFocus();
    // With no focused view there is no window token to hide the keyboard from.
    if (view != null) {
      InputMethodManager inputManager =
          (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  protected boolean useCalligraphy() {
    return true;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so that later getIntent calls see the new one once handleIntent
    // runs.
    this.setIntent(intent);
    this.handleIntent(intent);
  }

  protected FragmentManager.OnBackStackChangedListener displayHomeAsUpBackStackListener = new FragmentManager.OnBackStackChangedListener() {
    public void onBackStackChanged() {
      int backStackEntries = getSupportFragmentManager().getBackStackEntryCount();
      Timber.e("BackStack Count: %s", backStackEntries);
      // Zero entries means the root screen, so Up is hidden. For example, one pushed fragment
      // gives a count of 1 and turns Up on. Without an action bar nothing changes.
      if (backStackEntries == 0 && getSupportActionBar() != null) {
        Timber.e("setDisplayHomeAsUpEnabled: [False]");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      } else {
        if (getSupportActionBar() != null) {
          Timber.e("setDisplayHomeAsUpEnabled: [True]");
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
      }
    }
  };

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
