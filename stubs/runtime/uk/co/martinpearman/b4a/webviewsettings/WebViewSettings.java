// Stand-in for the WebViewSettings library: sets a WebView's WebSettings. The methods are static
// because the app calls them both on the class and on an instance. Written from this app's
// callers; only the members they use.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressWarnings("deprecation")
public class WebViewSettings {
	/** zoom: a WebSettings.ZoomDensity name, e.g. "FAR". */
	public static void setDefaultZoom(WebView webView, String zoom) {
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(zoom));
	}

	public static String getDefaultZoom(WebView webView) {
		return webView.getSettings().getDefaultZoom().name();
	}

	public static void setLoadWithOverviewMode(WebView webView, boolean enabled) {
		webView.getSettings().setLoadWithOverviewMode(enabled);
	}

	public static void setUseWideViewPort(WebView webView, boolean enabled) {
		webView.getSettings().setUseWideViewPort(enabled);
	}

	public static void setDefaultFontSize(WebView webView, int size) {
		webView.getSettings().setDefaultFontSize(size);
	}

	public static void setDisplayZoomControls(WebView webView, boolean enabled) {
		webView.getSettings().setDisplayZoomControls(enabled);
	}

	public static void setSupportZoom(WebView webView, boolean enabled) {
		webView.getSettings().setSupportZoom(enabled);
	}
}
