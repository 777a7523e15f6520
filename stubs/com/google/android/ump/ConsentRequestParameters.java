// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentRequestParameters (UMP, not served here).
package com.google.android.ump;

/** Parameters of a consent info request; none are set here. */
public class ConsentRequestParameters {
    protected ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
