/*
 * Positions a set of named views for a given screen width and height. Every view is scaled first;
 * then four panels are centered horizontally on the screen and panelbtn is centered inside
 * panel1's size. Orientation picks imageview1's background, and in portrait only, two panels are
 * moved vertically. Each name read here must be in views, since a missing key makes get return
 * null and the following .vw throws NullPointerException.
 */
package com.quameTia.hdt.designerscripts;

public class LS_loginjasaraharja{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	// Runs after scaleAll, so getWidth returns the scaled width: screen width 720 and a 400-wide
	// panel give left 360 - 200 = 160.
	views.get("paneltools").vw.setLeft((int)((0.5d * width - (views.get("paneltools").vw.getWidth() / 2))));
	views.get("paneltools2").vw.setLeft((int)((0.5d * width - (views.get("paneltools2").vw.getWidth() / 2))));
	views.get("panellogin").vw.setLeft((int)((0.5d * width - (views.get("panellogin").vw.getWidth() / 2))));
	views.get("panelcari").vw.setLeft((int)((0.5d * width - (views.get("panelcari").vw.getWidth() / 2))));
	// Centers against panel1's width and height, not the screen: panel1 600x300 and panelbtn
	// 200x100 give left 200 and top 100.
	views.get("panelbtn").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d - (views.get("panelbtn").vw.getWidth() / 2))));
	views.get("panelbtn").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2d - (views.get("panelbtn").vw.getHeight() / 2))));
if (anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","back1trans.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
	// Puts the panel's middle at 45% of the height: height 1280 and panel height 400 give 576 -
	// 200 = 376.
	views.get("panellogin").vw.setTop((int)((0.45d * height - (views.get("panellogin").vw.getHeight() / 2))));
	views.get("panelcari").vw.setTop((int)((0.45d * height - (views.get("panelcari").vw.getHeight() / 2))));
}
else if (!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","back2trans.jpg");
	paramsToSet.put("gravity",((anywheresoftware.b4a.objects.ImageViewWrapper)(views.get("imageview1").vw)).getGravity());
	anywheresoftware.b4a.objects.ImageViewWrapper.setImage((android.view.View)views.get("imageview1").vw.getObject(), paramsToSet, false);
}
}
}
