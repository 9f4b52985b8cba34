/*
 * Base fragment that carries a User across recreation and disposes Rx subscriptions when it is
 * destroyed. The user is read from saved state and from the arguments, both under KEY_USER, and is
 * written back to saved state whenever it is set. Subclasses register subscriptions through
 * addDisposable so that they end in onDestroy.
 */
package me.greenlight.app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.greenlight.api.v1.model.User;

import timber.log.Timber;

public abstract class BaseFragment extends RxFragment {

  /**
   * Disposed in onDestroy, and RxJava disposes anything added after that at once.
   */
  private CompositeDisposable disposable = new CompositeDisposable();
  private User user;
  /**
   * Captured from the fragment's own lifecycle at construction. setLifecycle swaps only this
   * field, not what getLifecycle returns.
   */
  protected Lifecycle lifecycle = super.getLifecycle();

  private static final String KEY_USER = "me.greenlight.USER";

  public void setLifecycle(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  protected void addDisposable(Disposable disposable) {
    this.disposable.add(disposable);
  }

  public void setUser(User user) {
    this.user = user;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Always retain instance
    this.setRetainInstance(true);
    Timber.v("onCreate(%s)", savedInstanceState);
    if (savedInstanceState != null) {
      // Restore State
      this.onRestoreInstanceState(savedInstanceState);
    }
    // Runs after the restore, so a user in the arguments replaces one restored from saved state.
    this.onReadArguments(this.getArguments());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Timber.v("onActivityCreated(%s)", savedInstanceState);
    if (savedInstanceState != null) {
      // Saved state is read a second time here, repeating the restore done in onCreate.
      this.onRestoreInstanceState(savedInstanceState);
    }
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    Timber.v("onRestoreInstanceState(%s)", savedInstanceState);
    if (savedInstanceState.containsKey(KEY_USER)) {
      this.user = savedInstanceState.getParcelable(KEY_USER);
    }
  }

  protected void onReadArguments(Bundle args) {
    if (args != null && args.containsKey(KEY_USER)) {
      this.user = args.getParcelable(KEY_USER);
    }
  }

  @Override
  public void onDestroy() {
    Timber.v("onDestroy()");
    this.disposable.dispose();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A null user writes nothing, and a later restore then leaves the field as it was because the
    // key is absent.
    if (this.user != null) {
      Timber.d("onSaveInstanceState %s = %s", KEY_USER, this.user);
      outState.putParcelable(KEY_USER, this.user);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Timber.v("onResume()");
  }

  @Override
  public void onPause() {
    super.onPause();
    Timber.v("onPause()");
  }
}
