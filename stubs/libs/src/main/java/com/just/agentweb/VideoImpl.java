// Stand-in for AgentWeb (not served by the registry): plays a page's HTML5 video full screen.
// WebChromeClient.onShowCustomView hands the video view over; it is shown in mMoiveView (a black frame over the
// window, the field name is the library's) in landscape, and taken away again on onHideCustomView.
package com.just.agentweb;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class VideoImpl {
    private final Activity mActivity;
    private final WebView mWebView;
    private FrameLayout mMoiveView;
    private View mCustomView;
    private android.webkit.WebChromeClient.CustomViewCallback mCallback;

    VideoImpl(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mMoiveView == null) {
            mMoiveView = new FrameLayout(mActivity);
            mMoiveView.setBackgroundColor(Color.BLACK);
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mMoiveView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mMoiveView.addView(view);
        mMoiveView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        mCustomView = view;
        mCallback = callback;
    }

    void onHideCustomView() {
        if (mCustomView == null) return;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mMoiveView.removeAllViews();
        mMoiveView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        if (mCallback != null) mCallback.onCustomViewHidden();
        mCustomView = null;
        mCallback = null;
    }
}
