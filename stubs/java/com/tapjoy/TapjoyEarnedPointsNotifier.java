// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// told of points earned.
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
    void earnedTapPoints(int amount);
}
