// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told of an offer video.
package com.tapjoy;

public interface TapjoyVideoNotifier {
    void videoReady();

    void videoError(int statusCode);

    void videoComplete();
}
