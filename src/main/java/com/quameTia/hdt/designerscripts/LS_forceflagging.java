/*
 * Scales the layout, centers btnproses horizontally and sets imageview1 to one of two images
 * depending on orientation, keeping the view's current gravity.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_forceflagging{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The offset uses btnproses's width after scaleAll: screen 1080 and button 300 give 540 - 150 =
// 390.
views.get("btnproses").vw.setLeft((int) (0.5*width-(views.get("btnproses").vw.getWidth()/2)));
if (LayoutBuilder.isPortrait()){
// Carrying the existing gravity into the options keeps the view's alignment when the image
// changes.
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
