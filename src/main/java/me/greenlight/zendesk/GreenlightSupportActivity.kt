/*
 * Extends the Zendesk help center screen with a user identity and a custom contact dialog. On
 * create it reads an optional parcelable user from the launch intent and sets it as the anonymous
 * Zendesk identity. While the screen is resumed it fetches the user's support requests into a
 * field, and pause cancels that fetch. The contact menu item opens a dialog whose entries depend
 * on two intent flags and on the fetched request count. Picking an entry either runs the base menu
 * handling or opens the phone dialer.
 */
package me.greenlight.zendesk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.afollestad.materialdialogs.MaterialDialog
import com.zendesk.service.ErrorResponse
import com.zendesk.service.SafeZendeskCallback
import com.zendesk.service.ZendeskCallback
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import me.greenlight.R
import me.greenlight.platform.core.data.user.legacy.User
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.ProviderStore
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity

class GreenlightSupportActivity : HelpCenterActivity() {
  private var requests: List<Request> = emptyList()
  private var requestsCallback: SafeZendeskCallback<List<Request>>? = null
  private fun getProviderStore(): ProviderStore? = Support.INSTANCE.provider()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    intent?.run {
      // Reads the user only when the extra is present; API 33 and later use the typed
      // getParcelableExtra, older versions the generic form.
      val user = if (hasExtra(EXTRA_USER)) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
          getParcelableExtra<User>(EXTRA_USER)
        } else {
          getParcelableExtra(EXTRA_USER, User::class.java)
        }
      } else {
        null
      }

      user?.let {
        setIdentity(it)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    supportActionBar?.run {
      // Enable the back button in the title bar
      setDisplayHomeAsUpEnabled(true)
    }

    // Set a default title
    setTitle(R.string.zendesk_support_activity_title)
  }

  override fun onResume() {
    super.onResume()

    // Cancels any callback left from an earlier resume, so a late result from it cannot overwrite
    // requests; the SafeZendeskCallback wrapper is what allows the cancel.
    requestsCallback?.cancel()
    val callback = SafeZendeskCallback(object : ZendeskCallback<List<Request>>() {
          override fun onSuccess(fetchedRequests: List<Request>?) {
            // A null result keeps the previous list, so the dialog label may still show an older
            // count.
            if (fetchedRequests != null) {
              requests = fetchedRequests
            } else {
              Timber.i("No requests fetched.")
            }
          }

          override fun onError(error: ErrorResponse) {
            Timber.e(GreenlightSupportActivity::class.java.simpleName, error)
          }
        })
    requestsCallback = callback
    getProviderStore()?.requestProvider()?.getAllRequests(callback)
  }

  override fun onPause() {
    // Cancelling before super.onPause stops the fetch from writing into requests after the screen
    // leaves the foreground.
    requestsCallback?.cancel()
    requestsCallback = null
    super.onPause()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId

    // Execution continues after finish; the home id falls to the else branch below and is also
    // passed to the base handler.
    if (android.R.id.home == id) {
      // Allow navigation back to previous screen
      finish()
    }

    val amountOfRequests = requests.size
    // The label follows the last fetch: 3 requests gives the counted my_support_requests string, 0
    // gives send_us_a_message.
    val mySupportRequests = if (amountOfRequests > 0) {
      // Show number of requests created by user
      getString(R.string.my_support_requests, amountOfRequests)
    } else {
      getString(R.string.send_us_a_message)
    }

    val contactOptions = mutableListOf<String>().apply {
      // Both flags default to true when the extra is missing or the intent is null, so both
      // entries show unless the caller turns one off.
      if (intent?.getBooleanExtra(SEND_MESSAGE_ENABLED, true) ?: true) {
        add(mySupportRequests)
      }
      if (intent?.getBooleanExtra(CUSTOMER_SUPPORT_ENABLED, true) ?: true) {
        add(getString(R.string.call_card_services))
      }
    }

    when (id) {
      R.id.contact_us_button -> {
        val dialog = MaterialDialog.Builder(this)
            .title(getString(R.string.zendesk_support_dialog_contact_us_title))
            .items(
                contactOptions
            )
            .itemsCallback { dialog, view, which, text ->
              dialog.dismiss()

              // Entries are matched by their displayed text rather than by position, since either
              // entry may be absent from the list.
              if (text == mySupportRequests ||
                  text == getString(R.string.send_us_a_message)) {
                interceptContactUs(item)
              }

              if (text == getString(R.string.call_card_services)) {
                initCall()
              }
            }

        dialog.build().show()
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  private fun setIdentity(user: User?) {
    // The name is first and last name joined by a space and trimmed, so a missing part leaves no
    // stray space; a missing email becomes an empty identifier.
    user?.let {
      // Set the user identity for Zendesk
      val identity = AnonymousIdentity.Builder()
          .withNameIdentifier(
              "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
          )
          .withEmailIdentifier(user.email.orEmpty())
          .build().also {
            Timber.i(MSG_SETTING_IDENTITY, it)
          }

      Zendesk.INSTANCE.setIdentity(identity)
    }
  }

  private fun initCall() {
    val phone = getString(R.string.support_phone_number)
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(SCHEME_TEL, phone, null))
    try {
      startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
      Timber.e(ANF_ERROR_MESSAGE, phone, intent)
    }
  }

  private fun interceptContactUs(menuItem: MenuItem) {
    super.onOptionsItemSelected(menuItem)
  }

  override fun attachBaseContext(newBase: Context) {
    // Wraps the base context with ViewPump so its interceptors apply to views this activity
    // inflates.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  companion object {
    private const val CUSTOMER_SUPPORT_ENABLED = "customer_support_enabled"
    private const val EXTRA_SHOW_CONTACT_BUTTON = "extra_show_contact_button"
    private const val EXTRA_USER = "extra_user"
    private const val MSG_SETTING_IDENTITY = "Setting Identity: %s"
    private const val SEND_MESSAGE_ENABLED = "send_message_enabled"
    private const val SCHEME_TEL = "tel"
    private const val ANF_ERROR_MESSAGE = "ANF: Dialing %s. Intent: %s"

    // Zendesk specific values
    const val PARENT_CATEGORY: Long = 204292127
    const val CHILD_CATEGORY: Long = 204292147

    /**
     * @param sendMessageEnabled indicates whether to show the send message option.
     * @param customerSupportEnabled indicates whether to show the card services option.
     */
    fun getActivityIntent(
      context: Context,
      user: User?,
      sendMessageEnabled: Boolean = true,
      customerSupportEnabled: Boolean = true
    ): Intent {
      // The user extra is put even when null; onCreate then finds the key present, reads null and
      // sets no identity.
      return Intent(context, GreenlightSupportActivity::class.java).apply {
        putExtra(EXTRA_SHOW_CONTACT_BUTTON, true)
        putExtra(EXTRA_USER, user)
        putExtra(SEND_MESSAGE_ENABLED, sendMessageEnabled)
        putExtra(CUSTOMER_SUPPORT_ENABLED, customerSupportEnabled)
      }
    }
  }
}
