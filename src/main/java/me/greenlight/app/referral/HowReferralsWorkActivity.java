/*
 * Screen that shows a title and body text about how referrals work; startWithContent passes both
 * in as Intent extras. onCreate injects dependencies, inflates and binds the layout, sets up the
 * toolbar with an up arrow, logs an open event and then fills in the text. Both the toolbar's home
 * button and the system back button close the screen.
 */
package me.greenlight.app.referral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import me.greenlight.R;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.di.Injectable;

public class HowReferralsWorkActivity
        extends AppCompatActivity
        implements HasAndroidInjector, Injectable
{
    /**
     * The extra keys are prefixed with the class name, so they are unlikely to clash with extras
     * meant for other screens.
     */
    private static final String EXTRA_TITLE = HowReferralsWorkActivity.class.getName() + ".TITLE";
    private static final String EXTRA_CONTENT = HowReferralsWorkActivity.class.getName() + ".CONTENT";

    @Inject GLAnalytics           analytics;
    @Inject FeatureToggle         featureToggle;
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Exposes the injected fragment injector so that fragments hosted here can be injected through
     * this activity. The raw cast widens its Fragment type parameter to Object, as
     * HasAndroidInjector requires.
     */
    @Override @SuppressWarnings("unchecked")
  public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) fragmentInjector;
    }

    @BindView(R.id.appbar)     AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)    Toolbar      toolbar;
    @BindView(R.id.content)    TextView     contentView;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs first so that analytics is set before the logEvent call below.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_how_referrals_work);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        initToolbar();

        ButterKnife.bind(this);
        
        // Clears the text so that the view stays empty when no content extra was passed.
        contentView.setText(null);

        analytics.logEvent(this, "opened-how-referrals-work", java.util.Collections.emptyMap(), java.util.Collections.emptyList(), java.util.Collections.emptyList());

        // Overwrites the text only when the extra key is present. A key holding a null value still
        // passes this check.
        if (getIntent().hasExtra(EXTRA_CONTENT))
        {
            contentView.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        }
    }

    private void initToolbar()
    {
        setSupportActionBar(toolbar);

        // Fails fast if no action bar was set, rather than letting the calls below throw
        // NullPointerException one by one.
        if (getSupportActionBar() == null)
        {
            throw new RuntimeException(
                    "getSupportActionBar() is NULL - This should never happen");
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // If the activity was started without the title extra, this passes null.
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_refresh_back_arrow);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar's up arrow reports android.R.id.home. It is sent down the same path as
            // the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed()
    {
        // finish() runs after the default back handling, so the activity closes even when that
        // handling only pops a fragment back stack entry.
        super.onBackPressed();
        finish();
    }

    /**
     * Starts this screen from the given activity with the title and body text stored as extras.
     */
    public static void startWithContent(Activity activity, String title, String content)
    {
        Intent i = new Intent(activity, HowReferralsWorkActivity.class);
        i.putExtra(HowReferralsWorkActivity.EXTRA_TITLE, title);
        i.putExtra(HowReferralsWorkActivity.EXTRA_CONTENT, content);
        activity.startActivity(i);
    }
}
