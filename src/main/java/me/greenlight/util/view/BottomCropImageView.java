/*
 * Image view that scales its drawable to fill the padded area and keeps the drawable's bottom edge
 * in view, cropping the top or the right side. Every constructor switches to matrix scaling, and
 * each frame change rebuilds the image matrix from the view and drawable sizes.
 */
package me.greenlight.util.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImageView extends AppCompatImageView {

    public BottomCropImageView(Context context) {
        super(context);
        setup();
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        // The image matrix set in setFrame only takes effect under the MATRIX scale type.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Without a drawable there are no intrinsic sizes to scale from, so the frame change is
        // reported unchanged.
        if (getDrawable() == null) {
            return changed;
        }

        Matrix matrix = getImageMatrix();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();

        float scale;
        // Compares aspect ratios by cross-multiplying. A relatively wider drawable is scaled to
        // the view height and cropped on the right, otherwise it is scaled to the width.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        // The source rectangle is the drawable region that fits the view at this scale, taken from
        // the bottom. A 100x400 drawable in a 100x100 view gives scale 1 and a source of
        // (0,300,100,400).
        RectF src = new RectF(0, drawableHeight - ((float) viewHeight / scale),
                (float) viewWidth / scale, drawableHeight);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);

        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);

        this.setImageMatrix(matrix);
        return changed;
    }
}
