/*
 * Shows a checkable amount tile that displays a money value either as static text or, when
 * editable, as an in-place text field. The constructor inflates the layout, reads XML attributes
 * through loadStateFromAttrs, then wires the focus, click and editor-action listeners. setChecked
 * and toggle drive toggleStaticEdit, which switches between showEditable and hideEditable.
 * setAmount stores the value and rewrites every amount view, while getValue re-parses the field
 * text in editable mode, so in that mode the typed text outranks the cached value. The checked
 * flag is mirrored into the children's selected state and a custom drawable state, and is saved
 * with the value across state restoration.
 */
package me.greenlight.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;

import me.grantland.widget.AutofitTextView;
import me.greenlight.R;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.math.BigHelper;

import timber.log.Timber;

/**
 * Implements Checkable with its own flag (selected) rather than delegating to a child, so every
 * checked-state change must pass through setChecked to keep children and drawables in step.
 */
public class FundingButton extends RelativeLayout implements Checkable {

	/**
	 * Custom drawable state added by onCreateDrawableState only while the tile is both checked and
	 * clickable.
	 */
	private static final int[] STATE_SELECTED = {R.attr.fundingSelected};
    /**
     * Static, so one switch covers every instance; while false, log skips building the tag and
     * formatting arguments.
     */
    private static boolean VERBOSE       = false;
    /**
     * When true, setAmount displays the absolute value but still stores the signed one, e.g. -12.5
     * is shown as 12.5 while the cached value stays -12.5.
     */
    private boolean  absValueOnly  = false;
    private int      backgroundRes = 0;
    private boolean  selected         = false;
    /**
     * Forces selected to true at attribute load; hideEditable uses it to show the static amount
     * instead of the overlay, and setEditable uses it to skip clearing the field.
     */
    private boolean  alwaysSelected   = false;
    /**
     * True only while setChecked is notifying listeners; a nested setChecked during that window
     * records the new flag but returns before touching views or notifying again.
     */
    private boolean  mBroadcasting;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Set through a package-private setter and always notified after the public listener.
     */
    private OnCheckedChangeListener mOnCheckedChangeWidgetListener;
    private OnValueChangeListener mOnValueChangeListener;

    /**
     * No-op fallback returned by getOnValueChangeListener, so callers can invoke the listener
     * without a null check.
     */
    private final OnValueChangeListener defaultOnValueChangeListener = new OnValueChangeListener() {
        @Override
        public void onValueChange(FundingButton bi,
                                  BigDecimal newValue) {
        }
    };
    /**
     * Raw default amount string from attributes; replaced by "0" when the attribute is missing or
     * empty.
     */
    private String     defaultAmount          = "0";
    /**
     * Cached amount; in editable mode every getValue call overwrites it with the parsed field
     * text.
     */
    private BigDecimal value                  = BigDecimal.ZERO;
    private boolean    editable               = false;
    private ImageView imageView;
    private TextView      currencySymbolView;
    private AutofitTextView staticAmountView;
    private EditText  amountView;
    private AutofitTextView staticAmountFractionView;
    private final TextView  descriptionView;
    private String     error        = null;
    private String     description  = null;
    private ImageView staticIcon                 ;
    private boolean    signed                    = true;
    private boolean    showFraction              = true;
    private boolean    moveMoneyMode             = false;
    private boolean    integerOnly               = false;
    private boolean    clearEdit          = false;
    private AutofitTextView staticOverlayView;

