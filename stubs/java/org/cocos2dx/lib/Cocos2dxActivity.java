// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib), which is not served by any
// registry: an Activity that keeps the package name the game hands it. The engine is not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    private static String packageName;

    protected void setPackageName(String packageName) {
        Cocos2dxActivity.packageName = packageName;
    }
}
