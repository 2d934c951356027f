// Stand-in for the ads SDK, which no registry here serves and which serves no real ad here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
