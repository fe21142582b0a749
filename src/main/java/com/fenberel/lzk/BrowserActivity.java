/*
 * Runs an in-app browser that also collects media links from the page on screen. The start address
 * comes from the intent. The address bar turns typed text into either an address or a search on
 * browserSearchEngine. A WebViewClient sorts every resource the page loads into image, audio,
 * video and other lists by MIME type, and empties all of them when a new page starts; each access
 * to these lists in this class holds the lock on videoUrls. The download button offers the
 * captured video URLs, and picking one opens CustomPopup, which previews the link in
 * BrowerActivity or downloads it under a title prefilled from the page title.
 */
package com.fenberel.lzk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.fenberel.b_tube.B_FileDownloader;
import com.fenberel.b_tube.R;
import com.fenberel.util.Utils;

import io.github.vejei.bottomnavigationbar.BottomNavigationBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BrowserActivity extends AppCompatActivity {
    /**
     * The four entry and entries pairs hold image, audio, video and other resources seen on the
     * current page. Each entry has "url", "type" and "time" keys.
     */
    private HashMap<String, Object> imageEntry = new HashMap<>();
    private ArrayList<HashMap<String, Object>> imageEntries = new ArrayList<>();
    private HashMap<String, Object> audioEntry = new HashMap<>();
    private ArrayList<HashMap<String, Object>> audioEntries = new ArrayList<>();
    private HashMap<String, Object> videoEntry = new HashMap<>();
    private ArrayList<HashMap<String, Object>> videoEntries = new ArrayList<>();
    private HashMap<String, Object> otherEntry = new HashMap<>();
    private ArrayList<HashMap<String, Object>> otherEntries = new ArrayList<>();
    private TextView addressBar;
    /**
     * {searchTerms} marks where Utils.getFormattedSearchUrl places the typed text. This is used
     * only when Utils.smartUrlFilter returns null.
     */
    final String browserSearchEngine = "https://google.com/search?ie=UTF-8&source=android-browser&q={searchTerms}";

    private AgentWeb mAgentWeb;
    /**
     * Start page. It is set once in onCreate and reloaded by the bottom bar's home item;
     * onPageStarted updates only the address bar, not this field.
     */
    String url = "";
    //获取网页title 用于下载命名
    String pageTitle = "";
    /**
     * Holds only the current page's video URLs. It is also the lock for every entry map and list,
     * so replacing it means changing every synchronized block too.
     */
    List<String> videoUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        try {
            // requireNonNull throws when the intent has no "WEBURLGG" extra, and the catch then
            // supplies the default address.
            url = Objects.requireNonNull(getIntent().getStringExtra("WEBURLGG"));
        } catch (Exception ignored) {
            url = "https://google.com";
        }
        addressBar = findViewById(R.id.url);
        addressBar.setOnKeyListener((v, keyCode, event) -> {
            // Key-up is skipped so that one press loads once.
            // Returning false lets the text view still handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String unchecked = String.valueOf(addressBar.getText());
                if (TextUtils.isEmpty(unchecked)) {
                    return false;
                }

                // A null result sends the raw text to the search engine instead of loading it as
                // an address.
                String smartUrl = Utils.smartUrlFilter(unchecked);
                if (smartUrl == null) {
                    smartUrl = Utils.getFormattedSearchUrl(browserSearchEngine, unchecked);
                }


                // Loading straight on the WebView still passes through the client set in
                // initWebView, so onPageStarted clears the captured lists.
                mAgentWeb.getWebCreator().getWebView().loadUrl(smartUrl);
            }
            return false;
        });

        findViewById(R.id.download_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] videos;
                // The array is copied under the lock because resource callbacks may add to or
                // clear videoUrls while the popup is open. An empty list shows no popup at all.
                synchronized (videoUrls) {
                    if (videoUrls.size() <= 0) {
                        return;
                    }
                    videos = videoUrls.toArray(new String[videoUrls.size()]);
                }

                // One row per captured video URL, in load order. Nothing removes duplicates, so a
                // clip loaded twice is listed twice.
                new XPopup.Builder(BrowserActivity.this).asCenterList("请选择一项", videos, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // position indexes the choice array taken above, which later loads and
                        // navigations leave as it is.
                        String url = videos[position];

                        showDownloadDialog(url);
                    }
                }).show();
            }
        });

        // Must run after addressBar is found, since it sets the bar's text and the page callbacks
        // write to it.
        initWebView();

    }

    private void initWebView() {

        // Colours the status and navigation bars with the primary colour, uses light status icons
        // and keeps content from drawing under the bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();

        // AgentWeb builds the WebView inside R.id.browser, attaches the chrome client below for
        // titles and new-window requests, and starts loading url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.browser), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(new MyWebViewChromeClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许跳转第三方app
                .createAgentWeb()
                .ready()
                .go(url);

        addressBar.setText(url);

        //Button
        findViewById(R.id.close).setOnClickListener(view -> addressBar.setText(""));

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Set on the WebView after AgentWeb has built it, which replaces the client already there,
        // so the hooks below govern page starts and resource loads.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Every loaded resource is sorted by a MIME type taken from its file extension.
                // For example, ".../clip.mp4" gives "video/mp4" and lands in videoEntries and
                // videoUrls, while "page.html" gives "text/html" and goes to otherEntries.
                new BackgroundTask(BrowserActivity.this) {
                    @Override
                    public void doInBackground() {
                        // Resource threads and the main thread share the lists and the entry
                        // fields, so each works on them holding the lock on videoUrls.
                        synchronized (videoUrls) {
                            // A failure drops only this resource. A URL with no extension, such as
                            // ".../stream?id=1", gives an empty extension and a null MIME type, so
                            // contains() throws and the resource lands in no list, not even
                            // otherEntries.
                            try {
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                // Capture time in 24-hour form, for example 14:05:09. Each
                                // callback makes its own formatter because SimpleDateFormat is not
                                // thread-safe.
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                                if (mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)).contains("image")) {

                                    // Each resource needs a fresh map because the list keeps a
                                    // reference to it. Reusing one map would make every list
                                    // element show the last resource.
                                    imageEntry = new HashMap<>();
                                    imageEntry.put("url", url);
                                    imageEntry.put("type", mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
                                    imageEntry.put("time", format.format(new Date(System.currentTimeMillis())));
                                    imageEntries.add(imageEntry);
                                } else if (mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)).contains("audio")) {


                                    audioEntry = new HashMap<>();
                                    audioEntry.put("url", url);
                                    audioEntry.put("type", mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
                                    audioEntry.put("time", format.format(new Date(System.currentTimeMillis())));
                                    audioEntries.add(audioEntry);
                                } else if (mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)).contains("video")) {

                                    videoEntry = new HashMap<>();
                                    videoEntry.put("url", url);
                                    videoEntry.put("type", mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
                                    videoEntry.put("time", format.format(new Date(System.currentTimeMillis())));
                                    videoEntries.add(videoEntry);
                                    // Only this branch feeds videoUrls, so the download button
                                    // lists video links and nothing else.
                                    videoUrls.add(url);
                                } else {

                                    // Every other known type lands here, for example text/html or
                                    // text/css.
                                    otherEntry = new HashMap<>();
                                    otherEntry.put("url", url);
                                    otherEntry.put("type", mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
                                    otherEntry.put("time", format.format(new Date(System.currentTimeMillis())));
                                    otherEntries.add(otherEntry);

                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onPostExecute() {

                    }
                }.execute();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The lists and the four latest-entry maps are emptied under the same lock as the
                // resource callbacks, so links gathered on the previous page are dropped when the
                // next one starts.
                synchronized (videoUrls) {
                    videoUrls.clear();
                    imageEntry.clear();
                    imageEntries.clear();
                    audioEntry.clear();
                    audioEntries.clear();
                    videoEntry.clear();
                    videoEntries.clear();
                    otherEntry.clear();
                    otherEntries.clear();
                }
                // The address bar follows links clicked in the page as well as typed addresses.
                addressBar.setText(url);
            }
        };
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(webViewClient);

        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
        });

        BottomNavigationBar bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // Home reloads the start page held in url, not the text in the address bar. Back and
        // forward act only when history exists in that direction, so at either end a tap does
        // nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.home) {
                //首页
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            } else if (id == R.id.back) {
                //返回
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) mAgentWeb.getWebCreator().getWebView()
                        .goBack();
            } else if (id == R.id.forward) {
                //前进
                if (mAgentWeb.getWebCreator().getWebView().canGoForward()) mAgentWeb.getWebCreator().getWebView()
                        .goForward();
            }

        });
    }

    /**
     * 下载弹窗
     *
     * @param url
     */
    private void showDownloadDialog(String url) {
        // A new CustomPopup is built on each call, so the dialog always opens with the current
        // pageTitle.
        BasePopupView popupView = new XPopup.Builder(this).asCustom(new CustomPopup(this, url));
        popupView.show();
    }

    /**
     * Every download gets the ".mp4" extension and an empty resolution, whatever the link's MIME
     * type. The title typed in the dialog is passed as the title.
     */
    private void download(String title, String url) {
        B_FileDownloader downloader = new Downloader()
                .setTitle(title)
                .setResolution("")
                .setExt(".mp4");

        downloader.downloadSingleTask(url, true);
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history first and leaves the activity only when there is none.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Receives page titles and requests to open new windows.
     */
    class MyWebViewChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new WebView is never added to a layout. Its client returns true from
            // shouldOverrideUrlLoading, which tells WebView the URL is handled and stops that
            // load, so the current page stays in view.
            WebView webView = new WebView(view.getContext());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
            // Passing the WebView through the transport and sending resultMsg completes the window
            // request; returning true tells WebView a window was supplied.
            WebView.WebViewTransport transport = ((WebView.WebViewTransport) resultMsg.obj);
            transport.setWebView(webView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("标题", title);
            // Kept so the download dialog can prefill its title field.
            pageTitle = title;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
        }
    }

    /**
     * Dialog for one chosen video URL. Preview opens the URL in BrowerActivity, OK or Enter in the
     * title field starts a download under the typed title, and cancel only closes the dialog.
     */
    class CustomPopup extends CenterPopupView {

        private String url;

        public CustomPopup(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // BrowerActivity reads the address from the "url" extra.
                    Intent intent = new Intent(BrowserActivity.this, BrowerActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);

                }
            });

            final TextInputEditText textInputEditText = findViewById(R.id.title_Input);
            // Prefilled with the latest received page title, which can be edited before
            // confirming.
            textInputEditText.setText(pageTitle);
            // Any key event closes the dialog. A download starts only when Enter goes down with a
            // non-empty title, so one press downloads once.
            textInputEditText.setOnKeyListener((v, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                            String title = textInputEditText.getText().toString();
                            if (!TextUtils.isEmpty(title)) {
                                download(title, url);
                            }
                        }
                        dismiss();
                        return false;
                    }
            );
            // The dialog closes before the title is read. An empty title closes it without
            // downloading.
            findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    String title = textInputEditText.getText().toString();
                    if (!TextUtils.isEmpty(title)) {
                        download(title, url);
                    }
                }
            });

            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            return super.getMaxWidth();
        }

        @Override
        protected int getMaxHeight() {
            return super.getMaxHeight();
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getImplLayoutId() {
            // The body comes from dialog_download, which must contain preview, title_Input, ok and
            // cancel, since onCreate looks each of them up.
            return R.layout.dialog_download;
        }

        @Override
        protected int getPopupHeight() {
            return 0;
        }

        @Override
        protected int getPopupWidth() {
            return 0;
        }
    }

    /**
     * Reports progress only through toasts on the activity's base context. The completion toast is
     * the same whether success is true or false.
     */
    private class Downloader extends B_FileDownloader {
        @Override
        public void onFileDownloadStarted() {
            Toast.makeText(BrowserActivity.this.getBaseContext(), R.string.download_start, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFileDownloadCompleted(boolean success) {
            Toast.makeText(BrowserActivity.this.getBaseContext(), R.string.download_complete, Toast.LENGTH_SHORT).show();
        }
    }
}
