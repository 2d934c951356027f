// Stand-in for the ads SDK, which no registry here serves and which serves no real ad here.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * BANNER has no dimensions here, while the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
