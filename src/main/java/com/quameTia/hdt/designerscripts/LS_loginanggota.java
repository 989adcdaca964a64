/*
 * Scales the layout, centers the tool panels and the login and search panels horizontally, then
 * picks imageview1's image by orientation. Only in portrait are panellogin and panelcari moved
 * vertically, to center at 45% of the height; in landscape they keep their scaled designer top.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_loginanggota{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("paneltools").vw.setLeft((int) (0.5*width-(views.get("paneltools").vw.getWidth()/2)));
views.get("paneltools2").vw.setLeft((int) (0.5*width-(views.get("paneltools2").vw.getWidth()/2)));

views.get("panellogin").vw.setLeft((int) (0.5*width-(views.get("panellogin").vw.getWidth()/2)));
views.get("panelcari").vw.setLeft((int) (0.5*width-(views.get("panelcari").vw.getWidth()/2)));
if (LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back1trans.jpg");
// Reusing the view's current gravity keeps the image aligned the same way after the file changes.
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);
// Portrait example: height 1280 and panel height 500 give 576 - 250 = 326 as the top.
views.get("panellogin").vw.setTop((int) (0.45*height-(views.get("panellogin").vw.getHeight()/2)));
views.get("panelcari").vw.setTop((int) (0.45*height-(views.get("panelcari").vw.getHeight()/2)));
}
else if (!LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back2trans.jpg");
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);}
}
}
