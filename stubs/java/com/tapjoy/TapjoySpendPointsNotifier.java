// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told the outcome of spending points.
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
    void getSpendPointsResponse(String currencyName, int pointTotal);

    void getSpendPointsResponseFailed(String error);
}
