/*
 * Reads a remote JSON file naming the minimum Android version and emits whether the installed
 * build should update. Each subscription builds a fresh Retrofit client for the stage or
 * production storage bucket, fetches min_versions.json, turns it through the shared Transformers2
 * steps into a MinVersion, and maps that to a Boolean. An error while building the client, or an
 * error later in the stream, yields false instead.
 */
package me.greenlight.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Locale;

import me.greenlight.BuildConfig;
import me.greenlight.Env;
import me.greenlight.util.rx.transformer.Transformers2;
import me.greenlight.util.text.SemVersion;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import timber.log.Timber;

public class VersionChecker {
    private static final String TAG = "VersionChecker";
    /**
     * Dates in the parsed JSON use the UTC adapter; MinVersion itself holds only a string.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new UTCDateTypeAdapter())
            .create();

    private static String baseUrl() {
        String bucket;
        // Every non-production environment reads the stage bucket.
        if (!Env.INSTANCE.isProduction()) {
            bucket = "example-stage";
        } else {
            bucket = "example-prod";
        }
        return String.format(Locale.US, "https://%s.s3-accelerate.amazonaws.com/", bucket);
    }

    public static Observable<Boolean> hasUpdate() {
        // defer postpones building the client until subscription, so builder exceptions land in
        // the catch below and become a single false.
        return Observable.defer(() -> {
            try {
                // After apiCall the stream carries MinVersion values, which is what the map below
                // takes.
                return new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                        .create(VersionApi.class)
                        .minVersions()
                        .compose(Transformers2.Companion.apiCall())
                        .compose(Transformers2.Companion.applySchedulers())
                        .map(new Function<MinVersion, Boolean>() {
                            @Override
                            public Boolean apply(MinVersion result) throws Exception {
                                Timber.tag(TAG).d("Result: %s", result);
                                return result.hasUpdate();
                            }
                        })
                        .onErrorReturn(throwable -> false);
            } catch (Exception x) {
                return Observable.just(false);
            }
        });
    }

    static final class MinVersion {
        @SerializedName("android")
        private String newVersion;

        /**
         * No update when the remote string equals the build's version code exactly, ignoring case.
         * Otherwise SemVersion.isNewer compares the version name with the remote string.
         */
        public boolean hasUpdate() {
            Timber.tag(TAG).i("%s vs. %s", BuildConfig.VERSION_NAME, newVersion);
            if (String.valueOf(BuildConfig.VERSION_CODE).equalsIgnoreCase(newVersion)) {
                return false;
            }
            return SemVersion.isNewer(BuildConfig.VERSION_NAME, newVersion);
        }
    }

    interface VersionApi {
        /**
         * The path is relative to baseUrl, so the file sits at the bucket root.
         */
        @GET("min_versions.json")
        Observable<Result<MinVersion>> minVersions();
    }
}
