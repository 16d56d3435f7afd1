/*
 * Tests the Java calls the native game makes. Each test drives a static entry point on
 * GameActivity or GTActivity against the activity GameTest launches, runs the posted UI work with
 * idle(), then checks the views, dialogs, intents or vibrator, or the ShadowGameActivity fields
 * that GameTest clears before each test. openInput is the shared first step for the reward-code
 * screen.
 */
package mini.defence.beachhead.encn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowVideoView;

import mini.fd.game.GameActivity;
import mini.fd.game.InputDialog;
import nativegame.ShadowGameActivity;
import peldelin.AddOn.GTActivity;

public class AddOnTest extends GameTest {

    private InputDialog openInput() {
        GameActivity.callJavaFunc_rewardInput();
        idle();
        Intent intent = nextStarted();
        assertEquals(InputDialog.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent the game started, so the test builds InputDialog
        // from it to get buttons it can click; each call makes a new dialog.
        return Robolectric.buildActivity(InputDialog.class, intent).setup().get();
    }

    @Test
    public void rewardCodeScreenHandsOnTheTextAndOpensIntents() {
        InputDialog input = openInput();
        ((EditText) input.findViewById(R.id.textEdit)).setText("ABC123");
        input.findViewById(R.id.btSure).performClick();
        assertEquals("ABC123", ShadowGameActivity.rewardCode);
        assertTrue(input.isFinishing());

        // Sure with nothing typed must replace the earlier ABC123 with an empty string, not leave
        // the old code in place.
        input = openInput();
        input.findViewById(R.id.btSure).performClick();
        assertEquals("", ShadowGameActivity.rewardCode);

        input = openInput();
        // Cancel finishes the screen without handing over a code, so the empty string from the
        // round before must still be there.
        input.findViewById(R.id.btCancel).performClick();
        assertTrue(input.isFinishing());
        assertEquals("", ShadowGameActivity.rewardCode);

        input = openInput();
        String page = "https://market.android.com/details?id=mini.defence.beachhead.encn";
        // Each link button starts an intent from the dialog, and the test reads them back from its
        // shadow in click order.
        input.findViewById(R.id.btRate).performClick();
        assertEquals(page, shadowOf(input).getNextStartedActivity().getDataString());
        input.findViewById(R.id.btShare).performClick();
        assertTrue(shadowOf(input).getNextStartedActivity()
                .getStringExtra(Intent.EXTRA_TEXT).endsWith(page));
        input.findViewById(R.id.btEmail).performClick();
        Intent email = shadowOf(input).getNextStartedActivity();
        assertArrayEquals(new String[] {"contact@mail.example"},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("[My device:" + Build.MODEL));
    }

    /**
     * Child 1 of framelayout1 is the GL view and child 2 the video view; each check comes after
     * idle().
     */
    @Test
    public void videoPlaysOverHiddenGlViewAndTellsTheGameHowItEnded() {
        ViewGroup frame = game.findViewById(R.id.framelayout1);
        View gl = frame.getChildAt(1);
        VideoView video = (VideoView) frame.getChildAt(2);
        ShadowVideoView shadowVideo = shadowOf(video);

        assertEquals(0, GTActivity.playVedio("intro"));
        idle();
        assertEquals("android.resource://mini.defence.beachhead.encn/raw/intro",
                shadowVideo.getVideoURIString());
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, gl.getVisibility());
        // The test fakes the end of playback by calling the listener the game set on the view; the
        // game must get 1 and the GL view must show again.
        shadowVideo.getOnCompletionListener().onCompletion(null);
        idle();
        assertEquals(Integer.valueOf(1), ShadowGameActivity.videoResult);
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, gl.getVisibility());

        GTActivity.playVedio("outro");
        idle();
        // An error from the player must report -1 instead, and the GL view still comes back.
        shadowVideo.getOnErrorListener().onError(null, 1, 0);
        idle();
        assertEquals(Integer.valueOf(-1), ShadowGameActivity.videoResult);
        assertEquals(View.VISIBLE, gl.getVisibility());
    }

    @Test
    public void savedDataIsReadBackAndSurvivesANewLaunch() {
        // All three kinds use index 1, so the test also checks that a float, an int and a string
        // at one index are kept apart.
        GTActivity.updateData(1, 2.5f);
        GTActivity.updateData(1, 42);
        GTActivity.updateData(1, "hero");
        GTActivity.writeDataToFile();
        GTActivity.updateData(2, 9);
        // Destroying the activity and building a new GameActivity acts as the next launch; only
        // what writeDataToFile saved should come back.
        controller.pause().stop().destroy();
        Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(2.5f, GTActivity.getData(1, 0f), 0f);
        assertEquals(42, GTActivity.getData(1, 0));
        assertEquals("hero", GTActivity.getData(1, "none"));
        // Not written to the file, so lost with the launch.
        assertEquals(-1, GTActivity.getData(2, -1));
        assertEquals("none", GTActivity.getData(3, "none"));
    }

    @Test
    public void vibratorRunsAndStops() {
        ShadowVibrator vibrator =
                shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
        // The shadow keeps the last duration or pattern; repeat index 1 loops the pattern from its
        // second entry, so it still vibrates until vibrateStop.
        GTActivity.vibrateStart(150);
        assertEquals(150, vibrator.getMilliseconds());
        long[] pattern = {0, 100, 50, 100};
        GTActivity.vibrateStart(pattern, 1);
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        assertTrue(vibrator.isVibrating());
        GTActivity.vibrateStop();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void keepScreenOnFollowsTheGame() {
        View gl = ((ViewGroup) game.findViewById(R.id.framelayout1)).getChildAt(1);
        // Keep-screen-on is checked on the GL view, not the window.
        GTActivity.keepScreenOn(true);
        idle();
        assertTrue(gl.getKeepScreenOn());
        GTActivity.keepScreenOn(false);
        idle();
        assertFalse(gl.getKeepScreenOn());
    }

    @Test
    public void updateDialogOpensTheNewVersionUrl() {
        // The positive button must open the last '$'-separated field as an ACTION_VIEW intent; the
        // test does not check the first two fields.
        GTActivity.showSystemDialog("x$1.2$https://example.com/game.apk");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/game.apk", view.getDataString());
    }

    @Test
    public void focusSwitchesBetweenGlViewAndEditField() {
        View gl = ((ViewGroup) game.findViewById(R.id.framelayout1)).getChildAt(1);
        // 1 moves focus to the text field and 0 moves it back to the GL view.
        GTActivity.callJavaFunc_changeFocus(1);
        idle();
        assertTrue(game.findViewById(R.id.textField).isFocused());
        GTActivity.callJavaFunc_changeFocus(0);
        idle();
        assertTrue(gl.isFocused());
    }
}
