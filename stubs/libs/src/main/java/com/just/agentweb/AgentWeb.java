// Stand-in for AgentWeb (not served by the registry): a thin wrapper around an
// android.webkit.WebView. AgentWeb.with(activity|fragment).setAgentWebParent(parent, params)...createAgentWeb()
// .ready().go(url) puts a frame (WebView, a thin progress bar, the error page) into the parent and loads the URL.
// Only what the app calls is here; security checks and file choosers of the real library are not.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final ProgressBar mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;
    final DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    final boolean mInterceptUnkownUrl;

    private final IUrlLoader mUrlLoader = new UrlLoader();
    private VideoImpl mIVideo;
    private final JsAccessEntrace mJsAccessEntrace = new JsAccess();

    private AgentWeb(CommonBuilder b) {
        mActivity = b.activity;
        mWebView = b.webView != null ? b.webView : new WebView(b.activity);
        mErrorLayout = b.errorLayout;
        mErrorClickId = b.errorClickId;
        mOpenOtherPageWays = b.openOtherPageWays;
        mInterceptUnkownUrl = b.interceptUnkownUrl;

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        mFrame = new FrameLayout(b.activity);
        if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (b.indicator) {
            mIndicator = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (2 * b.activity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Math.max(height, 1)));
        } else {
            mIndicator = null;
        }
        b.parent.addView(mFrame, b.layoutParams != null ? b.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.mAgentWeb = this;
        mWebView.setWebChromeClient(chrome);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    // ------------------------------------------------------------------ API used by the app

    public IUrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mWebView::getSettings;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mFrame;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                // This calls only WebView.onPause(); the library's onPause also calls
                // pauseTimers(), so JavaScript timers keep running here while onResume() still
                // resumes them.
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    // ------------------------------------------------------------------ progress and error page

    void setProgress(int progress) {
        if (mIndicator == null) return;
        mIndicator.setProgress(progress);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showErrorPage() {
        if (mErrorView == null) {
            // With no layout set (0 or -1), nothing is shown, while the library falls back to its
            // own built-in error page.
            if (mErrorLayout == 0 || mErrorLayout == -1) return;
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            mErrorView.setBackgroundColor(Color.WHITE);
            View click = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (click != null) click.setOnClickListener(v -> {
                hideErrorPage();
                mWebView.reload();
            });
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void showVideo(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        getIVideo().onShowCustomView(view, callback);
    }

    void hideVideo() {
        getIVideo().onHideCustomView();
    }

    /** Full-screen video of the page (LiveActivity reaches it by reflection, as with the library). */
    private VideoImpl getIVideo() {
        if (mIVideo == null) mIVideo = new VideoImpl(mActivity, mWebView);
        return mIVideo;
    }

    private void hideErrorPage() {
        if (mErrorView != null) mErrorView.setVisibility(View.GONE);
    }

    private void runOnUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) mUrlLoader.loadUrl(url);
        return this;
    }

    private final class UrlLoader implements IUrlLoader {
        @Override
        public void loadUrl(String url) {
            runOnUi(() -> {
                if (url != null && !url.startsWith("javascript:")) hideErrorPage();
                mWebView.loadUrl(url);
            });
        }

        @Override
        public void reload() {
            runOnUi(() -> {
                hideErrorPage();
                mWebView.reload();
            });
        }

        @Override
        public void stopLoading() {
            runOnUi(mWebView::stopLoading);
        }

        @Override
        public void loadData(String data, String mimeType, String encoding) {
            runOnUi(() -> mWebView.loadData(data, mimeType, encoding));
        }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            runOnUi(() -> mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl));
        }
    }

    private final class JsAccess implements JsAccessEntrace {
        @Override
        public void callJs(String js) {
            callJs(js, null);
        }

        @Override
        public void callJs(String js, ValueCallback<String> callback) {
            String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
            runOnUi(() -> mWebView.evaluateJavascript(script, callback));
        }

        @Override
        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        @Override
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder sb = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) sb.append(',');
                    sb.append(isJson(params[i]) ? params[i] : JSONObject.quote(params[i]));
                }
            }
            callJs(sb.append(')').toString(), callback);
        }

        private boolean isJson(String s) {
            if (s == null) return false;
            try {
                if (s.trim().startsWith("[")) new JSONArray(s); else new JSONObject(s);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    // ------------------------------------------------------------------ builders

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicator = true;
            return builder;
        }

        /**
         * The colour is ignored and the bar keeps the platform's horizontal ProgressBar style,
         * unlike the library, which tints the indicator with it.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            return useDefaultIndicator();
        }

        public CommonBuilder closeIndicator() {
            builder.indicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;
        WebView webView;
        int errorLayout;
        int errorClickId = -1;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnkownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebView(WebView view) {
            webView = view;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnkownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.go(url);
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
