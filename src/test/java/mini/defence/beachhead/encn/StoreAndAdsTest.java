/*
 * Tests the purchase, restore, ad and offer-wall paths as they reach the game through the billing
 * and offer-wall classes and the static fields of GameActivity. Coins and ad-removal calls are
 * read from ShadowGameActivity, and store requests are counted under the BillingService log tag.
 */
package mini.defence.beachhead.encn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.marketbilling.Consts;
import com.marketbilling.ResponseHandler;
import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import mini.fd.game.GameActivity;
import nativegame.ShadowGameActivity;

public class StoreAndAdsTest extends GameTest {

    @Test
    public void boughtCoinsReachTheGameOnlyWhenPaid() {
        // requestPurchase answers pcoin1 with CANCELED, so no coins may arrive until the test
        // sends a PURCHASED state itself, which must bring 120000.
        GameActivity.buyGoldbyCheckOut(1);
        idle();
        assertEquals(1, storeRequests("requestPurchase pcoin1"));
        assertEquals(0, ShadowGameActivity.coins);
        // As the store would answer once the player has paid.
        ResponseHandler.purchaseResponse(Consts.PurchaseState.PURCHASED, "pcoin1", 0L, null);
        assertEquals(120000, ShadowGameActivity.coins);
    }

    @Test
    public void buyingWithoutBillingShowsNotSupportedDialog() {
        // With billing marked unsupported, no store request is made; the dialog's negative button
        // opens the help page instead.
        GameActivity.bSuport = false;
        GameActivity.buyGoldbyCheckOut(0);
        idle();
        assertEquals(0, storeRequests("requestPurchase pcoin0"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.billing_not_supported_title),
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("https://support.example.com/en/billing", nextStarted().getDataString());
    }

    @Test
    public void purchasesAreRestoredUntilTheStoreAnswersOk() {
        // Launch restores purchases once and sets db_initialized in the activity's preferences;
        // the count is still 1 after a relaunch, so the second launch makes no restore request.
        assertEquals(1, storeRequests("restoreTransactions"));
        assertTrue(game.getPreferences(Context.MODE_PRIVATE).getBoolean("db_initialized", false));
        controller.pause().stop().destroy();
        Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(1, storeRequests("restoreTransactions"));
    }

    @Test
    public void adsShowHideAndRemoveForGood() {
        GameActivity.callJavaFunc_showOrHideAds(false, 0);
        idle();
        assertEquals(View.INVISIBLE, GameActivity.admobView.getVisibility());
        GameActivity.callJavaFunc_showOrHideAds(true, 1);
        idle();
        assertEquals(View.VISIBLE, GameActivity.admobView.getVisibility());
        // removeAds is called twice but must be reported to the game only once; after it, a
        // request to show still leaves the banner invisible.
        game.removeAds();
        game.removeAds();
        GameActivity.callJavaFunc_showOrHideAds(true, 0);
        idle();
        assertEquals(View.INVISIBLE, GameActivity.admobView.getVisibility());
        assertEquals(1, ShadowGameActivity.adsRemovedCalls);
    }

    @Test
    public void networkCheckNeedsANetworkAndNoAdReceived() {
        // True is expected only with an active network and bRecieveAd false; either condition
        // alone makes it false.
        assertTrue(GameActivity.callJavaFunc_isHaveNet());
        GameActivity.bRecieveAd = true;
        assertFalse(GameActivity.callJavaFunc_isHaveNet());
        GameActivity.bRecieveAd = false;
        ConnectivityManager connectivity =
                (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(GameActivity.callJavaFunc_isHaveNet());
    }

    @Test
    public void offerWallPointsBecomeMoneyAndAreSpent() {
        // Awarding 30 points, opening the offers and returning to the activity must credit 30
        // coins; getUpdatePoints with a negative amount must leave the coins unchanged.
        TapjoyConnect.getTapjoyConnectInstance().awardTapPoints(30, game);
        GameActivity.startTapJoy(0);
        controller.pause().resume();
        assertEquals(30, ShadowGameActivity.coins);
        // Spent: the next return from the offers finds none.
        controller.pause().resume();
        assertEquals(30, ShadowGameActivity.coins);
        game.getUpdatePoints("points", -5);
        assertEquals(30, ShadowGameActivity.coins);
    }
}
