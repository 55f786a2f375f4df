/*
 * Subclasses the Umeng WBShareCallBackActivity and adds no members.
 */
package com.mitatec.mz.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
