// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told the points balance.
package com.tapjoy;

public interface TapjoyNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
