// Stand-in for the Google Mobile Ads SDK internal outlines com.google.android.gms.internal.ads.ts1 (not served), used by app.topics.TopicsFetcher.
package com.google.android.gms.internal.ads;

import android.adservices.topics.GetTopicsRequest;

public class ts1 {
    /** A new topics request builder. */
    public static GetTopicsRequest.Builder g() {
        return new GetTopicsRequest.Builder();
    }

    /** The builder with the SDK name; the name stays the default here. */
    public static GetTopicsRequest.Builder h(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
