/*
 * Supplies a Single's result from a picked-contact Intent. It looks up the contact behind the
 * intent's data URI with ContactsUtil.debug and the ContentResolver. It emits the contact, or an
 * error when the lookup returns null, and skips emitting if the subscriber is already disposed.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import android.content.ContentResolver
import android.content.Intent

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import me.greenlight.util.contacts.ContactInfo
import me.greenlight.util.contacts.ContactsUtil

import timber.log.Timber

internal class ContactPickSubscriber(
    private val intent: Intent,
    private val contentResolver: ContentResolver
) : SingleOnSubscribe<ContactInfo> {

    override fun subscribe(emitter: SingleEmitter<ContactInfo>) {
        // With a null intent.data, neither onSuccess nor onError is called.
        intent.data?.let { contactUri ->
            val contact = ContactsUtil.debug(contentResolver, contactUri)

            Timber.d("pick contact finished with OK: %s", contact)

            if (contact == null) {
                if (!emitter.isDisposed) {
                    emitter.onError(Exception("Contact not found"))
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(contact)
                }
            }

        }
    }

}
