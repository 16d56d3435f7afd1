// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told of a featured app.
package com.tapjoy;

public interface TapjoyFeaturedAppNotifier {
    void getFeaturedAppResponse(TapjoyFeaturedAppObject featuredApp);

    void getFeaturedAppResponseFailed(String error);
}
