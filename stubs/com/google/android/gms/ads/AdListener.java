// Stand-in for the ads SDK, which no registry here serves and which serves no real ad here.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad has loaded. */
    public void b() {
    }
}
