package peldelin.AddOn.Video;

import android.content.Context;
import android.widget.MediaController;

/**
 * The playback controls of the video view.
 */
public class MediaControl extends MediaController {

    public MediaControl(Context context) {
        super(context);
    }
}
