/*
 * Shows, hides and reports the soft keyboard for the web view. execute runs each action on
 * Cordova's thread pool. execPlugin maps show, hide and isShowing onto InputMethodManager calls or
 * a view-height check, and reports its failures as a success result of 01.
 */
package com.mitatec.app.cordova.plugins;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mitatec.mz.app.util.SytLog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SoftKeyBoardPlugin extends CordovaPlugin {
    public void showKeyBoard() {
        InputMethodManager mgr = (InputMethodManager) cordova.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requested twice against the web view, first with the implicit flag and then with no
        // flags.
        mgr.showSoftInput(webView.getView(), InputMethodManager.SHOW_IMPLICIT);
        mgr.showSoftInput(webView.getView(), 0);
    }
    public void hideKeyBoard() {
        InputMethodManager mgr = (InputMethodManager) cordova.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(webView.getView().getWindowToken(), 0);
    }

    public boolean isKeyBoardShowing() {
        // Height the root view has beyond the web view. For example root 1920 and web view 1100
        // give 820, above the 100 pixel threshold, so the keyboard counts as showing.
        int heightDiff = webView.getView().getRootView().getHeight() - webView.getView().getHeight();
        return 100 < heightDiff;
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        SytLog.i("softKeyBoardPlugin", action);
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    execPlugin(action, args, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    SytLog.e("softKeyBoardPlugin", "插件调用出错");
                    callbackContext.error("插件调用出错");
                }
            }
        });
        return true;
    }
    private void execPlugin(String action, JSONArray args, CallbackContext callbackContext) throws JSONException{
        try {
            if (action.equals("show")) {
                showKeyBoard();
                // Each action answers differently: show sends done, hide sends no message, and
                // isShowing sends true or false as a string. Other actions get no callback.
                callbackContext.success("done");
            } else if (action.equals("hide")) {
                hideKeyBoard();
                callbackContext.success();
            } else if (action.equals("isShowing")) {
                callbackContext.success(Boolean.toString(isKeyBoardShowing()));
            }
        } catch (Exception e) {
            // Failures arrive through success with 01, so JavaScript must check the value rather
            // than wait for the error callback.
            callbackContext.success("01");
            e.printStackTrace();
            SytLog.e("softKeyBoardPlugin", "调用键盘出错");
        }
    }
}
