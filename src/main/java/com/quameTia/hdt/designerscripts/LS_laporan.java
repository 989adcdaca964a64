/*
 * Scales the layout, then centers three panels horizontally with their middles at 60% of the
 * screen height, centers btnproses horizontally and loads an orientation-dependent image into
 * imageview1, keeping its gravity.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_laporan{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int) (0.5*width-(views.get("panel1").vw.getWidth()/2)));
// The panel's vertical middle lands at 0.6 of the height: height 1280 and panel height 400 give
// 768 - 200 = 568.
views.get("panel1").vw.setTop((int) (0.6*height-(views.get("panel1").vw.getHeight()/2)));
views.get("panel2").vw.setLeft((int) (0.5*width-(views.get("panel2").vw.getWidth()/2)));
views.get("panel2").vw.setTop((int) (0.6*height-(views.get("panel2").vw.getHeight()/2)));
// panel1, panel2 and panel3 receive the same formula, so panels of equal size end up on exactly
// the same spot, overlapping.
views.get("panel3").vw.setLeft((int) (0.5*width-(views.get("panel3").vw.getWidth()/2)));
views.get("panel3").vw.setTop((int) (0.6*height-(views.get("panel3").vw.getHeight()/2)));
views.get("btnproses").vw.setLeft((int) (0.5*width-(views.get("btnproses").vw.getWidth()/2)));
if (LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
// Portrait uses back1trans.jpg; the landscape branch below loads back2trans.jpg instead.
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
