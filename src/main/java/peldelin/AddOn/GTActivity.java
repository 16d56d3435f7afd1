/*
 * Hosts a Cocos2d-x GL view and a video view stacked in one frame layout, and gives native game
 * code static entry points for video playback, save data, vibration, screen wake, input focus and
 * an update prompt. Entry points that change views post numbered messages to a Handler created in
 * onCreate, so view changes run on the UI thread. Message 0 swaps the GL view for the video; the
 * completion and error listeners post 1 or -1, which swap back and report through
 * playVideoOnComplete. onCreate must run before any static entry point, since the managers and the
 * handler are assigned there.
 */
package peldelin.AddOn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import peldelin.AddOn.Video.MediaControl;
import peldelin.AddOn.Video.VideoManager;

import java.util.StringTokenizer;

import mini.defence.beachhead.encn.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GTActivity extends Cocos2dxActivity {

    /**
     * Holds the GL view and the video view, both full size; the video is added second, so it draws
     * over the GL view when visible.
     */
    static FrameLayout fl;
    static Context context;

    static String packageName;

    private static GLSurfaceView mGLView;
    static VideoManager videoView;

    // 写档和读档的管理类//////////////////////////////////////////////////////
    private static SaveManager saveManager;

    // 注册震动服务////////////////////////////////////////////////////////////
    private static VibrateManager vibratorManager;

    // 系统语言///////////////////////////////////////////////////////////////////
    private static String sSystemLanguage;

    public static EditText editView;

    /**
     * Assigned at the end of onCreate; every view-changing static method posts through it, so it
     * must exist before native code calls in.
     */
    static HandlerListener handlerListener;

    /**
     * Message codes are 0 start video, 1 playback finished, -1 playback error, 2 and 3 keep screen
     * on or off, 4 update dialog and 100 focus change. It is an inner class so that it can call
     * showDialog on the enclosing activity.
     */
    public class HandlerListener extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0)// 打开视频
            {

                // Builds a raw-resource URI from packageName and myPath; playVedio sets myPath
                // just before it posts this message.
                videoView.setVideoURI(Uri.parse("android.resource://"
                        + packageName + "/raw/" + myPath));

                // The GL view is hidden before playback starts so the video shows in its place.
                mGLView.setVisibility(View.GONE);
                videoView.start();
                videoView.setVisibility(View.VISIBLE);

            }

            else if (msg.what == 1)// 播放完毕
            {
                videoView.setVisibility(View.GONE);
                mGLView.setVisibility(View.VISIBLE);
                // Reports success, 1, to native code only after the GL view is visible again.
                playVideoOnComplete(1);// 调用Cocos2dx的Native函数。进行视频播放完毕的回调
            }

            else if (msg.what == -1)// 播放报错
            {
                videoView.setVisibility(View.GONE);
                mGLView.setVisibility(View.VISIBLE);

                playVideoOnComplete(-1);
            }
            else if (msg.what == 2)//开启屏幕常亮
            {
                mGLView.setKeepScreenOn(true);
            }
            else if (msg.what == 3)//去掉屏幕常亮
            {
                mGLView.setKeepScreenOn(false);
            }
            else if (msg.what == 4)//弹出更新
            {

                // The string is split on '$': the first token is skipped, the second becomes
                // sVersion and the third sUrl. For example "a$1.2$u" gives sVersion "1.2" and sUrl
                // "u". Fewer than three tokens makes nextToken throw NoSuchElementException.
                String cContent = msg.getData().getString("newversion");
                StringTokenizer st = new StringTokenizer(cContent, "$");
                st.nextToken();
                sVersion = st.nextToken();
                sUrl = st.nextToken();
                GTActivity.this.showDialog(1001);
            }
            else if (msg.what == 100)// 切换焦点
            {
                // arg1 0 selects the GL view; any other value selects the edit field.
                int focus = msg.arg1;
                if(focus == 0)//GLView
                {
                	mGLView.requestFocus();
                }
                else//输入框
                {
                	editView.requestFocus();
                }
            }
        }
    };

