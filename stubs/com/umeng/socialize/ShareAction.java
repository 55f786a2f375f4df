/*
 * Stand-in for Umeng's ShareAction (the share service is not to be had here). open() shows the
 * display list as a plain dialog whose pick calls the board listener; share() logs what it would
 * share and tells its listener that no share service is here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        this.callback = listeners.length > 0 ? listeners[0] : null;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    /** The share board: a dialog listing the platforms; a pick is handed to the board listener. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        Log.i("ShareAction", "share board: " + title + " " + targetUrl);
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
            SHARE_MEDIA picked = displayList[which];
            if (boardListener != null) {
                // The SnsPlatform passed here is blank, unlike Umeng's board, which passes the
                // entry that was picked.
                boardListener.onclick(new SnsPlatform(), picked);
            } else {
                setPlatform(picked).share();
            }
        }).show();
    }

    public void share() {
        Log.i("ShareAction", "share to " + platform + ": " + title + " / " + text + " / " + targetUrl
                + (media == null ? "" : " / " + media.getUrl()));
        if (callback != null) {
            callback.onError(platform, new IllegalStateException("no share service is here"));
        }
    }
}
