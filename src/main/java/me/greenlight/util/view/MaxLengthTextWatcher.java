package me.greenlight.util.view;

/**
 * {@link me.greenlight.common.view.MaxLengthTextWatcher} under the name the legacy widgets import,
 * with listener types of their own so Java lambdas can be passed.
 */
public class MaxLengthTextWatcher extends me.greenlight.common.view.MaxLengthTextWatcher {

  public MaxLengthTextWatcher(int maxLength, OnMaxLengthListener onMaxLengthListener) {
    super(maxLength, onMaxLengthListener);
  }

  public MaxLengthTextWatcher(int maxLength, OnMaxLengthListener onMaxLengthListener,
      OnLessThanMaxLengthListener onLessThanMaxLengthListener) {
    super(maxLength, onMaxLengthListener, onLessThanMaxLengthListener);
  }

  public interface OnMaxLengthListener extends me.greenlight.common.view.MaxLengthTextWatcher.OnMaxLengthListener {
  }

  public interface OnLessThanMaxLengthListener
      extends me.greenlight.common.view.MaxLengthTextWatcher.OnLessThanMaxLengthListener {
  }
}
