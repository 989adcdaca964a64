/*
 * Scales all views in the layout map, centers several views horizontally, places panel2 by
 * panelikm's height and picks a background image for imageview1 by orientation; every named view
 * must be present in the map or get returns null.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_daftar{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
// Scale before positioning, since the lines below read the scaled widths and heights.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Left is half the screen width minus half the view width; with width 720 and view width 401,
// integer division gives 200, so left is 160.
views.get("paneltools").vw.setLeft((int) (0.5*width-(views.get("paneltools").vw.getWidth()/2)));
views.get("panel1").vw.setLeft((int) (0.5*width-(views.get("panel1").vw.getWidth()/2)));
views.get("panel2").vw.setLeft((int) (0.5*width-(views.get("panel2").vw.getWidth()/2)));
views.get("panel2").vw.setTop((int) (((views.get("panelikm").vw.getHeight()/2.0) - (views.get("panel2").vw.getHeight()/2))));
views.get("btnkembali").vw.setLeft((int) (0.5*width-(views.get("btnkembali").vw.getWidth()/2)));
views.get("progressbar1").vw.setLeft((int) (0.5*width-(views.get("progressbar1").vw.getWidth()/2)));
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
