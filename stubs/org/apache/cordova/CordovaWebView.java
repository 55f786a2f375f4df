/*
 * Stand-in for Apache Cordova's CordovaWebView: the host's web view.
 */
package org.apache.cordova;

import android.view.View;

public interface CordovaWebView {
    View getView();
}
