/*
 * Stand-in for Scissors (com.lyft:scissors), which the Maven registry does not serve. Only the
 * members that the app calls: an ImageView that shows the picture to crop, and
 * extensions().crop()...into(file), which writes the square viewport of the view (the picture as
 * it is shown, centred) to the file in the given format and quality.
 */
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class CropView extends AppCompatImageView {

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The viewport is the largest centred square of the view. */
    public Bitmap crop() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || getDrawable() == null) {
            return null;
        }
        int side = Math.min(width, height);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(width - side) / 2f, -(height - side) / 2f);
        draw(canvas);
        return bitmap;
    }

    public Extensions extensions() {
        return new Extensions(this);
    }

    public static class Extensions {
        private final CropView cropView;

        Extensions(CropView cropView) {
            this.cropView = cropView;
        }

        public CropRequest crop() {
            return new CropRequest(cropView);
        }
    }

    public static class CropRequest {
        private final CropView cropView;
        private int quality = 100;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        CropRequest(CropView cropView) {
            this.cropView = cropView;
        }

        public CropRequest quality(int quality) {
            this.quality = quality;
            return this;
        }

        public CropRequest format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        /**
         * Writes the cropped picture to the file; nothing is written while no picture is shown.
         * The write is done before this returns, so the future it returns is already complete.
         */
        public Future<Void> into(File file) {
            Bitmap bitmap = cropView.crop();
            if (bitmap == null) {
                return CompletableFuture.completedFuture(null);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(format, quality, out);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
            return CompletableFuture.completedFuture(null);
        }
    }
}
