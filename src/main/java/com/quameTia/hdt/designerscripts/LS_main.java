/*
 * Scales every view, centers progressbar1 horizontally and loads a cover image into imageview1,
 * choosing the file by orientation.
 */
package com.quameTia.hdt.designerscripts;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	// getWidth() / 2 is integer division, so an odd width rounds down before the subtraction:
	// width 720 and bar width 301 give 360 - 150 = 210.
	views.get("progressbar1").vw.setLeft((int)((0.5d * width - (views.get("progressbar1").vw.getWidth() / 2))));
if (anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	// Only the file name differs between the two branches; gravity and the last argument are built
	// the same way in each.
	paramsToSet.put("file","cover1.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
else if (!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","cover2.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
}
}
