/*
 * Hosts the contact picker. A caller starts it with an intent from pickEmail or pickPhone; that
 * boolean extra is passed to ContactsFragment.newInstance. onCreate builds the fragment but shows
 * it only once READ_CONTACTS is granted, either at once or in the permission callback. The
 * fragment reports back through ContactsCallback. Picked strings return as RESULT_OK with a
 * string-list extra that getContactsFromResult reads. Back and up give RESULT_CANCELED, and a
 * refused permission finishes with RESULT_OK and an intent without that extra.
 */
package me.greenlight.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import me.greenlight.contacts.databinding.ContactsActivityBinding;
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

import timber.log.Timber;

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
public class ContactsActivity extends Hilt_ContactsActivity
    implements ContactsFragment.ContactsCallback {

  /**
   * Matched in onRequestPermissionsResult. Results for any other request code are ignored.
   */
  private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
  /**
   * Extra keys are prefixed with the class name so they cannot collide with other extras on the
   * same intent.
   */
  private static final String EXTRA_PICK_EMAIL =
      ContactsActivity.class.getName() + ".CONTACT_PICK_EMAIL";
  private static final String EXTRA_PICK_RESULT =
      ContactsActivity.class.getName() + ".CONTACT_PICK_RESULT";

  /**
   * Built in onCreate whether or not permission is granted, so the permission callback can show it
   * later.
   */
  ContactsFragment contactsFragment;
  private ContactsActivityBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {


    // initToolbar reads binding.toolbarContacts, so the binding must be inflated before it runs.
    binding = ContactsActivityBinding.inflate(getLayoutInflater());
    View v = binding.getRoot();

    setContentView(v);

    super.onCreate(savedInstanceState);

    initToolbar();

    // When the extra is absent it defaults to false, which is the same as launching through
    // pickPhone.
    final boolean pickEmail = getIntent().getBooleanExtra(EXTRA_PICK_EMAIL, false);

    Timber.d("onCreate() called with: pickEmail = [" + pickEmail + "]");

    contactsFragment = ContactsFragment.newInstance(pickEmail);
    requestContacts();
  }

  private void initToolbar() {
    setSupportActionBar(binding.toolbarContacts);

    // Fails fast if the layout's toolbar did not become the action bar. Every call below assumes
    // it exists.
    if (getSupportActionBar() == null) {
      throw new RuntimeException("getSupportActionBar() is NULL - This should never happen");
    }

    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    getSupportActionBar().setTitle(getString(R.string.contacts_refer_a_friend_title));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_refresh_back_arrow);
  }

  /**
   * Replaces whatever is in the container. The transaction goes on the back stack only when anim
   * is true. If state was already saved, the lossy commit is used instead; if a commit throws, the
   * transaction is dropped.
   */
  protected void addToBackStack(
      @NonNull Fragment fragment,
      boolean anim
  ) {
    // Skips the transaction for an activity that is already finishing.
    if (isFinishing()) return;

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frameLayout_contacts_container, fragment, null);
    // Both callers pass false, so the contacts fragment replaces the container without a
    // back-stack entry, and back leaves the activity instead of popping it.
    if (anim) {
      transaction.addToBackStack(null);
    }
    try {
      if (getSupportFragmentManager().isStateSaved()) {
        transaction.commitAllowingStateLoss();
      } else {
        transaction.commit();
      }
    } catch (IllegalStateException ex) {
      try {
        transaction.commitAllowingStateLoss();
      } catch (IllegalStateException e) {
        // cannot commit after SaveInstanceState
      }
    }
  }

  private void requestContacts() {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_CONTACTS },
          PERMISSIONS_REQUEST_READ_CONTACTS);
    } else {
      addToBackStack( contactsFragment, false);
    }
  }



  @Override
  public void onRequestPermissionsResult(final int requestCode,
                                         @NonNull final String[] permissions,
                                         @NonNull final int[] grantResults) {
    if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
      // An empty grantResults array, as happens when the request is interrupted, is treated as a
      // denial.
      if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        addToBackStack(contactsFragment, false);
      } else {
        Timber.tag("Permissions").e("Access denied");
        onDeniedPermissions();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow is routed through onBackPressed, so it also cancels.
        onBackPressed();
        return true;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Back always ends with RESULT_CANCELED and no data intent.
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void onPickedContacts(ArrayList<String> data) {
    Intent resultIntent = new Intent();
    // Stored under EXTRA_PICK_RESULT, the key getContactsFromResult checks.
    resultIntent.putStringArrayListExtra(EXTRA_PICK_RESULT, data);
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  @Override
  public void onDeniedPermissions() {

    // The result is still RESULT_OK, but the intent has no pick extra, so getContactsFromResult
    // returns null for it.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  /**
   * Expects a non-null intent. It returns null when the pick extra is missing, as after a
   * permission denial.
   */
  public static @Nullable ArrayList<String> getContactsFromResult(final Intent result) {
    if (result.hasExtra(EXTRA_PICK_RESULT)) {
      return result.getStringArrayListExtra(EXTRA_PICK_RESULT);
    }
    return null;
  }

  public static Intent pickEmail(Activity activity) {
    Intent i = new Intent(activity, ContactsActivity.class);
    i.putExtra(EXTRA_PICK_EMAIL, true);
    return i;
  }

  public static Intent pickPhone(Activity activity) {
    Intent i = new Intent(activity, ContactsActivity.class);
    // Setting false explicitly has the same effect as omitting the extra.
    i.putExtra(EXTRA_PICK_EMAIL, false);
    return i;
  }


}
