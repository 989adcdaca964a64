/*
 * Carries one request's name, target and outcome between the caller and httputils2service.
 * _download or _poststring builds an OkHttp request and submits it. The service later fills _body
 * and _success, then calls _complete on the main thread.
 */
package com.quameTia.hdt;

import anywheresoftware.b4a.BA;

// Class module: one HTTP GET or POST. httputils2service downloads it off the main thread; the result,
// success or not, comes back later on the main thread as the event jobdone, raised on the job's BA
// with the job as sender and as the one parameter.
public class httpjob {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public byte[] _body = null;

public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
httputils2service._submitjob(this, new okhttp3.Request.Builder().url(_link).get().build());
return "";
}
// Sends _text as the form fields of a POST, out of the URL (sign-in names and passwords).
public String  _poststring(String _link,String _text) throws Exception{
httputils2service._submitjob(this, new okhttp3.Request.Builder().url(_link).post(okhttp3.RequestBody.create(_text, okhttp3.MediaType.get("application/x-www-form-urlencoded"))).build());
return "";
}
public String  _getstring() throws Exception{
// Needs _body to be set; it stays null when the request failed before any response arrived.
return new String(_body, "UTF-8");
}
public String  _release() throws Exception{
// Drops the response bytes so they can be collected once the caller is done with them.
_body = null;
return "";
}
// Called on the main thread once the download has ended.
public String  _complete() {
ba.raiseEvent(this, "jobdone", this);
return "";
}
}
