package peldelin.AddOn;

import android.os.Vibrator;

/**
 * Runs and stops the device's vibrator for the game.
 */
public class VibrateManager {

    private final Vibrator vibrator;

    public VibrateManager(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void start(int lVibrateTime) {
        vibrator.vibrate(lVibrateTime);
    }

    // uRepeatTime is the index in the pattern to repeat from, or -1 for no repeat.
    public void start(long[] alVibrateTime, int uRepeatTime) {
        vibrator.vibrate(alVibrateTime, uRepeatTime);
    }

    public void stop() {
        vibrator.cancel();
    }
}
