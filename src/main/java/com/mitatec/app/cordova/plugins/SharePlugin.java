/*
 * Opens social share boards and WeChat login for the web layer through the Umeng social SDK.
 * execute posts every action to the activity's UI thread. Each share action builds a link from the
 * configured share.url plus ids from a JSON argument, stores text, title and link in static
 * fields, and opens a board limited to WeChat, WeChat Moments and QQ. When the user picks a
 * platform, a board listener reads those static fields back, so a later share call changes what an
 * already open board sends. Login stores its callback context and answers it from umAuthListener.
 */
package com.mitatec.app.cordova.plugins;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.mitatec.mz.app.config.Config;
import com.mitatec.mz.app.context.MzApplication;
import com.mitatec.mz.app.util.SytLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SharePlugin extends CordovaPlugin implements CordovaInterface {
    private static String text = "";
    private static String title = "";
    /**
     * Read once at class initialization. Page paths are appended with no separator, for example a
     * base ending in /share/ gives /share/shareForPacket.html.
     */
    private static String targetUrl = Config.getString("share.url");
    /**
     * Link for packet and friend shares, read by shareBoardlistener when a platform is clicked.
     */
    private static String finalUrl = "";
    /**
     * Link for product shares, read only by shareProdBoardlistener.
     */
    private static String prodFinalUrl = "";
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * 分享面板显示的平台
     */
    final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ};

    UMShareAPI mShareAPI = null;
    /**
     * Context of the latest thirdLogin, answered later by umAuthListener; a newer login call
     * replaces it.
     */
    private CallbackContext loginCallbackContext;

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(MzApplication.context, "Authorize succeed", Toast.LENGTH_SHORT).show();
            SytLog.i("授权成功" + JSON.toJSONString(data));
            // The authorization data map goes back to JavaScript as a JSON object string.
            loginCallbackContext.success(JSON.toJSONString(data));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(MzApplication.context, "Authorize fail", Toast.LENGTH_SHORT).show();
            loginCallbackContext.error("Authorize fail");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText( MzApplication.context, "Authorize cancel", Toast.LENGTH_SHORT).show();
            loginCallbackContext.error("Authorize cancel");
        }
    };


    /**
     * Builds a fresh ShareAction for the clicked platform from the static text, title and
     * finalUrl, so the content sent is whatever those fields hold at click time.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
            UMImage image = new UMImage(getActivity(), "http://www.share-host.example/img/app_icon.png");

            new ShareAction(getActivity()).setPlatform(share_media).setCallback(umShareListener)
                    .withText(text).withTitle(title).withMedia(image).withTargetUrl(finalUrl).share();
            SytLog.i("分享点击回调");
        }
    };

    /**
     * Same as shareBoardlistener but sends prodFinalUrl, so a product share keeps its own link
     * even if a packet share has set finalUrl since.
     */
    private ShareBoardlistener shareProdBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
            UMImage image = new UMImage(getActivity(), "http://www.share-host.example/img/app_icon.png");

            new ShareAction(getActivity()).setPlatform(share_media).setCallback(umShareListener)
                    .withText(text).withTitle(title).withMedia(image).withTargetUrl(prodFinalUrl).share();
            SytLog.i("分享点击回调");
        }
    };

    /**
     * 分享回调接口实现
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Share outcomes only show a toast; share actions never send a success result to
            // JavaScript.
            Toast.makeText(getActivity(), " 分享成功啦", Toast.LENGTH_SHORT).show();

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(getActivity() , " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), " 分享已取消", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        SytLog.i("进入统一plugin,sharePlugin", action);

        // Work runs on the activity's UI thread, where the share board, toasts and auth flow are
        // started.
        cordova.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    execPlugin(action, args, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    SytLog.e("packPlugin", "插件调用出错");
                    callbackContext.error("插件调用出错");
                }
            }
        });
        return true;
    }

    private void execPlugin(String action, JSONArray args, CallbackContext callbackContext) throws JSONException, UnsupportedEncodingException {
        if (action.equals("share")) {
            // Arguments are text, title, then a JSON string holding merchId and packetId.
            text = args.getString(0);
            title = args.getString(1);
            String packetId = args.getString(2);
            JSONObject jsobj = JSON.parseObject(packetId);
            // Example: merchId 7 and packetId 9 give base +
            // shareForPacket.html?merchId=7&packetId=9. An absent key becomes the text null, since
            // fastjson's getString returns null and concatenation prints it.
            finalUrl = targetUrl + "shareForPacket.html"
                    + "?merchId=" + jsobj.getString("merchId") + "&packetId=" + jsobj.getString("packetId");
            UMImage image = new UMImage(getActivity(), "http://www.share-host.example/img/app_icon.png");

            new ShareAction(getActivity()).setDisplayList(displaylist)
                    .withText(text)
                    .withTitle(title)
                    .withTargetUrl(finalUrl)
                    .withMedia(image)
                    .setListenerList(umShareListener, umShareListener)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        }
        // 商品分享
        if (action.equals("shareProduct")) {
            text = args.getString(0);
            title = args.getString(1);
            String goods = args.getString(2);
            JSONObject jsobj = JSON.parseObject(goods);
            // Product links use a hash route: merchId 7 and goodsId 3 give base +
            // index.html#/goodsDetail/7_3.
            prodFinalUrl = targetUrl + "index.html" + "#/goodsDetail/"
                    + jsobj.getString("merchId") + "_" + jsobj.getString("goodsId");
            UMImage image = new UMImage(getActivity(), "http://www.share-host.example/img/app_icon.png");

            new ShareAction(getActivity()).setDisplayList(displaylist)
                    .withText(text)
                    .withTitle(title)
                    .withTargetUrl(prodFinalUrl)
                    .withMedia(image)
                    .setListenerList(umShareListener, umShareListener)
                    .setShareboardclickCallback(shareProdBoardlistener)
                    .open();
        }

        if (action.equals("shareForFriends")) {
            text = args.getString(0);
            title = args.getString(1);
            String packet = args.getString(2);
            JSONObject jsobj = JSON.parseObject(packet);
            // Friend links carry userId and funsType as query parameters and reuse finalUrl.
            finalUrl = targetUrl + "shareForFrind.html"
                    + "?userId=" + jsobj.getString("userId") + "&funsType=" + jsobj.getString("funsType");
            UMImage image = new UMImage(getActivity(), "http://www.share-host.example/img/app_icon.png");

            // The board here receives the whole link URL-encoded, while shareBoardlistener, on
            // click, sends finalUrl unencoded.
            new ShareAction(getActivity()).setDisplayList(displaylist)
                    .withText(text)
                    .withTitle(title)
                    .withTargetUrl(URLEncoder.encode(finalUrl, "UTF-8"))
                    .withMedia(image)
                    .setListenerList(umShareListener, umShareListener)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        }

        if (action.equals("thirdLogin")) {
            // The SDK handle is fetched once with the application context and kept for later
            // logins and for onActivityResult.
            if (mShareAPI == null) {
                mShareAPI = UMShareAPI.get(MzApplication.context);
            }
            // Requires at least one argument, otherwise getString throws and the catch in execute
            // reports an error. The platform used is always WeChat.
            args.getString(0);
            SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
            // Set before the auth starts, because umAuthListener answers through this field.
            loginCallbackContext = callbackContext;
            mShareAPI.doOauthVerify(getActivity(), platform, umAuthListener);
        }
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {

    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {

    }

    @Override
    public Activity getActivity() {
        return cordova.getActivity();
    }

    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }
    /**
     * Forwards activity results to the Umeng SDK, which finishes authorization and then calls
     * umAuthListener; mShareAPI is only set once thirdLogin has run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 将授权结果交给友盟处理 */
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
