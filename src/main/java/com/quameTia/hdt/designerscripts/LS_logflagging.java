/*
 * Scales all views, centers panel1 both ways around a point at half the width and 60% of the
 * height, centers btnproses horizontally, and loads one of two images into imageview1 by
 * orientation.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_logflagging{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int) (0.5*width-(views.get("panel1").vw.getWidth()/2)));
// Subtracting half the panel height makes 0.6*height the panel's middle, not its top; a height of
// 1000 with a 300 tall panel gives 600 - 150 = 450.
views.get("panel1").vw.setTop((int) (0.6*height-(views.get("panel1").vw.getHeight()/2)));
views.get("btnproses").vw.setLeft((int) (0.5*width-(views.get("btnproses").vw.getWidth()/2)));
if (LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back1trans.jpg");
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);}
else if (!LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back2trans.jpg");
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);}
}
}
