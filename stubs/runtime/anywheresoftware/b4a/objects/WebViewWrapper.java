// Stand-in for the Basic4Android runtime's WebViewWrapper: a WebView placed by a layout; its
// <name>_pagefinished event is wired by LoadLayout. Written from this app's callers; only the
// members they use.
package anywheresoftware.b4a.objects;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public void setZoomEnabled(boolean enabled) {
		WebSettings s = getObject().getSettings();
		s.setBuiltInZoomControls(enabled);
		s.setSupportZoom(enabled);
	}
}
