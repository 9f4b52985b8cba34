package me.greenlight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's GPU, which Robolectric lacks (it has no EGL): the image cropper asks it for its largest texture size
 * before it loads a photo, and this stand-in answers a plain one. Registered with
 * {@code @Config(instrumentedPackages = ["com.canhub.cropper"], shadows = [ShadowCropperGpu::class])} by the tests that
 * crop a photo.
 */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
public class ShadowCropperGpu {
    @Implementation
    protected int getMaxTextureSize() {
        return 4096;
    }
}
