/*
 * Shows one image full screen in a TouchImageView, loaded with Picasso from a URI string in the
 * launching intent. A toolbar's up arrow acts as back.
 */
package me.greenlight.app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.squareup.picasso.Picasso

import me.greenlight.R
import me.greenlight.widget.TouchImageView

import timber.log.Timber

class FullScreenImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        initToolbar()

        // Only failures thrown right away land here, such as a missing extra. Picasso's into()
        // finishes the load asynchronously, so later load errors do not close the activity.
        try {
            val imageUri = Uri.parse(intent.getStringExtra(KEY_IMAGE_URI))
            Picasso.get()
                .load(imageUri)
                .into(findViewById<TouchImageView>(R.id.full_screen_image))
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            finish()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow_on_dark)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is treated exactly like back, so it returns to whatever screen started this one.
        onBackPressed()
        return true
    }

    companion object {
        private val TAG = FullScreenImageActivity::class.java.simpleName
        const val KEY_IMAGE_URI = "KEY_IMAGE_URI"

        /**
         * Callers should build the launch intent here so the URL sits under KEY_IMAGE_URI, the key
         * onCreate reads.
         */
        fun getActivityIntent(fromActivity: FragmentActivity, imageUrl: String): Intent =
            Intent(fromActivity, FullScreenImageActivity::class.java)
                .apply { putExtra(KEY_IMAGE_URI, imageUrl) }
    }
}
