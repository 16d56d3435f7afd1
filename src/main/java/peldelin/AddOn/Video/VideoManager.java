package peldelin.AddOn.Video;

import android.content.Context;
import android.widget.VideoView;

/**
 * The view the game's videos play in, laid over the GL view.
 */
public class VideoManager extends VideoView {

    public VideoManager(Context context) {
        super(context);
    }

    public void setMediaControl(MediaControl mediaControl) {
        setMediaController(mediaControl);
    }
}
