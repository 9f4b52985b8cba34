/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package zendesk.support.guide;

import zendesk.configurations.Configuration;

/** The article screen; only its configuration builder is used. */
public final class ViewArticleActivity {
    private ViewArticleActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Configuration config() {
            return new ArticleConfiguration(contactUsButtonVisible);
        }
    }

    /** The article screen's options. */
    public static final class ArticleConfiguration implements Configuration {
        public static final String EXTRA_ARTICLE_CONTACT_US_BUTTON_VISIBLE = "zendesk_article_contact_us_button_visible";
        private final boolean contactUsButtonVisible;

        ArticleConfiguration(boolean contactUsButtonVisible) {
            this.contactUsButtonVisible = contactUsButtonVisible;
        }

        @Override
        public void addTo(android.content.Intent intent) {
            intent.putExtra(EXTRA_ARTICLE_CONTACT_US_BUTTON_VISIBLE, contactUsButtonVisible);
        }
    }
}
