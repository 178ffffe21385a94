/*
 * Stand-in for discreet-app-rate (fr.nicolaspomepuy.discreetapprate), the "rate this app" prompt
 * library, which no package registry reachable here serves. It declares only the members this
 * project calls, and it is a plain stand-in: it keeps the settings and never shows a prompt.
 */
package fr.nicolaspomepuy.discreetapprate;

import android.app.Activity;

public final class AppRate {
    private final Activity activity;
    private int initialLaunchCount;
    private RetryPolicy retryPolicy;
    private String text;
    private long delay;
    private AppRateTheme theme;

    private AppRate(Activity activity) {
        this.activity = activity;
    }

    public static AppRate with(Activity activity) {
        return new AppRate(activity);
    }

    public AppRate initialLaunchCount(int initialLaunchCount) {
        this.initialLaunchCount = initialLaunchCount;
        return this;
    }

    public AppRate retryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public AppRate text(String text) {
        this.text = text;
        return this;
    }

    public AppRate delay(long delay) {
        this.delay = delay;
        return this;
    }

    public AppRate theme(AppRateTheme theme) {
        this.theme = theme;
        return this;
    }

    /** The real library may show its prompt here; this stand-in shows nothing. */
    public void checkAndShow() {
    }
}
