/*
 * Fills the area with paneoper and spans two radio buttons from 2% of the width to the right edge.
 * The text field runs from 2% to 70% with its bottom at 98%. The two buttons share a column from
 * 71% to 99%: buttopinvia's bottom is at 98%, and buttopannulla sits 10*Scale above it.
 */
package it.SybeNex.designerscripts;

public class LS_menuoper{

public static void LS_general(anywheresoftware.b4j.objects.LayoutBuilder.LayoutData ld, int Width, int Height, float Scale) {
ld.get("paneoper").setLeft((int)(0.0d*Width));
ld.get("paneoper").setPrefWidth((int)(1.0d*Width - 0.0d*Width));
ld.get("paneoper").setTop((int)(0.0d*Height));
ld.get("paneoper").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("radiobutton1").setLeft((int)(0.02d*Width));
ld.get("radiobutton1").setPrefWidth((int)(1.0d*Width - 0.02d*Width));
ld.get("radiobutton2").setLeft((int)(0.02d*Width));
ld.get("radiobutton2").setPrefWidth((int)(1.0d*Width - 0.02d*Width));
ld.get("buttopinvia").setTop((int)(0.98d*Height - ld.get("buttopinvia").getPrefHeight()));
ld.get("buttopinvia").setLeft((int)(0.71d*Width));
ld.get("buttopinvia").setPrefWidth((int)(0.99d*Width - 0.71d*Width));
// Reads buttopinvia's top set above: Height 400, Scale 1 and heights of 30 give tops of 362 and
// 322.
ld.get("buttopannulla").setTop((int)((ld.get("buttopinvia").getTop())-10.0d*Scale - ld.get("buttopannulla").getPrefHeight()));
ld.get("buttopannulla").setLeft((int)(0.71d*Width));
ld.get("buttopannulla").setPrefWidth((int)(0.99d*Width - 0.71d*Width));
ld.get("textfieldopmes").setLeft((int)(0.02d*Width));
ld.get("textfieldopmes").setPrefWidth((int)(0.7d*Width - 0.02d*Width));
ld.get("textfieldopmes").setTop((int)(0.98d*Height - ld.get("textfieldopmes").getPrefHeight()));

}
}
