// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: only the
// members this app calls. Requests are accepted and dropped; no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }
}
