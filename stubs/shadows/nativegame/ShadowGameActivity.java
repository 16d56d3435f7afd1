// Stand-in for the game's native libraries (cocosdenshion, helloworld: C++, not here), under
// Robolectric: robolectric.properties instruments mini.fd.game, so loading them is a no-op, and
// names this shadow, which records what the game receives through GameActivity's native methods.
package nativegame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import mini.fd.game.GameActivity;

@Implements(GameActivity.class)
public class ShadowGameActivity extends ShadowGTActivity {

    // The game's coins: what it was given as money.
    public static long coins;

    public static String rewardCode;

    public static int initPaypalResults;

    public static int adsRemovedCalls;

    @Implementation
    protected static void JavaCallCInitPaypalResult() {
        initPaypalResults++;
    }

    @Implementation
    protected static void JavaCallCtoRemoveAds() {
        adsRemovedCalls++;
    }

    @Implementation
    protected static void TransTapjoyPointsToMoney(int point) {
        coins += point;
    }

    @Implementation
    protected static void callCFuncInput(String coinCode) {
        rewardCode = coinCode;
    }
}
