/*
 * Scales every view in the map by the rate set just before, with no other change to position, size
 * or content.
 */
package com.quameTia.hdt.designerscripts;

public class LS_menudatatampil{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
