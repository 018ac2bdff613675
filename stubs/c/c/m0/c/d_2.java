// Stand-in for the Facebook SDK, under the obfuscated name of the shipped build: no Facebook is here.
package c.c.m0.c;

import android.net.Uri;

/** Share content: its URL. */
public abstract class d_2 {

    /**
     * Only the URL is kept here; the SDK's share content also holds a hashtag and a place.
     */
    public final Uri contentUrl;

    protected d_2(a_2 builder) {
        contentUrl = builder.contentUrl;
    }

    public abstract static class a_2 {

        Uri contentUrl;

        public a_2 a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }
    }
}
