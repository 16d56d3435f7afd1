// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told the outcome of awarding points.
package com.tapjoy;

public interface TapjoyAwardPointsNotifier {
    void getAwardPointsResponse(String currencyName, int pointTotal);

    void getAwardPointsResponseFailed(String error);
}
