/*
 * Turns a TextView into an RxJava observable of its text and rewrites every user edit through a
 * DigitMaskFormatter before emitting it. Each subscription gets its own Listener, which is handed
 * to the observer as its disposable and attached as the view's TextWatcher. The Listener's
 * afterTextChanged formats the text, writes it back, restores the cursor and emits the result, and
 * disposing detaches the watcher.
 */
package me.greenlight.next.util.rxbinding2.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import me.greenlight.util.view.DigitMaskFormatter;

final class RxDigitMaskTextWatcher extends InitialValueObservable<CharSequence> {
  private final TextView view;
  private final String mask;
  private final String template;
  private final boolean fillMode;

  RxDigitMaskTextWatcher(TextView view, String mask, String template, boolean fillMode) {
    this.view = view;
    this.mask = mask;
    this.template = template;
    this.fillMode = fillMode;
  }

  @Override protected void subscribeListener(Observer<? super CharSequence> observer) {
    Listener listener = new Listener(view, observer, mask, template, fillMode);
    // The observer receives the disposable before the watcher is attached.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  /**
   * Emitted first on subscribe and returned raw, without passing through the formatter.
   */
  @Override protected CharSequence getInitialValue() {
    return view.getText();
  }

  final static class Listener extends MainThreadDisposable implements TextWatcher {

    private final TextView view;

    private final Observer<? super CharSequence> observer;
    DigitMaskFormatter mFormatter;
    private boolean mStopFormatting;
    /**
     * Set while the listener writes into the Editable itself, so the callbacks caused by that
     * write return early instead of formatting again.
     */
    private boolean mSelfChange = false;
    private boolean mFillMode = false;

    public Listener(TextView view, Observer<? super CharSequence> observer, String mask, String template, boolean fillMode) {
      this.view = view;
      this.observer = observer;
      mFormatter = new DigitMaskFormatter(mask, template, fillMode);
      mFillMode = fillMode;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      if (!mSelfChange) {
          if (mStopFormatting) {
          }
      }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!mSelfChange) {
          if (mStopFormatting)
              return;
      }
    }

    @Override public synchronized void afterTextChanged(Editable s) {
        if (mSelfChange) {
          return;
      }

      String formatted = reformat(s);
      if (formatted != null) {
          // The formatter records this cursor position during format; it is applied only if the
          // text now equals the formatted string and the position lies within it.
          int newPosition = mFormatter.getRememberedPosition();

          mSelfChange = true;
          Editable result = s.replace(0, s.length(), formatted, 0, formatted.length());
          if (formatted.equals(result.toString())) {
              if (newPosition <= result.toString().length()) {
                  Selection.setSelection(result, newPosition);
              }
          }

          // Subclass hook that runs while mSelfChange is still set, so any edits it makes are not
          // reformatted.
          postSelfChange(result, newPosition);
          mSelfChange = false;

          mFormatter.isCompleted(formatted);
          // Nothing is emitted after disposal, even if an edit is still being handled.
          if (!isDisposed()) {
              observer.onNext(formatted);
          }
      }
    }

      protected void setSelfChange(boolean selfChange) {
          mSelfChange = selfChange;
      }

      protected synchronized void postSelfChange(Editable s, int newCursor) {
          /* No-op */
      }

      private String reformat(CharSequence s) {
          String formatted = null;
          // With the field empty and fill mode off, the text is cleared to an empty string without
          // calling the formatter; in fill mode even empty text is formatted.
          if (!TextUtils.isEmpty(s) || mFillMode) {
              formatted = mFormatter.format(s);
          } else {
              formatted = "";
          }

          return formatted;
      }

      @Override protected void onDispose() {
          //noinspection ConstantConditions
          view.removeTextChangedListener(this);
      }
  }
}
