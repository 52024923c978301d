// Stand-in for the Google Mobile Ads SDK's listener: only the callback this app overrides. The
// stand-in never shows an ad, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
