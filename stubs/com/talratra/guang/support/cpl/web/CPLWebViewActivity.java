// Stand-in for the maker's CPL web page (not to be had): an activity that shows the address it is given in a WebView.
package com.talratra.guang.support.cpl.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talratra.guang.support.cpl.CPLProxy;

public class CPLWebViewActivity extends AppCompatActivity {
  private WebView webView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = new WebView(this);
    setContentView(webView);
    String url = getIntent().getStringExtra(CPLProxy.EXTRA_URL);
    if (url != null) {
      webView.loadUrl(url);
    }
  }

  @Nullable
  public WebView getWebView() {
    return webView;
  }
}
