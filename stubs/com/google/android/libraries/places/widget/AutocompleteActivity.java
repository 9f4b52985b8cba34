/* Stand-in for the Places SDK autocomplete screen (com.google.android.libraries.places:places 6.0.2, served, no longer has the widget). With no Places service here it offers no suggestions: it closes at once with RESULT_CANCELED, as the real screen does when the user backs out. */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
