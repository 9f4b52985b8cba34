/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import zendesk.configurations.Configuration;

/**
 * The help centre screen: a plain screen that says so. Subclasses (the app's support screen) add
 * their own menu and actions.
 */
public class HelpCenterActivity extends AppCompatActivity {
    public static final String EXTRA_CATEGORIES_COLLAPSED = "zendesk_categories_collapsed";
    public static final String EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "zendesk_show_conversations_menu_button";
    public static final String EXTRA_CONTACT_US_BUTTON_VISIBLE = "zendesk_contact_us_button_visible";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Help Center");
        setContentView(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean categoriesCollapsed;
        private boolean showConversationsMenuButton = true;
        private boolean contactUsButtonVisible = true;

        public Builder withCategoriesCollapsed(boolean collapsed) {
            categoriesCollapsed = collapsed;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            showConversationsMenuButton = show;
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Intent intent(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class)
                .putExtra(EXTRA_CATEGORIES_COLLAPSED, categoriesCollapsed)
                .putExtra(EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, showConversationsMenuButton)
                .putExtra(EXTRA_CONTACT_US_BUTTON_VISIBLE, contactUsButtonVisible);
            for (Configuration configuration : configurations) configuration.addTo(intent);
            return intent;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = intent(context, configurations);
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
