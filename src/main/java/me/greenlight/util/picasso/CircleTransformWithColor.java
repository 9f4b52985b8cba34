/*
 * Turns a bitmap into a circular image with a colored ring, as a Picasso transformation. The
 * center square of the source is cropped, painted as a filled circle through a shader, then
 * stroked with the border color; key() tells the cached results apart by color and border.
 */
package me.greenlight.util.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformWithColor implements Transformation {
    private final int aRGBColor;
    private final float border;

    public CircleTransformWithColor(int aRGBColor, float border) {
        this.aRGBColor = aRGBColor;
        this.border = border;
    }
    @Override
    public Bitmap transform(Bitmap source) {
        // Center crop to the shorter side: a 300x200 source gives size 200, x 50 and y 0.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can hand back the source itself, which must not be recycled here because it
        // is still drawn from.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);

        paint.setAntiAlias(true);
        paint.setColor(aRGBColor); // border color
        paint.setStrokeWidth(border); // border width
        // The radius is inset by half the stroke width so the whole ring stays inside the bitmap:
        // r 100 and border 4 stroke from 96 to 100.
        canvas.drawCircle(r, r, r - border / 2, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override public String key() {
        return "circle-color(color=" + aRGBColor + ",border=" + border + ")";
    }
}
