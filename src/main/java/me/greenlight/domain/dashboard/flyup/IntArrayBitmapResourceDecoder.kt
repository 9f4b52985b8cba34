package me.greenlight.domain.dashboard.flyup

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

class IntArrayBitmapResourceDecoder(
    private val bitmapPool: BitmapPool
) : ResourceDecoder<IntArray, Bitmap> {
    /**
     * Every IntArray is accepted here, so size mismatches only surface in decode.
     */
    override fun handles(source: IntArray, options: Options): Boolean {
        return true
    }

    override fun decode(source: IntArray, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        return try {
            BitmapResource(Bitmap.createBitmap(source, width, height, Bitmap.Config.ARGB_8888), bitmapPool)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
