// Stand-in for AgentWeb (com.just.agentweb.WebViewClient): the page client AgentWeb installs on its WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
