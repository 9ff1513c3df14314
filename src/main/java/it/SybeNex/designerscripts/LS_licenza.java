/*
 * Sizes paneoper to the full area and textarea1 to the full width and the top 78% of the height.
 * Both buttons have their bottoms at 90% of the height, with buttopinvia inset 4*Scale from
 * paneoper's right and buttopannulla from its left.
 */
package it.SybeNex.designerscripts;

public class LS_licenza{

public static void LS_general(anywheresoftware.b4j.objects.LayoutBuilder.LayoutData ld, int Width, int Height, float Scale) {
ld.get("paneoper").setLeft((int)(0.0d*Width));
ld.get("paneoper").setPrefWidth((int)(1.0d*Width - 0.0d*Width));
ld.get("paneoper").setTop((int)(0.0d*Height));
ld.get("paneoper").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("textarea1").setLeft((int)(0.0d*Width));
ld.get("textarea1").setPrefWidth((int)(1.0d*Width - 0.0d*Width));
ld.get("textarea1").setTop((int)(0.0d*Height));
ld.get("textarea1").setPrefHeight((int)(0.78d*Height - 0.0d*Height));
ld.get("buttopinvia").setTop((int)(0.9d*Height - ld.get("buttopinvia").getPrefHeight()));
ld.get("buttopannulla").setTop((int)(0.9d*Height - ld.get("buttopannulla").getPrefHeight()));
// Uses paneoper's bounds set above: Width 600, Scale 1 and a button width of 80 give left 516.
ld.get("buttopinvia").setLeft((int)((ld.get("paneoper").getLeft() + ld.get("paneoper").getPrefWidth())-4.0d*Scale - ld.get("buttopinvia").getPrefWidth()));
ld.get("buttopannulla").setLeft((int)(ld.get("paneoper").getLeft()+4.0d*Scale));

}
}
