/*
 * Stand-in for play-services-plus (com.google.android.gms.plus), the Google+ API, which Google
 * shut down and no package registry reachable here serves. Only the members this project calls;
 * a plain stand-in: the share intent it builds is an ordinary ACTION_SEND.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class PlusShare {
    private PlusShare() {
    }

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity launchingActivity) {
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            intent.putExtra(Intent.EXTRA_SUBJECT, uri.toString());
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
