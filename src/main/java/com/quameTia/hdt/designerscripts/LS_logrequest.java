/*
 * Scales all views, centers panel1 and btnproses horizontally, and drops panel1's middle to 60% of
 * the height. It then sets imageview1's picture from one of two files chosen by orientation,
 * keeping the view's current gravity.
 */
package com.quameTia.hdt.designerscripts;

public class LS_logrequest{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	views.get("panel1").vw.setLeft((int)((0.5d * width - (views.get("panel1").vw.getWidth() / 2))));
	// Height 1000 and a 300-high panel give top 600 - 150 = 450; btnproses gets no top here, so it
	// keeps its scaled vertical position.
	views.get("panel1").vw.setTop((int)((0.6d * height - (views.get("panel1").vw.getHeight() / 2))));
	views.get("btnproses").vw.setLeft((int)((0.5d * width - (views.get("btnproses").vw.getWidth() / 2))));
if (anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()) { 
	java.util.HashMap<String, Object> paramsToSet = new java.util.HashMap<String, Object>();
	paramsToSet.put("file","back1trans.jpg");
	// The gravity is read from the view and handed back, so setImage loads the new file without
	// changing how the image is aligned.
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
