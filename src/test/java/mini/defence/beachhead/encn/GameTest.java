package mini.defence.beachhead.encn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import mini.fd.game.GameActivity;
import nativegame.ShadowGameActivity;

/** Launches GameActivity as a phone does, with nothing yet received by the game. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    ActivityController<GameActivity> controller;
    GameActivity game;

    @Before
    public void launch() {
        ShadowGameActivity.coins = 0;
        ShadowGameActivity.rewardCode = null;
        ShadowGameActivity.initPaypalResults = 0;
        ShadowGameActivity.adsRemovedCalls = 0;
        ShadowGameActivity.videoResult = null;
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    /** Runs what the game's calls posted to the UI thread. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many times the billing stand-in logged that it got this request. */
    static long storeRequests(String msg) {
        return ShadowLog.getLogsForTag("BillingService").stream()
                .filter(log -> log.msg.equals(msg)).count();
    }

    Intent nextStarted() {
        return shadowOf(game).getNextStartedActivity();
    }
}
