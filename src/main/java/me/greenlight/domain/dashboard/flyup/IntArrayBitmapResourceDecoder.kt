package me.greenlight.domain.dashboard.flyup

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import kotlin.math.sqrt

class IntArrayBitmapResourceDecoder(
    private val bitmapPool: BitmapPool
) : ResourceDecoder<IntArray, Bitmap> {
    /**
     * Every IntArray is accepted here; decode reads it as the square QR matrix that the loader
     * encodes, whose side can differ from the target's.
     */
    override fun handles(source: IntArray, options: Options): Boolean {
        return true
    }

    override fun decode(source: IntArray, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        val side = sqrt(source.size.toDouble()).toInt()
        return try {
            BitmapResource(Bitmap.createBitmap(source, side, side, Bitmap.Config.ARGB_8888), bitmapPool)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
