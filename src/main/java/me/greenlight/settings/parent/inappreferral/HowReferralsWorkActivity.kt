/*
 * Shows an explanation screen whose toolbar title and body text come from intent extras. Callers
 * open it through startWithContent, which packs both extras under private keys. onCreate inflates
 * the binding, logs an analytics event and then fills the toolbar and text from the intent. The
 * toolbar's up arrow goes through the same path as the system back action.
 */
package me.greenlight.settings.parent.inappreferral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsActivityHowReferralsWorkBinding

@AndroidEntryPoint
class HowReferralsWorkActivity : Hilt_HowReferralsWorkActivity() {
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: SettingsActivityHowReferralsWorkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and both setUp methods, since all of them
        // read its views.
        binding = SettingsActivityHowReferralsWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics.logEvent("opened-how-referrals-work")
        setUpToolbar()
        setUpContent()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarHowReferralsWork)
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            // The title comes from the extra each time the screen is created, and is null if the
            // extra was never put.
            it.title = intent.getStringExtra(EXTRA_TITLE)
            it.setHomeAsUpIndicator(R.drawable.ic_refresh_back_arrow)
        }
    }

    private fun setUpContent() {
        // Without the extra, the text from the layout is kept. If the key was put with a null
        // value, hasExtra is still true and the text is set to null.
        if (intent.hasExtra(EXTRA_CONTENT)) {
            binding.textViewReferralsExplanation.text = intent.getStringExtra(EXTRA_CONTENT)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home id is the toolbar's up arrow, which is enabled in setUpToolbar.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        private const val EXTRA_TITLE = "HowReferralsWorkActivity.TITLE"
        private const val EXTRA_CONTENT = "HowReferralsWorkActivity.CONTENT"

        /**
         * The title is required, but the content may be null; a null still stores the key, which
         * setUpContent then treats as present.
         */
        fun startWithContent(activity: Activity, title: String, content: String?) {
            val intent = Intent(activity, HowReferralsWorkActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_CONTENT, content)
            activity.startActivity(intent)
        }
    }
}
