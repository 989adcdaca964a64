/*
 * URL-encodes the text as UTF-8 with the standard URLEncoder, so a space becomes a plus sign.
 */
package com.quameTia.hdt;

import anywheresoftware.b4a.BA;

// Code module: the text URL-encoded (UTF-8) for use as a query value.
public class replacespecial {
public static String  _escapeurl(BA _ba,String _text) throws Exception{
return java.net.URLEncoder.encode(_text, "UTF-8");
}
}
