/*
 * Launches GameActivity through its full start and prints the app name, then each child of
 * framelayout1 and the ad banner with class, visibility and size, then the newest dialog if it is
 * showing. It makes no assertions, so it fails only if the launch or a lookup throws.
 */
package mini.defence.beachhead.encn;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mini.fd.game.GameActivity;

/**
 * The start (see README): launches GameActivity as a phone does (create, start, resume) and
 * prints what the screen holds. It does the host's part only.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        System.out.println("Started " + game.getComponentName().getClassName() + " ("
                + game.getString(R.string.app_name) + ")");
        ViewGroup frame = game.findViewById(R.id.framelayout1);
        System.out.println("framelayout1 holds:");
        for (int i = 0; i < frame.getChildCount(); i++) {
            print(frame.getChildAt(i));
        }
        System.out.println("ad banner:");
        print(GameActivity.admobView);
        // getLatestDialog gives null when no dialog was made, so null is checked before isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? dialog : "none"));
    }

    private static void print(View view) {
        // Any visibility other than VISIBLE or GONE prints as invisible.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible"
                : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println("  " + view.getClass().getName() + ", " + visibility + ", "
                + view.getWidth() + "x" + view.getHeight());
    }
}
