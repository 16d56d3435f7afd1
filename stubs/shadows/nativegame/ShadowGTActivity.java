// Stand-in for the game's native libraries (cocosdenshion, helloworld: C++, not here), under
// Robolectric: robolectric.properties instruments peldelin.AddOn, so loading them is a no-op, and
// names this shadow, which records what the game receives through GTActivity's native methods.
package nativegame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import peldelin.AddOn.GTActivity;

@Implements(GTActivity.class)
public class ShadowGTActivity extends ShadowActivity {

    // The last outcome of a video the game was told (1 finished, -1 error), null for none.
    public static Integer videoResult;

    @Implementation
    protected static void playVideoOnComplete(int result) {
        videoResult = result;
    }
}
