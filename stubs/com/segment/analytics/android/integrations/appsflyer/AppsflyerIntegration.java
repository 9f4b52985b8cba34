/* Stand-in for the Segment AppsFlyer integration (com.appsflyer:segment-android-integration, not served by the
   registry): only the members the app calls. It forwards nothing to AppsFlyer; Segment skips it. */
package com.segment.analytics.android.integrations.appsflyer;

import android.content.Context;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.deeplink.DeepLinkListener;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public final class AppsflyerIntegration {
    /** Listener for AppsFlyer's attribution callbacks. */
    public interface ExternalAppsFlyerConversionListener extends AppsFlyerConversionListener {
    }

    /** Listener for AppsFlyer's deep link callbacks. */
    public interface ExternalDeepLinkListener extends DeepLinkListener {
    }

    /** Creates no integration, so Segment sends nothing to AppsFlyer. */
    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return null;
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };

    private AppsflyerIntegration() {
    }

    /** Nothing is forwarded to AppsFlyer, so there is nothing to hold back or start. */
    public static void setManualMode(boolean manual) {
    }

    public static void startAppsFlyer(Context context) {
    }
}
