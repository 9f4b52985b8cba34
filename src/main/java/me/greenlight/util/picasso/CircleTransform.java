package me.greenlight.util.picasso;

import android.graphics.Color;

/**
 * Crops the image to a circle, with no border: {@link CircleTransformWithColor} with an invisible one.
 */
public class CircleTransform extends CircleTransformWithColor {

    public CircleTransform() {
        super(Color.TRANSPARENT, 0f);
    }

    public static CircleTransform create() {
        return new CircleTransform();
    }

    @Override public String key() {
        return "circle";
    }
}
