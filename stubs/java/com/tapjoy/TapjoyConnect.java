// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// the connection to the offer server. There is no offer server here: the points balance that it
// keeps for this device is held in this class, 0 at first, and showOffers shows nothing.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

    private static final String CURRENCY_NAME = "points";

    private static TapjoyConnect instance;

    // What the offer server would keep for this device: it outlives a new connection.
    private static int pointTotal;

    private TapjoyEarnedPointsNotifier earnedPointsNotifier;

    public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
        instance = new TapjoyConnect();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
    }

    public void showOffers() {
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        notifier.getUpdatePoints(CURRENCY_NAME, pointTotal);
    }

    public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
        if (amount > pointTotal) {
            notifier.getSpendPointsResponseFailed("Balance too low");
            return;
        }
        pointTotal -= amount;
        notifier.getSpendPointsResponse(CURRENCY_NAME, pointTotal);
    }

    // An offer completed: the points it earns.
    public void awardTapPoints(int amount, TapjoyAwardPointsNotifier notifier) {
        pointTotal += amount;
        notifier.getAwardPointsResponse(CURRENCY_NAME, pointTotal);
        if (earnedPointsNotifier != null) {
            earnedPointsNotifier.earnedTapPoints(amount);
        }
    }
}
