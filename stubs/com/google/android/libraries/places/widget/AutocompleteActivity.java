/* Stand-in for the Places SDK autocomplete screen (com.google.android.libraries.places:places 6.0.2, served, no longer has the widget): a search field whose text is looked up in the Places web service's autocomplete (maps.googleapis.com, here the backend stand-in); a tapped suggestion closes it with RESULT_OK and the place's id, backing out with RESULT_CANCELED. */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.libraries.places.api.model.Place;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private LinearLayout suggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        suggestions = new LinearLayout(this);
        suggestions.setOrientation(LinearLayout.VERTICAL);
        screen.addView(search);
        screen.addView(suggestions);
        setContentView(screen);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { lookUp(s.toString()); }
        });
    }

    /** Asks the web service for the places that match [input], off the main thread, and lists them. */
    private void lookUp(String input) {
        Intent request = getIntent();
        String country = request.getStringExtra(Autocomplete.EXTRA_COUNTRY);
        Uri.Builder uri = Uri.parse("https://maps.googleapis.com/maps/api/place/autocomplete/json").buildUpon()
                .appendQueryParameter("input", input);
        if (request.getStringExtra(Autocomplete.EXTRA_TYPE_FILTER) != null) {
            uri.appendQueryParameter("types", request.getStringExtra(Autocomplete.EXTRA_TYPE_FILTER).toLowerCase());
        }
        if (country != null) {
            uri.appendQueryParameter("components", "country:" + country.toLowerCase());
        }
        new Thread(() -> {
            try (InputStream in = new URL(uri.build().toString()).openStream()) {
                JSONArray predictions = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optJSONArray("predictions");
                runOnUiThread(() -> show(predictions != null ? predictions : new JSONArray()));
            } catch (Exception e) {
                runOnUiThread(() -> show(new JSONArray()));
            }
        }).start();
    }

    private void show(JSONArray predictions) {
        suggestions.removeAllViews();
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject prediction = predictions.optJSONObject(i);
            TextView row = new TextView(this);
            row.setText(prediction.optString("description"));
            row.setOnClickListener(v -> {
                Place place = Place.builder().setId(prediction.optString("place_id"))
                        .setFormattedAddress(prediction.optString("description")).build();
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
                finish();
            });
            suggestions.addView(row);
        }
    }
}
