/*
 * Scales the layout, centers two tool panels and the login and search panels horizontally, centers
 * panelbtn on panel1's width and height, and applies an orientation-specific image to imageview1.
 * Each views.get call expects that name in the map; a missing view makes get return null and the
 * call fails.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_loginbapenda{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("paneltools").vw.setLeft((int) (0.5*width-(views.get("paneltools").vw.getWidth()/2)));
views.get("paneltools2").vw.setLeft((int) (0.5*width-(views.get("paneltools2").vw.getWidth()/2)));

views.get("panellogin").vw.setLeft((int) (0.5*width-(views.get("panellogin").vw.getWidth()/2)));
views.get("panelcari").vw.setLeft((int) (0.5*width-(views.get("panelcari").vw.getWidth()/2)));

// panel1's half-width is computed with 2.0 and panelbtn's with integer division, so an odd
// panelbtn width drops its half pixel before subtraction.
views.get("panelbtn").vw.setLeft((int) ((views.get("panel1").vw.getWidth()/2.0) - (views.get("panelbtn").vw.getWidth()/2)));
views.get("panelbtn").vw.setTop((int) ((views.get("panel1").vw.getHeight()/2.0) - (views.get("panelbtn").vw.getHeight()/2)));

if (LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back1trans.jpg");
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);
// Set only in portrait; landscape leaves these panels at their scaled designer top, as the branch
// below does not touch them.
views.get("panellogin").vw.setTop((int) (0.45*height-(views.get("panellogin").vw.getHeight()/2)));
views.get("panelcari").vw.setTop((int) (0.45*height-(views.get("panelcari").vw.getHeight()/2)));
}
else if (!LayoutBuilder.isPortrait()){
HashMap<String, Object> imageOptions = new HashMap<String, Object>();
imageOptions.put("file", "back2trans.jpg");
imageOptions.put("gravity", (((ImageViewWrapper)(views.get("imageview1").vw)).getGravity()));
ImageViewWrapper.setImage((android.view.View)(views.get("imageview1").vw.getObject()), imageOptions, false);
}
}
}
