// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told of a display ad.
package com.tapjoy;

import android.view.View;

public interface TapjoyDisplayAdNotifier {
    void getDisplayAdResponse(View adView);

    void getDisplayAdResponseFailed(String error);
}
