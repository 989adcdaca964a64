/*
 * Scales all views, then sets imageview1's picture from one of two files by orientation. Last, it
 * centers panel1 and panel2 horizontally within imageview1's width rather than the screen width.
 */
package com.quameTia.hdt.designerscripts;

public class LS_menuutama{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
if (anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","utama1.jpg");
	// Reusing the view's own gravity leaves its alignment as it was; only the picture changes.
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
else if (!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","utama2.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
	// Uses imageview1's scaled width: a 700-wide image and a 300-wide panel give left 350 - 150 =
	// 200. Only left is set, so vertical placement stays as scaled.
	views.get("panel1").vw.setLeft((int)((views.get("imageview1").vw.getWidth() / 2d - (views.get("panel1").vw.getWidth() / 2))));
	views.get("panel2").vw.setLeft((int)((views.get("imageview1").vw.getWidth() / 2d - (views.get("panel2").vw.getWidth() / 2))));
}
}