    /**
     * Builds a log tag from the view's resource name; getResourceName throws for a view without a
     * resolvable id, in which case the tag ends in "<N/A>".
     */
    private String TAG() {
        String resourceName = "<N/A>";
        try {
            resourceName = getResources().getResourceName(this.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "FundingButton:" + resourceName;
    }

    /**
     * The tag is only computed when logging is on, which avoids a resource lookup per call.
     */
    private void log(String format, Object... args) {
        if (VERBOSE) {
            String tag = TAG();
            Timber.tag(tag).d(format, args);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for STATE_SELECTED; a checked
        // tile that is not clickable therefore draws as unselected.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked() && this.isClickable()) {
            mergeDrawableStates(drawableState, STATE_SELECTED);
        }
        return drawableState;
    }

    public FundingButton(final Context context) {
        this(context, null);
    }

    public FundingButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundingButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Inflates through the ViewPump-wrapped context so its interceptors apply to the children,
        // retrying with the plain context if that attempt throws.
        try {
            LayoutInflater.from(ViewPumpContextWrapper.wrap(context)) //
                          .inflate(R.layout.gl_funding_button, this, true);
        } catch (Exception e) {
            LayoutInflater.from(context).inflate(R.layout.gl_funding_button, this, true);
        }

        // The lookups below assume the inflated layout holds each of these ids; later code
        // dereferences them directly.
        imageView = (ImageView) findViewById(R.id.plus_minus_icon);

        amountView = (EditText) findViewById(R.id.gl_amount);
        staticIcon = (ImageView) findViewById(R.id.gl_static_icon);
        // Listener wiring is skipped in the layout editor, where no input method is available.
        if (!isInEditMode()) {
            amountView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView v,
                                              final int actionId,
                                              final KeyEvent event) {
                    FundingButton.this.log("onEditorAction(%s, %s, %s)", v, actionId, event);
                    // Any of the listed actions commits the entry: the value listener gets the
                    // freshly parsed amount, focus leaves the field and the keyboard is hidden.
                    // Shift-modified key events and all other actions return false so the field
                    // handles them itself.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_GO:
                        case EditorInfo.IME_ACTION_SEARCH:
                        case EditorInfo.IME_ACTION_SEND:
                        case EditorInfo.IME_ACTION_NEXT:
                        case EditorInfo.IME_ACTION_DONE:
                        case EditorInfo.IME_ACTION_PREVIOUS:
                            if (null == event || !event.isShiftPressed()) {
                                FundingButton.this.getOnValueChangeListener().onValueChange(FundingButton.this, FundingButton.this.getValue());
                                FundingButton.this.amountView.clearFocus();
                                final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                                return true;
                            }
                    }
                    return false;
                }
            });

            // Tapping the field of an editable tile blanks it so the user types a fresh amount;
            // until something is typed getValue reads zero.
            amountView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FundingButton.this.editable) {
                        FundingButton.this.amountView.setText(null);
                        FundingButton.this.amountView.setEnabled(true);
                    }
                }
            });
        }

        staticAmountView = (AutofitTextView) findViewById(R.id.gl_static_amount);
        currencySymbolView = (TextView) findViewById(R.id.gl_currency_symbol);
        descriptionView = (TextView) findViewById(R.id.gl_description);
        staticAmountFractionView = (AutofitTextView) findViewById(R.id.gl_amount_fraction);
        staticOverlayView = (AutofitTextView) findViewById(R.id.gl_static_overlay);

        // Attributes are loaded before the branch below because that branch depends on the
        // editable flag they set.
        loadStateFromAttrs(attrs);

        setClickable(true);

        // Editable tiles show the field and overlay and hide the static amount; internalListener
        // is attached only in this mode.
        if (editable) {
            staticAmountView.setVisibility(GONE);
            staticOverlayView.setVisibility(VISIBLE);
            amountView.setVisibility(VISIBLE);

            amountView.setFocusable(true);
            amountView.setOnFocusChangeListener(internalListener);
        } else {
            amountView.setVisibility(GONE);
            amountView.setFocusable(false);
            amountView.setOnFocusChangeListener(null);
        }

        // Renders the amount taken from attributes (zero if none) into all amount views.
        setAmount(value);

        if (!isInEditMode()) {
            setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(final View v, final boolean hasFocus) {
                    FundingButton.this.log("has Focus:  %s", hasFocus);
                }
            });
        }

        // performClick calls toggle before super.performClick dispatches this listener, so the
        // blanking here runs after the checked state has already changed.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (FundingButton.this.editable) {
                    FundingButton.this.amountView.setText(null);
                    FundingButton.this.amountView.setEnabled(true);
                }
            }
        });
    }

    /**
     * On focus, an unchecked tile becomes checked, which through setChecked shows the field and
     * clears it; an already checked editable tile simply blanks the field. setAmount and
     * clearFocusSilent detach this listener while they change text or focus, so programmatic
     * changes do not re-enter it.
     */
    private View.OnFocusChangeListener internalListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            FundingButton.this.log("INTERNAL onFocusChange: %s, isChecked: %s", hasFocus, isChecked());

            if (hasFocus && !isChecked()) {
                // при получении фокуса и элемент не выбран
                setChecked(true);
            } else if (hasFocus && isChecked() && editable) {
                // при редактируемом элементе очищаем сумму при получении фокуса
                if (BigHelper.eq(getValue(), BigDecimal.ZERO)) {
                    FundingButton.this.amountView.setText(null);
                }
                FundingButton.this.amountView.setText(null);
                FundingButton.this.amountView.setEnabled(true);
            }
        }
    };

    /**
     * Hides the static views, re-renders the current value and shows the field. With clearValue it
     * cycles enabled state and focus to move focus onto the field, blanks it and asks for the
     * keyboard; without it, clearFocusSilent drops focus and writes "0" into an empty field.
     */
    private void showEditable(boolean clearValue) {
        log("showEditable: %s ", clearValue);
        staticOverlayView.setVisibility(GONE);
        staticAmountView.setVisibility(GONE);
        // The value is read before the field is blanked, so the current amount is rendered first.
        setAmount(getValue());
        amountView.setVisibility(VISIBLE);
        if (clearValue) {
            amountView.setEnabled(false);
            amountView.clearFocus();
            amountView.setEnabled(true);
            amountView.requestFocus();
            amountView.setEnabled(true);
            amountView.getText().length();
            amountView.setText(null);

            if (!isInEditMode()) {
                final InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != amountView) {
                    final EditText amountView1 = amountView;
                    imm.showSoftInput(amountView1, 0);
                }
            }
        } else {
            clearFocusSilent();
        }
    }

    /**
     * Leaves edit mode; when called from setEditable(false), editable is already false, so
     * getValue returns the cached value instead of parsing the field.
     */
    private void hideEditable() {
        log("hideEditable()");
        amountView.clearFocus();
        amountView.setVisibility(GONE);
        setAmount(getValue());

        staticOverlayView.setVisibility(GONE);
        // With alwaysSelected the static amount stays on screen and the overlay is hidden;
        // otherwise the overlay replaces the amount.
        staticAmountView.setVisibility(alwaysSelected ? VISIBLE:GONE);

        descriptionView.setVisibility(GONE);

        staticOverlayView.setVisibility(alwaysSelected ? GONE:VISIBLE);
        currencySymbolView.setVisibility(GONE);


    }

    /**
     * src is used only in the log line; for non-editable tiles this only hides the overlay.
     */
    private void toggleStaticEdit(boolean clearValue, String src) {
        log("toggleStaticEdit: %s %s " +
                "| editable: %s | isChecked: %s", clearValue, src, editable, isChecked());
        if (editable) {
            if (isChecked()) {
                showEditable(clearValue);
                currencySymbolView.setVisibility(VISIBLE);
                descriptionView.setVisibility(VISIBLE);
            } else {
                hideEditable();
                descriptionView.setVisibility(GONE);
            }
        } else {
            staticOverlayView.setVisibility(GONE);
        }
    }

    /**
     * With null attrs, as from the one-argument constructor, only the default background is
     * applied and every other field keeps its initializer value. Attributes are read by position
     * in the styleable array, so the indices below must follow the declared attribute order.
     */
    public void loadStateFromAttrs(final AttributeSet attrs) {
        log("loadStateFromAttrs: %s ", attrs);
        TypedArray a = null;
        if (null == attrs) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackgroundResource(R.drawable.gl_funding_button);
                setBackground(getResources().getDrawable(R.drawable.gl_funding_button));
            } else {
                setBackgroundResource(R.drawable.gl_funding_button);
                setBackgroundDrawable(getResources().getDrawable(R.drawable.gl_funding_button));
            }

            return;
        }
        try {
            a = getContext().obtainStyledAttributes(attrs, R.styleable.FundingButton, 0, 0);

            // A string here that BigDecimal cannot parse makes its constructor throw
            // NumberFormatException, which leaves the view constructor after the finally block
            // recycles the array.
            defaultAmount = a.getString(5);
            if (TextUtils.isEmpty(defaultAmount)) {
                value = BigDecimal.ZERO;
                defaultAmount = "0";
            } else {
                value = new BigDecimal(defaultAmount);
            }

            editable = a.getBoolean(7, false);
            selected = a.getBoolean(12, false);
            alwaysSelected = a.getBoolean(2, false);
            // alwaysSelected implies selected, so such a tile starts checked.
            if (alwaysSelected) {
                selected = true;
            }
            signed = a.getBoolean(16, true);
            showFraction = a.getBoolean(13, true);

            int textColorResId = a.getResourceId(24, R.color.gl_funding_button_text);
            setFundingTextColor(textColorResId);

            imageView.setVisibility(signed ? VISIBLE : GONE);

            int currencySymbolSize = a.getDimensionPixelSize(3, 0);
            if (currencySymbolSize > 0) {
                currencySymbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySymbolSize);
            }

            int signWidth = a.getDimensionPixelSize(15, 0);
            int signHeigght = a.getDimensionPixelSize(14, 0);

            // If either dimension is positive, both are written, so an unset one becomes 0 px;
            // e.g. width 24 px with no height gives a 24 by 0 sign.
            if (signWidth > 0 || signHeigght > 0) {
                imageView.getLayoutParams().width = signWidth;
                imageView.getLayoutParams().height = signHeigght;
            }

            absValueOnly = a.getBoolean(1, false);

            moveMoneyMode = a.getBoolean(11, false);
            boolean staticIconVisible = a.getBoolean(20, false);
            int icon = a.getResourceId(18, R.drawable.gl_funding_button_icon);
            int width = a.getDimensionPixelSize(21, 0);
            int height = a.getDimensionPixelSize(19, 0);

            staticIcon.setVisibility(staticIconVisible ? VISIBLE : GONE);
            staticIcon.setImageResource(icon);
            if (width != 0) {
                staticIcon.getLayoutParams().width = width;
            }
            if (height != 0) {
                staticIcon.getLayoutParams().height = height;
            }

            // Applied as the static amount view's layout width, and only when nonzero.
            int staticAddTextSize = a.getDimensionPixelSize(22, 0);
            if (staticAddTextSize != 0) {
                staticAmountView.getLayoutParams().width = staticAddTextSize;
            }

            int staticFractionTextSize = a.getDimensionPixelSize(17, 0);
            if (staticFractionTextSize != 0) {
                staticAmountFractionView.getLayoutParams().width = staticFractionTextSize;
            }

            integerOnly = a.getBoolean(10, false);
            // DigitsKeyListener with sign and decimal both false accepts digits only.
            if (integerOnly) {
                amountView.setKeyListener(DigitsKeyListener.getInstance(false, false));
            }

            setDescription(a.getString(6));
            a.getBoolean(0, true);
            backgroundRes = a.getResourceId(
                    23,
                    R.drawable.gl_funding_button
            );
            setFundingBackground(backgroundRes);

            // Once all attributes are read, the checked state is pushed into the children and the
            // static/edit layout is applied without clearing the field.
            updateSupportViews(selected);
            toggleStaticEdit(false, "setChecked");
            refreshDrawableState();
        } finally {
            if (null != a) {
                a.recycle();
            }
        }
        log("[loadStateFromAttrs] selected:%s", selected);
    }

    /**
     * Applies one color-state resource to all amount and label text views through ViewUtils.
     */
    public void setFundingTextColor(int textColorResId) {
        final Context ctx = getContext();
        final TextView[] textViews = new TextView[] {
                descriptionView, staticAmountView, amountView,
                currencySymbolView, staticAmountFractionView, descriptionView
        };
        ViewUtils.applyTextColorState(ctx, textColorResId, textViews);
    }

    /**
     * Sets both the resource and the resolved drawable, then refreshes child selected state and
     * drawable state so the new background immediately reflects the checked state.
     */
    public void setFundingBackground(int res) {
        Drawable d = ContextCompat.getDrawable(getContext(), res);
        setBackgroundResource(res);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(d);
        } else {
            setBackgroundDrawable(d);
        }
        updateSupportViews(selected);
        refreshDrawableState();
        invalidate();
        requestLayout();
    }

    /**
     * The same text feeds the description and the overlay; null or empty hides both, while
     * non-empty text leaves their visibility to other methods.
     */
    public void setDescription(final String text) {
        this.description = text;

        descriptionView.setText(description);
        staticOverlayView.setText(description);

        if (TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(GONE);
            staticOverlayView.setVisibility(GONE);
        }
    }

    /**
     * With an exact width W, the height spec also becomes exactly W, giving a square tile; e.g.
     * 120 px wide yields 120 px tall.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        // height is measured with the width spec
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    void setOnCheckedChangeWidgetListener(final OnCheckedChangeListener onCheckedChangeWidgetListener) {
        this.mOnCheckedChangeWidgetListener = onCheckedChangeWidgetListener;
    }

    public void setOnValueChangeListener(final OnValueChangeListener onValueChangeListener) {
        this.mOnValueChangeListener = onValueChangeListener;
    }

    /**
     * A non-clickable tile swallows the click without toggling. The click sound plays only when no
     * click listener handled the event.
     */
    @Override
    public boolean performClick() {
        if (!isClickable()) {
            return true;
        }
        toggle();
        final boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }

    /**
     * Mirrors the checked state into each child's selected state for their selectors. Checking
     * requests focus on the field, which on an editable tile can trigger internalListener if it is
     * attached at that moment.
     */
    private void updateSupportViews(final boolean selected1) {
        log("updateSupportViews: %s ", selected1);
        imageView.setSelected(selected1);
        amountView.setSelected(selected1);
        staticAmountView.setSelected(selected1);
        staticOverlayView.setSelected(selected1);
        currencySymbolView.setSelected(selected1);
        staticAmountFractionView.setSelected(selected1);
        descriptionView.setSelected(selected1);

        if (!selected1) {
            amountView.clearFocus();
        } else {
            amountView.requestFocus();
        }
    }

    /**
     * Restores visibility, picking the field or the static amount by the editable flag; the
     * fraction view and overlay are left as they are.
     */
    public void showContent() {
        imageView.setVisibility(signed ? VISIBLE : GONE);

        if (editable) {
            ViewUtils.applyVisibility(
                    VISIBLE,
                    amountView, currencySymbolView, descriptionView);
        } else {
            ViewUtils.applyVisibility(
                    VISIBLE,
                    staticAmountView, currencySymbolView, descriptionView);
        }

        invalidate();
    }

    /**
     * Hides every content view except the static icon and the overlay.
     */
    public void hideContent() {
        ViewUtils.applyVisibility(
                GONE,
                imageView, amountView, staticAmountView,
                currencySymbolView, staticAmountFractionView, descriptionView
        );
        invalidate();
    }

    /**
     * A call with the current state does nothing. Otherwise the order is children, then layout
     * with the field cleared, then drawable state, then listeners.
     */
    @Override
    public void setChecked(final boolean select) {

        log("setChecked: %s ", select);

        if (selected != select) {
            selected = select;

            // костыль, broadcasting не позволит инициировать хаос при внутренней диспатчеризации
            if (mBroadcasting) {
                return;
            }

            updateSupportViews(selected);
            toggleStaticEdit(true, "setChecked");
            refreshDrawableState();
            // The flag spans both listener calls, so a listener that calls setChecked only records
            // the flag and does not restart the notification.
            mBroadcasting = true;
            if (null != mOnCheckedChangeListener) {
                mOnCheckedChangeListener.onCheckedChanged(FundingButton.this, selected);
            }

            if (null != mOnCheckedChangeWidgetListener) {
                mOnCheckedChangeWidgetListener.onCheckedChanged(FundingButton.this, selected);
            }
            mBroadcasting = false;
        }
    }

    @Override
    public boolean isChecked() {
        return selected;
    }

    /**
     * Never unchecks: an unchecked tile becomes checked, while a checked tile re-enters edit mode
     * and clears the field, so a second tap on an editable tile blanks it and raises the keyboard.
     */
    @Override
    public void toggle() {
        if (!isChecked()) {
            setChecked(!selected);
        } else {
            toggleStaticEdit(true, "toggle");
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        final Parcelable superState = super.onSaveInstanceState();
        // The value is stored with toPlainString, keeping digits without exponent notation, e.g.
        // 1E+3 is saved as "1000".
        final SavedState ss = new SavedState(superState);
        ss.selected = isChecked();
        ss.value = getValue().toPlainString();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState. The checked state
        // is restored first because it can blank the field; setAmount then writes the saved amount
        // over it.
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        setChecked(ss.selected);
        if (null != ss.value) {
            setAmount(new BigDecimal(ss.value));
        }
        requestLayout();
    }

    /**
     * Null becomes zero. The stored value keeps its sign even when absValueOnly shows the absolute
     * value, and it is stored even if the early return below is taken. The focus listener is
     * detached while text is rewritten and reattached at the end.
     */
    public void setAmount(BigDecimal value_) {
        log("setAmount: %s ", value_);

        value_ = null == value_ ? BigDecimal.ZERO : value_;
        this.value = value_;

        value_ = absValueOnly ? value_.abs() : value_;

        if (amountView == null)
            return;

        if (editable) {
            amountView.setOnFocusChangeListener(null);
        }

        // отображаем данные
        if (BigHelper.isIntegerValue(value_)) {
            amountView.setText(BigHelper.formatInteger(value_));
            staticAmountView.setText(BigHelper.formatInteger(value_));
            staticAmountFractionView.setText(null);
            staticAmountFractionView.setVisibility(GONE);
            if (editable && isChecked()) {
                staticAmountFractionView.setVisibility(GONE);
                staticOverlayView.setVisibility(GONE);
            } else if (editable) {
                amountView.setVisibility(GONE);
                staticAmountFractionView.setVisibility(GONE);
                staticOverlayView.setVisibility(VISIBLE);
            } else {
                amountView.setVisibility(GONE);
                staticAmountFractionView.setVisibility(VISIBLE);
            }
        } else {
            // Non-integer amounts get the full format in the field; with showFraction the static
            // view holds the formatInteger text beside the formatFraction text, otherwise it holds
            // the full format and the fraction view stays hidden.
            amountView.setText(BigHelper.format(value_));

            if (showFraction) {
                staticAmountView.setText(BigHelper.formatInteger(value_));
            } else {
                staticAmountView.setText(BigHelper.format(value_));
            }

            // The fraction text is always refreshed, but it is shown only in static display with
            // showFraction on.
            if ((editable && isChecked()) || !showFraction) {
                staticAmountFractionView.setText(BigHelper.formatFraction(value_));
                staticAmountFractionView.setVisibility(GONE);
            } else {
                staticAmountFractionView.setText(BigHelper.formatFraction(value_));
                staticAmountFractionView.setVisibility(VISIBLE);
            }
        }

        staticAmountView.requestLayout();

        // Children, drawable state and layout are refreshed after each amount change so the
        // selectors and sizes follow the new text.
        updateSupportViews(selected);
        refreshDrawableState();
        requestLayout();
        invalidate();

        if (editable) {
            amountView.setOnFocusChangeListener(internalListener);
        }
    }

    /**
     * In editable mode each call re-parses the field, with empty text giving zero; otherwise the
     * cached value is returned. The null check covers a null result from BigHelper.parse.
     */
    public BigDecimal getValue() {
        if (editable) {
            if (TextUtils.isEmpty(amountView.getText())) {
                value = BigDecimal.ZERO;
            } else {
                final String txt = amountView.getText().toString();
                log("Parse value from: %s", txt);
                value = BigHelper.parse(txt);
            }
        }
        if (null == value) {
            value = BigDecimal.ZERO;
        }

        log("getValue: %s", value);
        return value;
    }

    /**
     * INVISIBLE rather than GONE keeps the amount and currency space reserved, so the icon
     * replaces them without shifting the layout.
     */
    public void setStaticIconVisible(boolean visible) {
        staticIcon.setVisibility(visible ? VISIBLE : GONE);
        if (!editable) {
            staticAmountView.setVisibility(visible ? INVISIBLE : VISIBLE);
        } else {
            staticOverlayView.setVisibility(visible ? GONE : VISIBLE);
            staticAmountView.setVisibility(INVISIBLE);
        }

        currencySymbolView.setVisibility(visible ? INVISIBLE : VISIBLE);
    }

    public void setHintPlusIconIconVisible(boolean visible) {
        imageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStaticIcon(int res) {
        staticIcon.setImageResource(res);
    }

    public void setStaticIcon(Drawable drawable) {
        staticIcon.setImageDrawable(drawable);
    }

    /**
     * Never returns null, falling back to the no-op listener.
     */
    public OnValueChangeListener getOnValueChangeListener() {
        return mOnValueChangeListener == null ? defaultOnValueChangeListener : mOnValueChangeListener;
    }

    /**
     * Entering edit mode clears the field only for a checked tile that is not alwaysSelected;
     * other tiles keep the current text.
     */
    public void setEditable(boolean editable_) {
        log("setEditable: %s ", editable_);
        this.editable = editable_;
        if (!editable_) {
            hideEditable();
        } else {
            showEditable(isChecked() && !alwaysSelected);
        }
    }

    /**
     * Detaches internalListener so dropping focus cannot re-check or blank the tile, writes "0"
     * into an empty field so the shown text matches getValue, then hides the keyboard for this
     * tile's window.
     */
    public void clearFocusSilent() {
        log("clearFocusSilent()");
        if (editable) {
            amountView.setOnFocusChangeListener(null);
            amountView.clearFocus();
            if (TextUtils.isEmpty(amountView.getText())) {
                amountView.setText("0");
            }
            if (!isInEditMode()) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(FundingButton.this.getWindowToken(), 0);
            }
            amountView.setOnFocusChangeListener(internalListener);
        }
    }

    /**
     * Scales by densityDpi over 160 and truncates; e.g. 24 dp at 480 dpi gives 72 px, and 10.5 dp
     * at 240 dpi gives 15 px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * The inverse of convertDpToPixel, without truncation; e.g. 72 px at 480 dpi gives 24 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Follows the same rule as the attribute path: if either size converts to a positive pixel
     * count, both are written.
     */
    public void setSignSize(float widthDp, float heightDp) {
        int widthPx = convertDpToPixel(widthDp, getContext());
        int heightPx = convertDpToPixel(heightDp, getContext());

        if (widthPx > 0 || heightPx > 0) {
            imageView.getLayoutParams().width = widthPx;
            imageView.getLayoutParams().height = heightPx;
        }
    }

    /**
     * Interprets the size in density-independent pixels, unlike the attribute path, which uses raw
     * pixels.
     */
    public void setCurrencySize(float dp) {
        currencySymbolView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    @Override
    public String toString() {
        return new StringBuffer("FundingButton{")
                .append("absValueOnly=").append(absValueOnly)
                .append(", backgroundRes=").append(backgroundRes)
                .append(", selected=").append(selected)
                .append(", alwaysSelected=").append(alwaysSelected)
                .append(", mOnCheckedChangeListener=").append(mOnCheckedChangeListener)
                .append(", mOnCheckedChangeWidgetListener=").append(mOnCheckedChangeWidgetListener)
                .append(", mOnValueChangeListener=").append(mOnValueChangeListener)
                .append(", defaultOnValueChangeListener=").append(defaultOnValueChangeListener)
                .append(", defaultAmount='").append(defaultAmount).append('\'')
                .append(", value=").append(value)
                .append(", editable=").append(editable)
                .append(", imageView=").append(imageView)
                .append(", currencySymbolView=").append(currencySymbolView)
                .append(", staticAmountView=").append(staticAmountView)
                .append(", amountView=").append(amountView)
                .append(", staticAmountFractionView=").append(staticAmountFractionView)
                .append(", descriptionView=").append(descriptionView)
                .append(", staticIcon=").append(staticIcon)
                .append(", error='").append(error).append('\'')
                .append(", description='").append(description).append('\'')
                .append(", signed=").append(signed)
                .append(", showFraction=").append(showFraction)
                .append(", moveMoneyMode=").append(moveMoneyMode)
                .append('}').toString();
    }

    /**
     * Replaces the static amount's layout params with new ones that keep only the old width and
     * vertical centering, so other rules from the layout file are dropped. Centered mode has no
     * margin; the left-aligned mode gets a 12 dp left margin, e.g. 24 px at density 2.0.
     */
    public void changeStaticTextGravity(final boolean under) {
        final ViewGroup.LayoutParams layoutParams = staticAmountView.getLayoutParams();
        float d = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        r.width = layoutParams.width;
        r.addRule(CENTER_VERTICAL);

        if (under) {
            staticAmountView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            r.addRule(CENTER_HORIZONTAL);
            r.setMargins(0, 0, 0, 0);
        } else {

            staticAmountView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            r.addRule(ALIGN_PARENT_LEFT);
            r.setMargins((int) (12 * d), 0, 0, 0);

        }

        staticAmountView.setLayoutParams(r);
        requestLayout();
    }

    /**
     * Converts dp by display density and truncates; e.g. 100 dp at density 2.75 gives 275 px. A
     * result of zero leaves the width unchanged.
     */
    public void setStaticAmountTextWidth(final int widthDp) {
        final float d = getResources().getDisplayMetrics().density;
        final int pixelsWidth = (int) (widthDp * d);
        if (pixelsWidth != 0) {
            staticAmountView.getLayoutParams().width = pixelsWidth;
        }
        invalidate();
        requestLayout();
    }
    /**
     * Same as setStaticAmountTextWidth but in raw pixels; zero leaves the width unchanged.
     */
    public void setStaticAmountTextWidthPx(final int px) {
        if (px != 0) {
            staticAmountView.getLayoutParams().width = px;
        }
        requestLayout();
    }

    public int getStaticAmountTextWidth() {
        return staticAmountView.getLayoutParams().width;
    }

    /**
     * Sets the left margin and, on API 17 and later, the start margin too, so layout direction
     * handling uses the same value.
     */
    public void setCurrencySymbolLeftMargin(final int px) {
        final RelativeLayout.LayoutParams layoutParams =
                (LayoutParams) currencySymbolView.getLayoutParams();
        layoutParams.setMargins(px, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginStart(px);
        }
        currencySymbolView.setLayoutParams(layoutParams);

        requestLayout();
    }

    /**
     * Checking first matters: setChecked can blank the field, so the amount written afterwards is
     * the one that stays.
     */
    public void setCheckedWithAmount(final BigDecimal amount) {
        setChecked(true);
        setAmount(amount);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FundingButton buttonView, boolean isChecked);
    }

    public interface OnValueChangeListener {
        void onValueChange(FundingButton view, BigDecimal newValue);
    }


    /**
     * Parcels the parent state, then the checked flag and the plain-string amount; the reading
     * constructor must use the same order as writeToParcel.
     */
    static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
        boolean selected;
        String value;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel in) {
            super(in);
            // writeValue stores the flag as a boxed Boolean, which readValue returns and the cast
            // unboxes.
            this.selected = (Boolean) in.readValue(null);
            this.value = in.readString();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(selected);
            out.writeString(value);
        }

        @Override
        public String toString() {
            return new StringBuffer("FundingButton.SavedState{")
                    .append("checked=").append(selected)
                    .append(", value='").append(value).append('\'')
                    .append('}').toString();
        }
    }
}
