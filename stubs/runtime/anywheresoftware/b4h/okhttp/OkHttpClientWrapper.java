// Stand-in for the OkHttp library wrapper of Basic4Android: runs requests with okhttp3 and raises
// <prefix>_responsesuccess / <prefix>_responseerror on the main thread. Written from this app's
// callers; only the members they use.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper {
	private String prefix;
	private OkHttpClient client;

	public void Initialize(String prefix) {
		this.prefix = prefix.toLowerCase(BA.cul);
		if (client == null)
			client = new OkHttpClient();
	}

	public void Execute(final BA ba, OkHttpRequest req, final int taskId) {
		final String p = prefix;
		client.newCall(req.request).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				post(ba, p + "_responseerror", new OkHttpResponse(), String.valueOf(e.getMessage()), -1, taskId);
			}

			public void onResponse(Call call, Response response) throws IOException {
				int code = response.code();
				String reason = response.message();
				response.body().string();
				response.close();
				if (code >= 200 && code < 300)
					post(ba, p + "_responsesuccess", new OkHttpResponse(), taskId);
				else
					post(ba, p + "_responseerror", new OkHttpResponse(), reason, code, taskId);
			}
		});
	}

	private void post(final BA ba, final String event, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(OkHttpClientWrapper.this, event, params);
			}
		});
	}

	public static class OkHttpRequest {
		Request request;
		private byte[] data;

		public void InitializeGet(String url) {
			request = new Request.Builder().url(url).get().build();
		}

		/** A POST of these bytes, of no content type until SetContentType gives one. */
		public void InitializePost2(String url, byte[] data) {
			this.data = data;
			request = new Request.Builder().url(url).post(RequestBody.create(data)).build();
		}

		public void SetContentType(String type) {
			request = request.newBuilder().post(RequestBody.create(data, MediaType.get(type))).build();
		}
	}

	public static class OkHttpResponse {
		/** The body is read and closed before the event is raised, so nothing is left to free. */
		public void Release() {
		}
	}
}
