/*
 * Shows a wallet balance, plus an optional funding button for an added amount, inside a square
 * ConstraintLayout whose inner sizes all follow the view's measured height. The constructor
 * inflates the layout, looks up the child views and reads the optional text size attribute. Every
 * new height seen by onMeasure is passed to applyConstraints, which moves the guideline and
 * resizes the margins and the funding button from that one number. The setters update the amount
 * text and the funding button's amount and visibility.
 */
package me.greenlight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import java.math.BigDecimal;

import me.grantland.widget.AutofitTextView;
import me.greenlight.R;
import me.greenlight.util.ViewUtils;
import me.greenlight.util.math.BigHelper;

public class WalletView extends RelativeLayout {

    FundingButton fundingButton;
    /**
     * Holds constraints cloned from gl_wallet_subview; each guideline change is made here and then
     * applied to constraintLayout.
     */
    ConstraintSet constraintSet = new ConstraintSet();
    AutofitTextView amountTextView;
    ConstraintLayout constraintLayout;
    Guideline guideline;
    /**
     * Height from the last measure pass; starting at 0 means the first pass with a non-zero height
     * always lays out the children.
     */
    private int lastMeasure = 0;

    public WalletView(Context context) {
        this(context, null);
    }

    public WalletView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WalletView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // attachToRoot is true, so the inflated children are added directly under this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.gl_wallet_view, this, true);
        constraintSet = new ConstraintSet();
        constraintSet.clone(this.getContext(), R.layout.gl_wallet_subview);
        amountTextView = findViewById(R.id.gl_wallet_amount);
        fundingButton = findViewById(R.id.gl_added_amount);
        constraintLayout = findViewById(R.id.gl_constraint_layout);
        guideline = findViewById(R.id.gl_guideline);
        loadAttrs(attributeSet);

        invalidate();
        requestLayout();
    }

    private void loadAttrs(AttributeSet attributeSet) {
        int defaultAmountSize = 0;
        TypedArray a = null;
        try {
            a = getContext()
                    .obtainStyledAttributes(attributeSet, R.styleable.WalletView, 0, 0);
            // Reads the first attribute of the WalletView styleable as a pixel size; 0 means not
            // set.
            float textSize = a.getDimensionPixelSize(0, defaultAmountSize);
            if (textSize > 0) {
                amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The max text size is set too, so autofit shrinking starts from this size and
                // never grows the text past it.
                amountTextView.setMaxTextSize(textSize);
            }
            refreshDrawableState();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * The argument is used as a dp offset from the top and converted to px. The next height change
     * in onMeasure overwrites it with height/2.8.
     */
    public void setGuideTop(int percent){
        constraintSet.setGuidelineBegin(R.id.gl_guideline,(int)ViewUtils.pxFromDp(getContext(),percent));
        constraintSet.applyTo(constraintLayout);
    }

    private void applyConstraints(int height) {
        // Places the guideline at height/2.8 from the top. For example, a height of 280 px gives
        // 100 px.
        int guidelineDistance = (int)((double)height/2.8);
        constraintSet.setGuidelineBegin(R.id.gl_guideline,guidelineDistance);
        constraintSet.applyTo(constraintLayout);
        LayoutParams params = (LayoutParams) constraintLayout.getLayoutParams();
        params.height = height;
        // Width is set to the height, so the content is always square.
        params.width = height;
        // The margin is 6% of the height; 280 px gives 16 px after truncation.
        int buffer = (int)((double)height*0.06);
        ConstraintLayout.LayoutParams amountParams = (ConstraintLayout.LayoutParams) amountTextView.getLayoutParams();
        amountParams.setMargins(buffer,0,buffer,buffer);

        //All Funding Button Stuff
        fundingButton.getLayoutParams().width = guidelineDistance;
        fundingButton.getLayoutParams().height = guidelineDistance;

        // The static amount text gets 66% of the guideline distance: 100 px gives 66 px.
        fundingButton.setStaticAmountTextWidthPx((int)( (double)guidelineDistance-0.34*(double)guidelineDistance));

        fundingButton.setCurrencySymbolLeftMargin((int)ViewUtils.pxFromDp(getContext(),2));

        // The currency and sign size is a quarter of the guideline distance after conversion by
        // ViewUtils.dpFromPx.
        int currencySize = (int)((double)ViewUtils.dpFromPx(getContext(),(int)guidelineDistance)*0.25);

        fundingButton.setCurrencySize(currencySize);
        fundingButton.setSignSize(currencySize,currencySize);

        // The layout is redrawn and relaid only at runtime, not in the layout editor preview.
        if(!isInEditMode())
        {
            invalidate();
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int WFixed = View.MeasureSpec.getSize(widthMeasureSpec);
        int HFixed = View.MeasureSpec.getSize(heightMeasureSpec);
        // The view takes exactly the sizes in the specs, whatever their mode.
        setMeasuredDimension(WFixed,HFixed);

        // The constraints are recomputed only when the height changes, so repeated measure passes
        // don't keep resetting the layout params.
        if(lastMeasure!=HFixed){
            lastMeasure = HFixed;
            applyConstraints(HFixed);
        }

        // The superclass then measures the children using the params set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAddedAmount(BigDecimal amount) {
        fundingButton.setAmount(amount);
        // A zero amount hides the button with INVISIBLE, which keeps its space in the layout, so
        // the amount text does not shift.
        if (BigHelper.eq(BigDecimal.ZERO, amount)) {
            fundingButton.setVisibility(View.INVISIBLE);
            invalidate();
        } else {
            fundingButton.setVisibility(View.VISIBLE);
            invalidate();
        }
    }

    public void clearAddedAmount() {
        fundingButton.setAmount(BigDecimal.ZERO);
        fundingButton.setVisibility(View.INVISIBLE);
    }

    public void setAmount(BigDecimal amount) {
        // The amount is always shown with a dollar sign, formatted by BigHelper.
        String amountText = BigHelper.formatCurrency("$", amount);


        amountTextView.setText(amountText);
        invalidate();
    }

    public void setButtonOnClickListener(OnClickListener listener) {
        fundingButton.setOnClickListener(listener);
    }
}
