// Stand-in for the ad SDK's banner view, which no registry here serves: an empty view that
// records the last request it was asked to load, drops it when destroyed, and shows no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    /**
     * The size and ad unit id are ignored here; the SDK's banner uses them to choose its format
     * and which ads to load.
     */
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
        request = null;
    }
}
