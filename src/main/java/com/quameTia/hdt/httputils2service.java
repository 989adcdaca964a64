/*
 * Sends every job through one shared OkHttp client without blocking the caller. The callback
 * records the body and outcome on the job. _completejob then posts _complete to the main-thread
 * handler so jobdone runs there.
 */
package com.quameTia.hdt;

import anywheresoftware.b4a.BA;

// Runs the downloads of httpjob off the main thread, then hands each finished job back on the main
// thread.
public class httputils2service {
public static okhttp3.OkHttpClient _hc = new okhttp3.OkHttpClient();

public static String  _submitjob(final com.quameTia.hdt.httpjob _job,okhttp3.Request _request) throws Exception{
_hc.newCall(_request).enqueue(new okhttp3.Callback() {
public void onFailure(okhttp3.Call call, java.io.IOException e) {
_job._success = false;
_completejob(_job);
}
public void onResponse(okhttp3.Call call, okhttp3.Response response) {
try {
_job._body = response.body().bytes();
// isSuccessful is true only for status codes 200 to 299, so an error page still fills _body but
// leaves _success false.
_job._success = response.isSuccessful();
} catch (java.io.IOException e) {
_job._success = false;
} finally {
// Closing in finally releases the connection even when reading the body throws.
response.close();
}
_completejob(_job);
}
});
return "";
}
public static void  _completejob(final com.quameTia.hdt.httpjob _job) {
BA.handler.post(new Runnable() {
public void run() {
_job._complete();
}
});
}
}
