/*
 * Stand-in for Umeng's UMShareAPI (the sign-in service is not to be had here): every sign-in is
 * answered through the listener's onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Log.i("UMShareAPI", "sign-in with " + platform);
        listener.onError(platform, 0, new IllegalStateException("no sign-in service is here"));
    }

    /**
     * Only logs; Umeng's version passes the result to the pending sign-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShareAPI", "activity result " + requestCode + "/" + resultCode);
    }
}
