/*
 * Tests what the game screen sets up at launch and the GameActivity and GTActivity calls that
 * answer the native game with dialogs, intents, device facts, prices and lifecycle work. Each test
 * starts on the fresh activity that GameTest launches. Calls that return a value are checked at
 * once, and dialog results are checked after idle(). latestMessage reads the text of the newest
 * AlertDialog so the reward tests can compare whole strings.
 */
package mini.defence.beachhead.encn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import mini.fd.game.GameActivity;
import mini.fd.game.payInfo;
import nativegame.ShadowGameActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import peldelin.AddOn.GTActivity;
import peldelin.AddOn.Video.VideoManager;

public class GameScreenTest extends GameTest {

    /**
     * Launch must leave the GL view at child 1 shown, the video view at child 2 gone until a video
     * plays and the ad banner shown, with billing, the offer wall and payment info set up.
     */
    @Test
    public void startShowsGlViewHiddenVideoAdAndInitsStores() {
        ViewGroup frame = game.findViewById(R.id.framelayout1);
        View gl = frame.getChildAt(1);
        View video = frame.getChildAt(2);
        assertTrue(gl instanceof Cocos2dxGLSurfaceView);
        assertEquals(View.VISIBLE, gl.getVisibility());
        assertTrue(video instanceof VideoManager);
        assertEquals(View.GONE, video.getVisibility());
        assertTrue(GameActivity.admobView.isShown());
        assertEquals(1, ShadowGameActivity.initPaypalResults);
        assertTrue(GameActivity.bSuport);
        assertNotNull(TapjoyConnect.getTapjoyConnectInstance());
        assertEquals(Locale.getDefault().getCountry(), payInfo.curCtry);
        assertEquals(Build.MODEL, payInfo.curDevice);
    }

    @Test
    public void rewardResultDialogsEndWithTheNumber() {
        // Each message is the string resource with the number appended and no separator, so 500
        // gives the reward_ok_msg text followed by 500.
        GameActivity.callJavaFunc_rewardInputOk(500);
        idle();
        assertEquals(game.getString(R.string.reward_ok_msg) + "500", latestMessage());
        GameActivity.callJavaFunc_rewardInputError(7);
        idle();
        assertEquals(game.getString(R.string.reward_error_msg) + "7", latestMessage());
    }

    /**
     * Asserts that the newest dialog is showing before reading its message, which is a
     * CharSequence, as a String.
     */
    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void shareAndRatePointAtTheStorePage() {
        // Share sends ACTION_SEND text that names the game and ends with the store page, and rate
        // opens that same page with ACTION_VIEW.
        String page = "https://market.android.com/details?id=mini.defence.beachhead.encn";
        GameActivity.callJavaFunc_share();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Beach Defense") && text.endsWith(page));
        GameActivity.callJavaFunc_rate();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(page, rate.getDataString());
    }

    @Test
    public void deviceAndAppFactsComeFromDeviceAndSettings() {
        // The telephony shadow is given a known IMEI and SIM country so the getters can be checked
        // against them; model and package come from Build and the app.
        TelephonyManager tel = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tel).setDeviceId("356938035643809");
        shadowOf(tel).setSimCountryIso("fr");
        assertEquals(Build.MODEL, GameActivity.callJavaFunc_getDeviceName());
        assertEquals("mini.defence.beachhead.encn", GameActivity.callJavaFunc_getPackageName());
        assertEquals("mini.defence.beachhead.encn", GTActivity.getApplicationPackageName());
        assertEquals("356938035643809", GameActivity.callJavaFunc_getDeviceIMEI());
        assertEquals("fr", GameActivity.callJavaFunc_getDeviceCountry());
        assertEquals(payInfo.recipient, GameActivity.callJavaFunc_getPaymentName());
        // getSystemLanguage is compared with the country of the configuration's locale, not with
        // its language code.
        assertEquals(game.getResources().getConfiguration().locale.getCountry(),
                GTActivity.getSystemLanguage());
    }

    @Test
    public void passedLevelIsKept() {
        GameActivity.callJavaFuncPass(7);
        assertEquals(7, GameActivity.plevel);
    }

    @Test
    public void dpadIsNotHandledAndBackIsSwallowed() {
        // D-pad keys are left unhandled (false), while Back returns true and must not finish the
        // activity.
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, up));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(game.isFinishing());
    }

    @Test
    public void pricesFollowCountryCurrencyAndLanguage() {
        // The test expects HK to get its own currency, DE to get USD, and an unknown currency to
        // get rate 1, the same as EUR.
        assertEquals("HKD", payInfo.getCurrencyByCountry("HK"));
        assertEquals("USD", payInfo.getCurrencyByCountry("DE"));
        assertEquals(1f, payInfo.getHuilvByCurrency("EUR"), 0f);
        assertEquals(1f, payInfo.getHuilvByCurrency("XYZ"), 0f);
        assertEquals("19.99", payInfo.getPriceByCurrency("USD", 4));
        assertEquals("Pay 0.99 for Buy 50000 Coins.", payInfo.getMemoByPrice("0.99", 0));
        // The default Locale is shared by the whole JVM, so it is saved here and restored in
        // finally; otherwise later tests would run under Japan.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("fr", "LU"));
            assertEquals("en_US", payInfo.getLang());
            // init must run again after the locale changes, or curCtry, curCurrency and curLang
            // would keep the values from launch.
            Locale.setDefault(Locale.JAPAN);
            payInfo.init();
            assertEquals("JP", payInfo.curCtry);
            assertEquals("JPY", payInfo.curCurrency);
            assertEquals("ja_JP", payInfo.curLang);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void lifecyclePausesResumesAndClosesBilling() {
        // The activity pauses and resumes twice before teardown, yet billing must be unbound
        // exactly once, counted from the log by storeRequests.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(game.isDestroyed());
        assertEquals(1, storeRequests("unbind"));
    }
}
