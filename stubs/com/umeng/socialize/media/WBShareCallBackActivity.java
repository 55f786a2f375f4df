/*
 * Stand-in for Umeng's WBShareCallBackActivity: a plain Activity.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