// 更新信息
	private String sVersion;
	/**
	 * Set by message 4 and read by the yes button of dialog 1001 when it is clicked.
	 */
	private String sUrl;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("GTActivity","onCreate 0");
        // Kept statically so that onCreateDialog can use it as the builder context.
        context = this;
        saveManager = new SaveManager(this);
        // 初始化震动服务
        vibratorManager = new VibrateManager(
                (Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
        // 控制音量键的播放声音
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mGLView = new Cocos2dxGLSurfaceView(this);

        videoView = new VideoManager(this);

        // 部分layout的初始化
        videoView.setMediaControl(new MediaControl(this));

        // The video view starts hidden and only becomes visible when message 0 is handled.
        videoView.requestFocus();
        // 开始视频为拥藏状态
        videoView.setVisibility(View.GONE);
        // 视频播放完毕回调
        videoView.setOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // 视频播放完毕回调函数
                handlerListener.sendEmptyMessage(1);
            }
        });

        videoView.setOnErrorListener(new OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handlerListener.sendEmptyMessage(-1);
                // Returning false lets MediaPlayer also call the completion listener, so message 1
                // can follow -1 and native code may see both results.
                return false;
            }
        });

        setContentView(R.layout.main);

        // 获得各个surface的布局
        fl = findViewById(R.id.framelayout1);
        editView = findViewById(R.id.textField);
        // Both views fill the frame; the GL view goes first so it lies beneath the video.
        fl.addView(mGLView, new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY));
        fl.addView(videoView, new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY));

        fl.setFocusableInTouchMode(true);  

        handlerListener = new HandlerListener();

        packageName = getApplication().getPackageName();
        // Hands the package name to the Cocos2dxActivity base class as well.
        super.setPackageName(packageName);
        Log.e("GTActivity","onCreate 1");
    }

    public native static void returnSuccess(int a);

    /**
     * Receives 1 when playback finishes and -1 when it fails.
     */
    private native static void playVideoOnComplete(int result);

    // 外部调用java函数切换焦点
    public static void callJavaFunc_changeFocus(int focus)
    {
        // The focus change is only queued here; the handler calls requestFocus on the UI thread.
        Message msg = new Message();
        msg.what = 100;
        if (focus == 0)//切换到GLView
        {
            msg.arg1 = 0;
            handlerListener.sendMessage(msg);
        }
        else//切换到编辑框
        {
            msg.arg1 = 1;
            handlerListener.sendMessage(msg);
        }

    }

    static String myPath = "";

    /**
     * 播放视频的方法。
     */
    static public int playVedio(String path) {

        // Stored before posting, because the handler reads it later; a second call before the
        // first is handled overwrites it.
        myPath = path;

        // 等待主线程，主线程主要负责UI更改或者playVedio;
        handlerListener.sendEmptyMessage(0);
        // Always returns 0 at once; the result of playback arrives later through
        // playVideoOnComplete.
        return 0;
    }

    // 存档属性类//////////////////////////////////////////////////////////////
    public static float getData(int uIndex, float fGetValue) {
        // The type of the default value picks the overload; each overload forwards to SaveManager
        // with the same index.
        return saveManager.getData(uIndex, fGetValue);
    }

    public static void updateData(int uIndex, float fValue) {
        saveManager.updateData(uIndex, fValue);
    }

    public static int getData(int uIndex, int nGetValue) {
        return saveManager.getData(uIndex, nGetValue);
    }

    public static void updateData(int uIndex, int nValue) {
        saveManager.updateData(uIndex, nValue);
    }

    public static String getData(int uIndex, String sGetValue) {
        return saveManager.getData(uIndex, sGetValue);
    }

    public static void updateData(int uIndex, String sValue) {
        saveManager.updateData(uIndex, sValue);
    }

    /**
     * Passes the save request straight to SaveManager; no message is posted, so it runs on the
     * caller's thread.
     */
    public static void writeDataToFile() {
        saveManager.writeDataToFile();
    }

    // 震动类
    public static void vibrateStart(int lVibrateTime) {
        // Vibration calls forward directly to VibrateManager without going through the handler.
        vibratorManager.start(lVibrateTime);
    }

    public static void vibrateStart(long[] alVibrateTime, int uRepeatTime) {
        vibratorManager.start(alVibrateTime, uRepeatTime);
    }

    public static void vibrateStop() {
        vibratorManager.stop();
    }

    // 屏幕常亮
    public static void keepScreenOn(boolean bValue) {
        // true posts 2 and false posts 3, so setKeepScreenOn runs on the UI thread.
        if (bValue)

            handlerListener.sendEmptyMessage(2);
        else
            handlerListener.sendEmptyMessage(3);

    }

    // 获得系统语言
    public static String getSystemLanguage() {
        // Returns the locale's country code, refreshed in each onResume; it stays null until the
        // first onResume has run.
        return sSystemLanguage;
    }

    // 系统对话框
    public static void showSystemDialog(String cValue) {
        // Packs the '$'-separated string under the key "newversion", which message 4 reads back.
        Message msg = new Message();
        msg.what = 4;
        Bundle bundle = new Bundle();
        bundle.putString("newversion", cValue);
        msg.setData(bundle);
        handlerListener.sendMessage(msg);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only ids 1001 and 1002 build a dialog; any other id returns null. Both dialogs cannot be
        // cancelled, and their negative buttons and cancel listeners do nothing.
        AlertDialog dialog = null;
        if (id == 1001) {
            dialog = new AlertDialog.Builder(context)
                    .setIcon(R.drawable.icon).setTitle("提示")
                    .setMessage("发现新版本,立即更新吗?")
                    .setCancelable(false)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                int whichButton) {

                            // sUrl is read when the button is clicked, so the most recent message
                            // 4 decides the address.
                            Uri uri = Uri.parse(sUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            GTActivity.this.startActivity(intent);

                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                int whichButton) {

                        }
                    }).create();

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });

        } else if (id == 1002) {
            dialog = new AlertDialog.Builder(context)
                    .setIcon(R.drawable.icon).setTitle("Remind")
                    .setMessage("New version!update immediately?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                int whichButton) {
                            // Unlike 1001, this dialog opens a fixed store search and does not use
                            // sUrl.
                            Uri uri = Uri
                                    .parse("http://market.android.com/search?q=pname:peldelin.farmbubble.lite.en");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            GTActivity.this.startActivity(intent);

                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                int whichButton) {

                        }
                    }).create();

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });

        }

        return dialog;
    }

    // 获取ApplicationPackageName
    static public String getApplicationPackageName()
    {
    	// Empty until onCreate has assigned packageName.
    	return packageName;
    }
    
    
    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the GL view so that its render thread pauses with the activity.
        mGLView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
        // Re-read on every resume, so a locale change made while paused is picked up.
        sSystemLanguage = getResources().getConfiguration().locale.getCountry();
    }

}
