/*
 * Lays out one form's controls in proportion to the Width, Height and Scale passed in. paneoper
 * fills the whole area, and the fields, combo box and labels start at 5% of the width. The send
 * button sits at the bottom right, and each label is placed just above its field. The fields' tops
 * are never set here, so the labels follow whatever tops the layout data already holds.
 */
package it.SybeNex.designerscripts;

public class LS_appsottom{

public static void LS_general(anywheresoftware.b4j.objects.LayoutBuilder.LayoutData ld, int Width, int Height, float Scale) {
ld.get("paneoper").setLeft((int)(0.0d*Width));
ld.get("paneoper").setPrefWidth((int)(1.0d*Width - 0.0d*Width));
ld.get("paneoper").setTop((int)(0.0d*Height));
ld.get("paneoper").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("textfielddescrcampor").setLeft((int)(0.05d*Width));
ld.get("textfielddescrcampor").setPrefWidth((int)(0.95d*Width - 0.05d*Width));
ld.get("textfieldcamporichiesto").setLeft((int)(0.05d*Width));
ld.get("textfieldcamporichiesto").setPrefWidth((int)(0.45d*Width - 0.05d*Width));
ld.get("comboboxsottom").setLeft((int)(0.05d*Width));
ld.get("comboboxsottom").setPrefWidth((int)(0.45d*Width - 0.05d*Width));
// The button's bottom edge lands at 90% of the height: with Height 500 and a preferred height of
// 30, top is 420.
ld.get("buttsottominvia").setTop((int)(0.9d*Height - ld.get("buttsottominvia").getPrefHeight()));
// Reads paneoper's left and width set above, so those lines must come first; the button's right
// edge ends 4*Scale inside paneoper.
ld.get("buttsottominvia").setLeft((int)((ld.get("paneoper").getLeft() + ld.get("paneoper").getPrefWidth())-4.0d*Scale - ld.get("buttsottominvia").getPrefWidth()));
ld.get("label1").setLeft((int)(0.05d*Width));
ld.get("label1").setPrefWidth((int)(0.45d*Width - 0.05d*Width));
ld.get("label2").setLeft((int)(0.05d*Width));
ld.get("label2").setPrefWidth((int)(0.45d*Width - 0.05d*Width));
ld.get("label3").setLeft((int)(0.05d*Width));
ld.get("label3").setPrefWidth((int)(0.45d*Width - 0.05d*Width));
// Each label's bottom sits 5*Scale above the top of its paired control.
ld.get("label1").setTop((int)((ld.get("textfieldcamporichiesto").getTop())-5.0d*Scale - ld.get("label1").getPrefHeight()));
ld.get("label2").setTop((int)((ld.get("textfielddescrcampor").getTop())-5.0d*Scale - ld.get("label2").getPrefHeight()));
ld.get("label3").setTop((int)((ld.get("comboboxsottom").getTop())-5.0d*Scale - ld.get("label3").getPrefHeight()));

}
}
