/*
 * Splits the window into a left column, pane1, 33% wide and 95% tall, with panestatus beneath it.
 * A right area runs from pane1's right edge to the window edge and holds several panes with the
 * same bounds, plus a strip below pane2. Nearly every position reads back values set earlier in
 * this method, so statement order matters: pane1 first, then the panes derived from it, then the
 * controls inside them. Controls whose top or left is not set here keep the values already in the
 * layout data.
 */
package it.SybeNex.designerscripts;

public class LS_main{

public static void LS_general(anywheresoftware.b4j.objects.LayoutBuilder.LayoutData ld, int Width, int Height, float Scale) {
// pane1 is the anchor for most later lines: Width 1200 and Height 800 give width 396 and height
// 760.
ld.get("pane1").setLeft((int)(0.0d*Width));
ld.get("pane1").setPrefWidth((int)(0.33d*Width - 0.0d*Width));
ld.get("pane1").setTop((int)(0.0d*Height));
ld.get("pane1").setPrefHeight((int)(0.95d*Height - 0.0d*Height));
ld.get("panestatus").setLeft((int)(0.0d*Width));
ld.get("panestatus").setPrefWidth((int)(0.33d*Width - 0.0d*Width));
// panestatus starts at pane1's bottom (760) and takes the rest (800 - 760 = 40), so the two stack
// with no gap.
ld.get("panestatus").setTop((int)((ld.get("pane1").getTop() + ld.get("pane1").getPrefHeight())));
ld.get("panestatus").setPrefHeight((int)(1.0d*Height - ((ld.get("pane1").getTop() + ld.get("pane1").getPrefHeight()))));
// The right area starts at pane1's right edge (396) and is 1200 - 396 = 804 wide, so it ends
// exactly at Width.
ld.get("pane2").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())));
ld.get("pane2").setPrefWidth((int)(1.0d*Width - ((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))));
ld.get("pane2").setTop((int)(0.0d*Height));
// pane2 stops at 90% of the height (720), leaving the bottom 80 for paneoper and paneclibasso.
ld.get("pane2").setPrefHeight((int)(0.9d*Height - 0.0d*Height));
// pane2clienti, pane2confapptracking, pane2opzioni and panedxwait all get the same bounds: the
// whole right area at full height.
ld.get("pane2clienti").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())));
ld.get("pane2clienti").setPrefWidth((int)(1.0d*Width - ((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))));
ld.get("pane2clienti").setTop((int)(0.0d*Height));
ld.get("pane2clienti").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("pane2confapptracking").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())));
ld.get("pane2confapptracking").setPrefWidth((int)(1.0d*Width - ((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))));
ld.get("pane2confapptracking").setTop((int)(0.0d*Height));
ld.get("pane2confapptracking").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("pane2opzioni").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())));
ld.get("pane2opzioni").setPrefWidth((int)(1.0d*Width - ((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))));
ld.get("pane2opzioni").setTop((int)(0.0d*Height));
ld.get("pane2opzioni").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
ld.get("panedxwait").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())));
ld.get("panedxwait").setPrefWidth((int)(1.0d*Width - ((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))));
ld.get("panedxwait").setTop((int)(0.0d*Height));
ld.get("panedxwait").setPrefHeight((int)(1.0d*Height - 0.0d*Height));
// paneoper matches pane2's left and width and fills from pane2's bottom to Height; paneclibasso
// below gets identical bounds.
ld.get("paneoper").setLeft((int)(ld.get("pane2").getLeft()));
ld.get("paneoper").setPrefWidth((int)(((ld.get("pane2").getLeft() + ld.get("pane2").getPrefWidth()))-(ld.get("pane2").getLeft())));
ld.get("paneoper").setTop((int)((ld.get("pane2").getTop() + ld.get("pane2").getPrefHeight())));
ld.get("paneoper").setPrefHeight((int)(1.0d*Height - ((ld.get("pane2").getTop() + ld.get("pane2").getPrefHeight()))));
ld.get("paneclibasso").setLeft((int)(ld.get("pane2").getLeft()));
ld.get("paneclibasso").setPrefWidth((int)(((ld.get("pane2").getLeft() + ld.get("pane2").getPrefWidth()))-(ld.get("pane2").getLeft())));
ld.get("paneclibasso").setTop((int)((ld.get("pane2").getTop() + ld.get("pane2").getPrefHeight())));
ld.get("paneclibasso").setPrefHeight((int)(1.0d*Height - ((ld.get("pane2").getTop() + ld.get("pane2").getPrefHeight()))));
// panewait spans both columns, from pane1's left to the window edge, down to 95% of the height.
ld.get("panewait").setLeft((int)(ld.get("pane1").getLeft()));
ld.get("panewait").setPrefWidth((int)(1.0d*Width - ld.get("pane1").getLeft()));
ld.get("panewait").setTop((int)(ld.get("pane1").getTop()));
ld.get("panewait").setPrefHeight((int)(0.95d*Height - ld.get("pane1").getTop()));
// paneaccount and panemenu take exactly pane1's bounds; the width works out as pane1's right minus
// its left.
ld.get("paneaccount").setLeft((int)(ld.get("pane1").getLeft()));
ld.get("paneaccount").setPrefWidth((int)(((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))-(ld.get("pane1").getLeft())));
ld.get("paneaccount").setTop((int)(ld.get("pane1").getTop()));
ld.get("paneaccount").setPrefHeight((int)(0.95d*Height - ld.get("pane1").getTop()));
ld.get("panemenu").setLeft((int)(ld.get("pane1").getLeft()));
ld.get("panemenu").setPrefWidth((int)(((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()))-(ld.get("pane1").getLeft())));
ld.get("panemenu").setTop((int)(ld.get("pane1").getTop()));
ld.get("panemenu").setPrefHeight((int)(0.95d*Height - ld.get("pane1").getTop()));
// tableviewoper and tableviewrichieste are inset 1% of Width on each side of pane1: with Width
// 1200, left is 12 and width is 396 - 24 = 372.
ld.get("tableviewoper").setLeft((int)((ld.get("pane1").getLeft() + 0.01d*Width)));
ld.get("tableviewoper").setPrefWidth((int)((((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()) - 0.01d*Width))-((ld.get("pane1").getLeft() + 0.01d*Width))));
ld.get("tableviewrichieste").setLeft((int)((ld.get("pane1").getLeft() + 0.01d*Width)));
ld.get("tableviewrichieste").setPrefWidth((int)((((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth()) - 0.01d*Width))-((ld.get("pane1").getLeft() + 0.01d*Width))));
// The width is 96% of pane2clienti (804 → 771 after truncation). The left is half that pane's
// width minus half the table's (402 - 385.5 → 16), measured from 0 rather than from pane2clienti's
// left.
ld.get("tableviewclienti").setPrefWidth((int)(0.96d*ld.get("pane2clienti").getPrefWidth()));
ld.get("tableviewclienti").setLeft((int)((0.5d*ld.get("pane2clienti").getPrefWidth()-ld.get("tableviewclienti").getPrefWidth()/(double)2)));
// The bottom aligns with pane1's bottom, using the table's existing preferred height; the next
// line depends on this top.
ld.get("tableviewoper").setTop((int)(((ld.get("pane1").getTop() + ld.get("pane1").getPrefHeight()))-(ld.get("tableviewoper").getPrefHeight())));
// tableviewrichieste ends 20*Scale above tableviewoper.
ld.get("tableviewrichieste").setTop((int)((ld.get("tableviewoper").getTop())-20.0d*Scale - ld.get("tableviewrichieste").getPrefHeight()));
ld.get("labelstatus").setLeft((int)(ld.get("panestatus").getLeft()));
ld.get("labelstatus").setPrefWidth((int)(((ld.get("panestatus").getLeft() + ld.get("panestatus").getPrefWidth()))-(ld.get("panestatus").getLeft())));
// Depends on paneaccount's width from above: 396 * 0.92 → 364.
ld.get("labeltesthelp").setPrefWidth((int)(ld.get("paneaccount").getPrefWidth()*0.92d));
// The help buttons' right edges sit 5% of pane1's width in from its right edge: 396 - 19.8 -
// button width.
ld.get("butthelppan1").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())-0.05d*ld.get("pane1").getPrefWidth()-ld.get("butthelppan1").getPrefWidth()));
ld.get("buttonhelp1").setLeft((int)((ld.get("pane1").getLeft() + ld.get("pane1").getPrefWidth())-0.05d*ld.get("pane1").getPrefWidth()-ld.get("buttonhelp1").getPrefWidth()));
ld.get("comboboxmenu").setPrefWidth((int)(0.75d*ld.get("pane1").getPrefWidth()));
// checkboxenglish and buttresetaccount have their bottoms on paneaccount's bottom.
ld.get("checkboxenglish").setTop((int)(((ld.get("paneaccount").getTop() + ld.get("paneaccount").getPrefHeight()))-(ld.get("checkboxenglish").getPrefHeight())));
ld.get("checkboxenglish").setLeft((int)(ld.get("paneaccount").getLeft()+4.0d*Scale));
ld.get("buttresetaccount").setTop((int)(((ld.get("paneaccount").getTop() + ld.get("paneaccount").getPrefHeight()))-(ld.get("buttresetaccount").getPrefHeight())));
// Placed just below and to the right of textfielduser, whose bounds are not set in this method.
ld.get("checkboxtest").setTop((int)((ld.get("textfielduser").getTop() + ld.get("textfielduser").getPrefHeight())));
ld.get("checkboxtest").setLeft((int)((ld.get("textfielduser").getLeft() + ld.get("textfielduser").getPrefWidth())+4.0d*Scale));
// The right edge lines up with tableviewoper's right edge; the top is 4*Scale below labelstatus's
// top, which is not set here.
ld.get("buttresetmap").setLeft((int)((ld.get("tableviewoper").getLeft() + ld.get("tableviewoper").getPrefWidth()) - ld.get("buttresetmap").getPrefWidth()));
ld.get("buttresetmap").setTop((int)((ld.get("labelstatus").getTop())+4.0d*Scale));
ld.get("buttmesssoper").setPrefWidth((int)(0.3d*ld.get("paneoper").getPrefWidth()));
// Sits directly on top of tableviewrichieste, so it must follow that table's placement above.
ld.get("labeltaballarmi").setTop((int)((ld.get("tableviewrichieste").getTop()) - ld.get("labeltaballarmi").getPrefHeight()));
ld.get("labeltaballarmi").setLeft((int)(ld.get("tableviewrichieste").getLeft()));

}
}
