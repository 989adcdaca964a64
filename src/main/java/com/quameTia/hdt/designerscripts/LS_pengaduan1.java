/*
 * Scales all views, centers paneltools and scrollview1 horizontally on the screen, then sets
 * imageview1's background from one of two files by orientation. No top position is changed here.
 */
package com.quameTia.hdt.designerscripts;

public class LS_pengaduan1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	// Left is half the screen width minus half the view's scaled width, cast to int: width 1080
	// and a 1000-wide panel give 540 - 500 = 40. A view wider than the screen gets a negative
	// left.
	views.get("paneltools").vw.setLeft((int)((0.5d * width - (views.get("paneltools").vw.getWidth() / 2))));
	views.get("scrollview1").vw.setLeft((int)((0.5d * width - (views.get("scrollview1").vw.getWidth() / 2))));
if (anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","back1trans.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
else if (!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","back2trans.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
}
}
