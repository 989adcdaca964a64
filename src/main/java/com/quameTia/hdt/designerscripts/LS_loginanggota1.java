/*
 * Scales the layout, then centers panelbtn and panellog on panel1's width and height instead of
 * the screen's.
 */
package com.quameTia.hdt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_loginanggota1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Dividing by 2.0 keeps panel1's half-size fractional until the cast; panel1 width 601 and
// panelbtn 200 give 300.5 - 100, truncated to 200.
views.get("panelbtn").vw.setLeft((int) ((views.get("panel1").vw.getWidth()/2.0) - (views.get("panelbtn").vw.getWidth()/2)));
views.get("panelbtn").vw.setTop((int) ((views.get("panel1").vw.getHeight()/2.0) - (views.get("panelbtn").vw.getHeight()/2)));
views.get("panellog").vw.setLeft((int) ((views.get("panel1").vw.getWidth()/2.0) - (views.get("panellog").vw.getWidth()/2)));
views.get("panellog").vw.setTop((int) ((views.get("panel1").vw.getHeight()/2.0) - (views.get("panellog").vw.getHeight()/2)));
}
}
