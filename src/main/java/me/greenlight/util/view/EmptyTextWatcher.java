package me.greenlight.util.view;

/**
 * A TextWatcher that does nothing, so subclasses override only the callbacks they need.
 */
public class EmptyTextWatcher extends me.greenlight.common.view.EmptyTextWatcher {
}
