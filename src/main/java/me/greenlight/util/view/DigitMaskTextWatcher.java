package me.greenlight.util.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Reformats the edited text through DigitMaskFormatter after each change and reports whether it is
 * complete.
 */
public class DigitMaskTextWatcher implements TextWatcher {

    DigitMaskFormatter mFormatter;
    private boolean mSelfChange = false;
    private boolean mStopFormatting;
    /**
     * The constructors without fillMode leave this false while their formatter fills. Cleared text
     * then stays empty instead of showing the template.
     */
    private boolean mFillMode;
    OnCompletedListener mOnCompletedListener;
    OnIncompleteListener mOnIncompleteListener;

    /**
     * constructor
     *
     * @param mask
     * @param maskTemplate
     *
     */
    public DigitMaskTextWatcher(String mask, String maskTemplate) {
        mFormatter = new DigitMaskFormatter(mask, maskTemplate);
    }

    /**
     * constructor
     *
     * @param mask the mask for formatting
     * @param maskTemplate the maskTemplate for formatting
     * @param onCompletedListener callback
     *
     */
    public DigitMaskTextWatcher(String mask, String maskTemplate, OnCompletedListener onCompletedListener) {
        mFormatter = new DigitMaskFormatter(mask, maskTemplate);
        mOnCompletedListener = onCompletedListener;
    }

    /**
     * constructor
     *
     * @param mask the mask for formatting
     * @param maskTemplate the maskTemplate for formatting
     * @param fillMode determines whether the rest of the template is filled in.
     *
     */
    public DigitMaskTextWatcher(String mask, String maskTemplate, boolean fillMode) {
        mFormatter = new DigitMaskFormatter(mask, maskTemplate, fillMode);
        mFillMode = fillMode;
    }

    /**
     * constructor
     *
     * @param mask
     * @param maskTemplate
     * @param fillMode
     * @param onCompletedListener pass in func to fire when text is completed
     */
    public DigitMaskTextWatcher(String mask, String maskTemplate, boolean fillMode, OnCompletedListener onCompletedListener) {
        mFormatter = new DigitMaskFormatter(mask, maskTemplate, fillMode);
        mFillMode = fillMode;
        mOnCompletedListener = onCompletedListener;
    }

    /**
     * constructor
     *
     * @param mask
     * @param maskTemplate
     * @param fillMode
     * @param onCompletedListener pass in func to fire when text is completed
     * @param onIncompleteListener pass in func to fire when text is in progress or incomplete
     */
    public DigitMaskTextWatcher(String mask, String maskTemplate, boolean fillMode, OnCompletedListener onCompletedListener, OnIncompleteListener onIncompleteListener) {
        mFormatter = new DigitMaskFormatter(mask, maskTemplate, fillMode);
        mFillMode = fillMode;
        mOnCompletedListener = onCompletedListener;
        mOnIncompleteListener = onIncompleteListener;
    }

    /**
     * called when text is about to changed
     *
     * @param charseq the original text
     * @param start the start position of the changes
     * @param count the length of the change
     * @param after the length of the new text
     *
     */
    @Override
    public void beforeTextChanged(CharSequence charseq, int start, int count, int after) {
        if (mSelfChange || mStopFormatting) {
            return;
        }

    }


    /**
     * called when text is changing
     *
     * @param charseq the original text
     * @param start the start position of the changes
     * @param before the length of the replaced text
     * @param count the length of the change
     *
     */
    @Override
    public void onTextChanged(CharSequence charseq, int start, int before, int count) {
        if (mSelfChange || mStopFormatting) {
            return;
        }
    }

    /**
     * looks for the format, to calculate the change in position.
     *
     * @param eText the text after text has changed
     *
     */
    @Override
    public synchronized void afterTextChanged(Editable eText) {
        // Skips the callback caused by this watcher's own replace below.
        if (mSelfChange) {
            return;
        }

        String value = reformat(eText);

        // Display the formatted text
        if (value != null) {
            int rememberedPos = mFormatter.getRememberedPosition();
            // Set before replace so the nested afterTextChanged from this edit returns at once.
            mSelfChange = true;
            Editable replaced = eText.replace(0, eText.length(), value, 0, value.length());
            // Make sure the cursor position is set correctly and doesn't move out of bounds
            if (value.equals(replaced.toString()) && rememberedPos <= replaced.toString().length()) {
                Selection.setSelection(replaced, rememberedPos);
            }
            // Runs while mSelfChange is still true, so subclass edits do not recurse.
            postSelfChange(replaced, rememberedPos);
            mSelfChange = false;

            // Completion is judged on the formatted value, not on text changed by postSelfChange.
            boolean completed = mFormatter.isCompleted(value);
            if (completed && mOnCompletedListener != null) {
                mOnCompletedListener.onComplete(value);
            }
            else if (!completed && mOnIncompleteListener != null) {
                mOnIncompleteListener.onIncomplete();
            }
        }
    }

    /**
     * Lets subclasses suppress reformatting around their own edits.
     */
    protected void setSelfChange(boolean selfChange) {
        mSelfChange = selfChange;
    }

    /**
     * Hook called after each reformat with the position the formatter remembered; it does nothing
     * by default.
     */
    protected synchronized void postSelfChange(Editable eText, int pos) { }

    /**
     * @param str The text to reformat according to the mask
     * @return the formatted text, or "" for empty text when fill mode is off
     */
    private String reformat(CharSequence str) {
        if (TextUtils.isEmpty(str) && !mFillMode) {
            return "";
        } else {
            return mFormatter.format(str);
        }
    }

    /**
     * Receives the formatted value once every digit position is filled.
     */
    public interface OnCompletedListener {
        void onComplete(String value);
    }
    public interface OnIncompleteListener {
        void onIncomplete();
    }
}
