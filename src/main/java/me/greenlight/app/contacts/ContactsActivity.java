/*
 * Hosts a contact picker. Callers build the launch intent with pickEmail or pickPhone, which set a
 * boolean extra that onCreate reads to build the ContactsFragment. The fragment is shown only once
 * READ_CONTACTS is granted, either right away or after the permission result arrives. The fragment
 * reports back through the ContactsCallback methods, which set a result and finish, and callers
 * read the picked strings with getContactsFromResult. Back navigation, from the system or from the
 * toolbar's up button, finishes with RESULT_CANCELED.
 */
package me.greenlight.app.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.R;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;

import javax.inject.Inject;

import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.di.Injectable;

import timber.log.Timber;

public class ContactsActivity extends AppCompatActivity implements ContactsFragment.ContactsCallback,
    HasAndroidInjector, Injectable {

  /**
   * Request code checked in onRequestPermissionsResult, so only the answer to this contacts
   * request shows the list or takes the denial path.
   */
  private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
  /**
   * The keys are prefixed with the class name so they do not clash with other extras in the same
   * intent. The static builders and getContactsFromResult use these same constants, so changing
   * one side breaks the round trip.
   */
  private static final String EXTRA_PICK_EMAIL =
      ContactsActivity.class.getName() + ".CONTACT_PICK_EMAIL";
  private static final String EXTRA_PICK_RESULT =
      ContactsActivity.class.getName() + ".CONTACT_PICK_RESULT";

  @BindView(me.greenlight.R.id.appBarLayout) AppBarLayout appBarLayout;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject FeatureToggle featureToggle;

  /**
   * Created in onCreate before the permission check, so the later permission callback can show
   * this same instance.
   */
  ContactsFragment contactsFragment;

  @Override
  @SuppressWarnings("unchecked")
  public AndroidInjector<Object> androidInjector() {
    // The raw cast lets the fragment injector serve as the Object injector that HasAndroidInjector
    // requires, and the unchecked warning is suppressed above.
    return (AndroidInjector) fragmentInjector;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, so fragmentInjector is set before any fragment
    // restored during super.onCreate asks this activity for an injector.
    AndroidInjection.inject(this);
    setContentView(me.greenlight.R.layout.activity_contacts);
    // Binding needs the inflated layout, so it must follow setContentView. The toolbar used by
    // initToolbar comes from here.
    ButterKnife.bind(this);
    super.onCreate(savedInstanceState);

    initToolbar();

    final Intent intent = getIntent();
    // A missing extra defaults to false, the same phone mode that pickPhone sets explicitly.
    final boolean pickEmail = intent.getBooleanExtra(EXTRA_PICK_EMAIL, false);
    Timber.d("onCreate() called with: pickEmail = [" + pickEmail + "]");
    contactsFragment = ContactsFragment.newInstance(pickEmail);
    // Without permission this only asks for it, and the fragment is shown later from
    // onRequestPermissionsResult.
    requestContacts();
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(getString(me.greenlight.R.string.contacts_refer_a_friend_title));
      getSupportActionBar().setHomeAsUpIndicator(me.greenlight.R.drawable.ic_refresh_back_arrow);
    } else {
      // Fails at once, because the screen has no other way to show its title or up arrow.
      throw new RuntimeException("getSupportActionBar() is NULL - This should never happen");
    }
  }

  /**
   * Replaces whatever is in the fragment container. The animate flag only decides whether the
   * change goes on the back stack. After state is saved, a state-losing commit is used. If a
   * commit throws, nothing is shown.
   */
  protected void addToBackStack(Fragment detailFragment, boolean animate) {
    if (!isFinishing()) {
      FragmentTransaction beginTransaction =
          getSupportFragmentManager().beginTransaction();
      beginTransaction.replace(me.greenlight.R.id.fragment, detailFragment, null);
      if (animate) {
        beginTransaction.addToBackStack(null);
      }

      try {
        // After the manager has saved state, a plain commit throws, so the state-losing variant is
        // picked directly.
        if (getSupportFragmentManager().isStateSaved()) {
          beginTransaction.commitAllowingStateLoss();
        } else {
          beginTransaction.commit();
        }
      } catch (IllegalStateException e) {
        try {
          beginTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException ee) {
          // ignoring for now
        }
      }
    }
  }

  private void requestContacts() {
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_GRANTED) {

      ActivityCompat.requestPermissions(this,
          new String[] { Manifest.permission.READ_CONTACTS },
          PERMISSIONS_REQUEST_READ_CONTACTS);
    } else {
      addToBackStack(contactsFragment, false);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions,
      int[] grantResults) {
    if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
      // An empty result array, which Android delivers when the request is interrupted, is treated
      // as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        addToBackStack(contactsFragment, false);
      } else {
        Timber.tag("Permissions").e("Access denied");
        // Denial ends the screen through the same callback that the fragment can also use.
        onDeniedPermissions();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow goes through onBackPressed, so both exits return RESULT_CANCELED.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // finish is called whatever super did, so one back press always closes the screen with
    // RESULT_CANCELED.
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void onPickedContacts(ArrayList<String> contacts) {
    final Intent intent = new Intent();
    // Stored under EXTRA_PICK_RESULT, which getContactsFromResult reads back.
    intent.putStringArrayListExtra(EXTRA_PICK_RESULT, contacts);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onDeniedPermissions() {
    // Denial returns RESULT_OK with an intent that has no EXTRA_PICK_RESULT, so
    // getContactsFromResult gives null instead of a list.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  public static ArrayList<String> getContactsFromResult(Intent data) {
    // Returns null when the extra is absent, as after a denial. data must be non-null because it
    // is dereferenced here.
    if (data.hasExtra(EXTRA_PICK_RESULT)) {
      return data.getStringArrayListExtra(EXTRA_PICK_RESULT);
    }
    return null;
  }

  public static Intent pickEmail(Activity activity) {
    final Intent intent = new Intent(activity, ContactsActivity.class);
    // Both builders set EXTRA_PICK_EMAIL: true selects email mode in the fragment and false
    // selects phone mode.
    intent.putExtra(EXTRA_PICK_EMAIL, true);
    return intent;
  }

  public static Intent pickPhone(Activity activity) {
    final Intent intent = new Intent(activity, ContactsActivity.class);
    intent.putExtra(EXTRA_PICK_EMAIL, false);
    return intent;
  }
}
