// Stand-in for the Firebase Remote Config API (FirebaseRemoteConfig), which no package registry
// here serves; neither is there a Remote Config server to fetch from.
//
// What it does:
//  - setDefaultsAsync(xmlResId) reads in-app defaults from an XML resource of the form
//    <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>.
//  - fetchAndActivate() stands for the server with a local java.util.Properties file whose path is
//    the Java system property "sybevo.remoteConfigFile" (or else the environment variable
//    SYBEVO_REMOTE_CONFIG_FILE). When that file exists, its entries become the active values and
//    the Task succeeds with true; when no such file is named or it does not exist, the Task fails
//    with a FirebaseNetworkException, as a fetch with no reachable server does.
//  - getString(key) reads the active value, falling back to the default, then to "".
//  - setConfigSettingsAsync(...) keeps the settings; the minimum fetch interval is not enforced,
//    since reading a local file has no server quota to protect.
// Tasks are real com.google.android.gms.tasks Tasks; they are already complete when returned.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    /** Java system property naming the local file that stands in for the server. */
    static final String CONFIG_FILE_PROPERTY = "sybevo.remoteConfigFile";
    /** Environment variable consulted when the system property is not set. */
    static final String CONFIG_FILE_ENV = "SYBEVO_REMOTE_CONFIG_FILE";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {}

    /** The one instance of this process (Firebase keeps one per default app). */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public synchronized Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        if (settings == null) {
            return Tasks.forException(new NullPointerException("settings"));
        }
        this.settings = settings;
        Log.d(TAG, "minimum fetch interval " + settings.getMinimumFetchIntervalInSeconds()
                + " s (not enforced: values come from a local file)");
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with those of the XML resource {@code resourceId}. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed;
        try {
            parsed = readDefaultsXml(applicationContext(), resourceId);
        } catch (Exception e) {
            Log.w(TAG, "could not read the defaults resource " + resourceId, e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values of the local config file and makes them the active ones. Fails, as with no
     * server, when no file is named or the named one does not exist or cannot be read.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        File file = configFile();
        if (file == null) {
            return Tasks.forException(new FirebaseNetworkException(
                    "No Remote Config server: neither the system property " + CONFIG_FILE_PROPERTY
                            + " nor the environment variable " + CONFIG_FILE_ENV + " names a config file"));
        }
        if (!file.isFile()) {
            return Tasks.forException(new FirebaseNetworkException(
                    "No Remote Config server: the config file " + file + " does not exist"));
        }
        Properties fetched = new Properties();
        try (InputStream in = Files.newInputStream(file.toPath());
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            fetched.load(reader);
        } catch (IOException | IllegalArgumentException e) {
            return Tasks.forException(new FirebaseNetworkException(
                    "Remote Config fetch failed: cannot read " + file + ": " + e.getMessage()));
        }
        synchronized (this) {
            activeValues.clear();
            for (String key : fetched.stringPropertyNames()) {
                activeValues.put(key, fetched.getProperty(key));
            }
        }
        Log.d(TAG, "activated " + fetched.size() + " values from " + file);
        return Tasks.forResult(true);
    }

    /** The active value of {@code key}, else its default, else the empty string. */
    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = activeValues.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static File configFile() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            path = System.getenv(CONFIG_FILE_ENV);
        }
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path.trim());
    }

    private static Map<String, String> readDefaultsXml(Context context, int resourceId)
            throws Exception {
        Map<String, String> result = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = value == null ? parser.getText() : value + parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && !key.isEmpty()) {
                        result.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
        }
        return result;
    }

    /** The app's context: the default FirebaseApp's when there is one, else the running Application. */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            Context application = null;
            try {
                application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // no Android runtime to ask
            }
            if (application == null) {
                throw new IllegalStateException(
                        "No application context: FirebaseApp is not initialized and no Application is running");
            }
            return application;
        }
    }
}
