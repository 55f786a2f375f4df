/*
 * Stand-in for Umeng's SHARE_MEDIA: the platforms this app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
