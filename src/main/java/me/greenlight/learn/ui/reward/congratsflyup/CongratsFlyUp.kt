/*
 * Shows a congratulations dialog filled from the first state of CongratsFlyUpViewModel and lets
 * the user share a message through the system chooser. show reads that state, logs the view and
 * passes its fields to setData, which binds the image, the texts, a linked description and the
 * button. A button tap is logged, the state is read again, and showShareIntent is called.
 * showShareIntent registers a receiver for the chooser's callback and launches the chooser through
 * the registered result launcher. The receiver logs the chosen app's package and unregisters
 * itself; dismiss also unregisters it and tolerates one that is already gone.
 */
package me.greenlight.learn.ui.reward.congratsflyup

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import me.greenlight.common.utils.GLLog
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FlyUpCongratsModalBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class CongratsFlyUp(
    private val context: Context,
    registry: ActivityResultRegistry,
    var profileType: String,
    internal val congratsFlyUpViewModel: CongratsFlyUpViewModel,
    var onActivityResult: ((Boolean) -> Unit)? = null,
) {
    private val binding: FlyUpCongratsModalBinding =
        FlyUpCongratsModalBinding.inflate(LayoutInflater.from(context))
    private val dialog = AlertDialog.Builder(context).create()

    /**
     * Registered in the constructor under a fixed key. Only RESULT_OK maps to true, any other
     * result code maps to false, and the result is dropped when onActivityResult is null.
     */
    private val activityForResult =
        registry.register(
            REGISTRY_KEY,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResult?.let {
                it(
                    when(result.resultCode){
                        Activity.RESULT_OK -> true
                        else -> false

                    },
                )
            }
        }

    init {
        dialog.setView(binding.root)
        // A transparent window background means only the inflated layout is drawn, without the
        // dialog's default window background.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    fun setData(
        image: String,
        title: String,
        subtitle: String,
        buttonText: String
    ) {
        // Glide shows the placeholder until the image has loaded into the view.
        Glide.with(context)
            .load(image)
            .placeholder(R.drawable.level_up_place_holder)
            .into(binding.imageViewBackground)

        // A blank value keeps the text the layout already holds; for example, an empty title
        // leaves the layout's title in place.
        if (title.isNotBlank()) {
            binding.textViewTitle.text = title
        }
        if (subtitle.isNotBlank()) {
            binding.textViewBody.text = subtitle
        }
        if (buttonText.isNotBlank()) {
            binding.buttonAction.text = buttonText
        }
        // setOnClickListener replaces any earlier listener, so calling setData again does not
        // stack tap handlers.
        binding.buttonAction.setOnClickListener {
            congratsFlyUpViewModel.dispatch(CongratsFlyUpUserAction.LogCTAEvent)
            try {
                // blockingFirst waits on the UI thread until the state emits. A failed cast, or a
                // stream that ends without emitting, lands in the catch, and the dialog still
                // closes.
                val blockingFirst = congratsFlyUpViewModel.state.blockingFirst() as CongratsFlyUpViewState
                showShareIntent(shareMessage = blockingFirst.shareMessage)
            } catch (e: Exception) {
                GLLog.d(TAG,  e.message ?: "CongratsFlyUpViewModel state is empty.")
            }
            // Only the dialog is closed: the receiver stays registered until the chooser reports
            // the picked app.
            dialog.dismiss()
        }

        // The description is reset from the string resource on every call, then rewritten with
        // spans by makeLink.
        binding.textViewDescription.text = context.getString(R.string.congrats_default_description)
        makeLink(binding.textViewDescription.text.toString())
    }

    private fun makeLink(descriptionText: String) {
        val descriptionPattern = context.getString(R.string.congrats_default_description_link_pattern)
        val spannableString = SpannableString(descriptionText)
        val pattern: Pattern = Pattern.compile(descriptionPattern)
        val matcher: Matcher = pattern.matcher(spannableString)
        // Each match of the resource pattern becomes a clickable span; if nothing matches, the
        // text stays plain.
        while (matcher.find()) {
            val clickableTextColor = context.getColor(R.color.gray_text)
            val clickableText = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the link resource in whichever app handles ACTION_VIEW for that URI.
                    val linkToWebView = context.getString(R.string.congrats_default_description_link)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToWebView))
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = clickableTextColor
                    ds.isUnderlineText = true
                }
            }

            spannableString.setSpan(
                clickableText,
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.textViewDescription.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight hides
        // the tint otherwise drawn over the tapped span.
        binding.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewDescription.highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    }


    fun showShareIntent(shareMessage: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        // This event is logged with an empty channel before any app is chosen; the receiver logs a
        // second event that carries the chosen package.
        congratsFlyUpViewModel.dispatch(
            CongratsFlyUpUserAction.LogAppSelectedEvent(
                "",
                profileType = profileType,
                learnProfileId = LearnSDK.returnLearnProfileId()
            )
        )
        // The exported flag exists from Android 13 and is required from Android 14 for a receiver
        // registered at run time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(BROADCAST_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(BROADCAST_ACTION))
        }

        // Bound to this package, as Android 14 refuses a mutable PendingIntent on an implicit intent.
        val broadcastIntent = Intent(BROADCAST_ACTION).setPackage(context.packageName)
        // FLAG_MUTABLE lets the system add EXTRA_CHOSEN_COMPONENT to the broadcast.
        // FLAG_UPDATE_CURRENT, together with the fixed request code, makes every share reuse and
        // update one PendingIntent.
        val pending: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // we need this part for Android 12 or newer
            PendingIntent.getBroadcast(context, BROADCAST_REQUEST_CODE, broadcastIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, BROADCAST_REQUEST_CODE, broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // When an app is picked, the chooser sends this pending broadcast, and that broadcast is
        // what reaches the receiver.
        val shareIntent = Intent.createChooser(sendIntent, "", pending.intentSender)

        // The chooser is launched only when some activity accepts the text/plain send intent.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            activityForResult.launch(shareIntent)
        }
    }

    fun show() {
        val blockingFirst = congratsFlyUpViewModel.state.blockingFirst()
        congratsFlyUpViewModel.dispatch(
            CongratsFlyUpUserAction.LogModalViewedEvent(
            message = (blockingFirst as CongratsFlyUpViewState).description,
            profileType = profileType
        ))
        setData(
            blockingFirst.image,
            blockingFirst.title,
            blockingFirst.subtitle,
            blockingFirst.buttonText,
        )
        dialog.show()
    }

    fun dismiss() {
        try {
            // Throws IllegalArgumentException when the receiver is not registered, for example
            // after onReceive has already removed it or when no share was ever started.
            context.unregisterReceiver(receiver)
        }catch (e: IllegalArgumentException) {
            GLLog.d(TAG, e.message.toString())
        }
        dialog.dismiss()
    }

    /**
     * Lazy, so one receiver instance is reused by every registration in showShareIntent and every
     * unregistration in dismiss.
     */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.apply {
                    getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.let {
                        congratsFlyUpViewModel.dispatch(
                            CongratsFlyUpUserAction.LogAppSelectedEvent(
                                channel = it.packageName,
                                profileType = profileType,
                                learnProfileId = LearnSDK.returnLearnProfileId()
                            )
                        )
                    }
                }
                // Unregisters after one callback, so no further broadcast is received until
                // showShareIntent registers the receiver again.
                context?.unregisterReceiver(this)
            }
        }
    }

    companion object {
        private const val BROADCAST_ACTION = "me.greenlight.SHARE"
        private const val BROADCAST_REQUEST_CODE = 100
        private const val TAG = "CongratsFlyUpDialog"
        private const val REGISTRY_KEY = "REGISTRY_KEY"

    }

}
