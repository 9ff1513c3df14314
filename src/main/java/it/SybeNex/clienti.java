/*
 * Customer screen logic that works on controls and data held in static fields of main. It resets
 * the customer form and tables, fills the form from a selected row, builds editable product rows
 * for a customer code, and posts the form to a backend through main's job. Coordinates live in
 * main._maplatlng under the keys "lat"+code and "lng"+code. When either is empty or "0",
 * _showclient and _saveclient ask geo._geocodeaddress to look it up. _forcegeocode makes the next
 * save geocode anyway, and that save clears it.
 */
package it.SybeNex;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.httputils2service;

public class clienti extends Object{
public static clienti mostCurrent = new clienti();
/**
 * ba is the event context given to every control Initialize below, so the ModificaProdotto and
 * EliminaProdotto events are raised through it.
 */
public static BA ba = new FxBA("it.SybeNex", "it.SybeNex.clienti", null);
public static Common __c;
public static JFX _jfx;
public static boolean _forcegeocode;
public static httputils2service _httputils2service;
public static main _main;
public static multipartpost _multipartpost;
public static configuratoreapp _configuratoreapp;
public static menuoper _menuoper;
public static menurichieste _menurichieste;
public static cssutils _cssutils;
public static geo _geo;
public static licenza _licenza;
public static opzioni _opzioni;

static {
// Registers this class's subs with ba; under a shell BA the SHELL and CREATE events are raised
// before the fields below are set to their defaults.
ba.loadHtSubs(clienti.class);
if (ba.getClass().getName().endsWith("ShellBA")) {
ba.raiseEvent2(null, true, "SHELL", false);
ba.raiseEvent2(null, true, "CREATE", true, "it.SybeNex.clienti", ba);
}
__c = null;
_jfx = null;
_forcegeocode = false;
_httputils2service = null;
_main = null;
_multipartpost = null;
_configuratoreapp = null;
_menuoper = null;
_menurichieste = null;
_cssutils = null;
_geo = null;
_licenza = null;
_opzioni = null;
}

public static Class<?> getObject() {
return clienti.class;
}

/**
 * Creates the JFX helper whose Msgbox _saveclient uses, so this must run before any save.
 */
public static String  _process_globals() throws Exception{
_jfx = new JFX();
_forcegeocode = false;
return "";
}

/**
 * Empties the coordinate map, both tables and all text fields, and unlocks the company and code
 * fields. It then calls main._db_scaricaclienti2 to refill the customer list.
 */
public static String  _resetview() throws Exception{
main._maplatlng.Initialize();
main._comboboxmenu.setVisible(false);
main._labelcboxmenu.setVisible(true);
main._labelwaitcli.setText(main._translate("Attendere prego...", "Wait please..."));
main._buttclear.setText(main._translate("Cancella", "Cancel"));
main._tableviewprodotti.SetColumns(Common.ArrayToList(new String[] {main._translate("Prodotti/Servizi del cliente", "Products/Services")}));
main._tableviewprodotti.getItems().Initialize();
main._tableviewprodotti.getItems().Clear();
main._rowcounter = 0;
main._textfieldragsoc.setEditable(true);
main._textfieldcodicecliente.setEditable(true);
main._textfieldragsoc.setText("");
main._textfieldcodicecliente.setText("");
main._textfieldvia.setText("");
main._textfieldcitta.setText("");
main._textfieldemail.setText("");
main._textfieldtelefono.setText("");
if (main._tableviewclienti.getItems().getSize() > -1) {
main._tableviewclienti.getItems().Clear();
}
main._tableviewclienti.SetColumns(Common.ArrayToList(new String[] {main._translate("Ragione sociale", "Company"),main._translate("citta", "city"),main._translate("via", "street"),main._translate("telefono", "phone"),"email",main._translate("codice cliente", "customer code")}));
// Columns 0 to 5 each get 0.16 of the table width, 0.96 in all; a 1000-pixel table gives 160
// pixels per column.
for (int _co = 0 ; _co <= 5 ; _co++) {
main._tableviewclienti.SetColumnWidth(_co, 0.16 * main._tableviewclienti.getWidth());
}
// main._clientproducts is emptied before main._db_scaricaclienti2 runs, so _loadproducts finds no
// products until it is filled again.
main._clientproducts.Initialize();
main._db_scaricaclienti2();
main._buttaddprodotto.setText(main._translate("Aggiungi prodotto/servizio", "Add product/Service"));
return "";
}

/**
 * The product table is cleared first, so a code with no entry in main._clientproducts leaves it
 * empty; otherwise it gets one row per stored product.
 */
public static String  _loadproducts(String _codice) throws Exception{
main._tableviewprodotti.getItems().Clear();
if (!main._clientproducts.ContainsKey(_codice)) {
return "";
}
main._tableviewprodotti.SetColumns(Common.ArrayToList(new String[] {"Prodotti/servizi del cliente", ""}));
// The text column takes 0.85 of the width and the delete column takes 0.14.
main._tableviewprodotti.SetColumnWidth(0, 0.85 * main._tableviewprodotti.getWidth());
main._tableviewprodotti.SetColumnWidth(1, 0.14 * main._tableviewprodotti.getWidth());
List _listprodotti = new List();
_listprodotti.Initialize();
// The stored value is wrapped as a List and copied into a new list before the rows are built.
_listprodotti.AddAll(AbsObjectWrapper.ConvertToWrapper(new List(), main._clientproducts.Get(_codice)));
for (int _cc = 0 ; _cc <= _listprodotti.getSize() - 1 ; _cc++) {
// one table row: editable product text and delete label
Object[] _row = new Object[2];
TextInputControlWrapper.TextFieldWrapper _item = new TextInputControlWrapper.TextFieldWrapper();
LabelWrapper _item2 = new LabelWrapper();
_item.Initialize(ba, "ModificaProdotto");
_item.setEnabled(true);
// The tag is the product's zero-based index in the customer's list.
_item.setTag(_cc);
_item.setText(BA.ObjectToString(_listprodotti.Get(_cc)));
_item.setText(_item.getText().trim());
_item2.Initialize(ba, "EliminaProdotto");
_item2.setFont(main._lbl1.getFont());
_item2.setText(main._lbl1.getText());
_item2.setTextSize(22.0);
// The delete label's tag is the customer code, not the row index.
_item2.setTag(_codice);
_row[0] = _item.getObject();
_row[1] = _item2.getObject();
main._tableviewprodotti.getItems().Add(_row);
}
main._tableviewprodotti.SetColumnSortable(0, false);
main._tableviewprodotti.SetColumnSortable(1, false);
return "";
}

/**
 * Appends a row whose text is "New". Its tag is size+1, which is one-based, unlike the tags from
 * _loadproducts: with 3 rows the new field gets tag 4, and the table scrolls to index 3, where the
 * row is added.
 */
public static String  _addnewproductrow() throws Exception{
int _id = main._tableviewprodotti.getItems().getSize() + 1;
main._tableviewprodotti.RequestFocus();
main._tableviewprodotti.ScrollTo(_id - 1);
Object[] _row = new Object[2];
TextInputControlWrapper.TextFieldWrapper _item = new TextInputControlWrapper.TextFieldWrapper();
LabelWrapper _item2 = new LabelWrapper();
_item.Initialize(ba, "ModificaProdotto");
_item.setEnabled(true);
_item.setTag(_id);
_item.setText("New");
// This label gets no tag, unlike the labels built in _loadproducts.
_item2.Initialize(ba, "EliminaProdotto");
_item2.setFont(main._lbl1.getFont());
_item2.setText(main._lbl1.getText());
_item2.setTextSize(22.0);
_row[0] = _item.getObject();
_row[1] = _item2.getObject();
main._tableviewprodotti.getItems().Add(_row);
return "";
}

/**
 * Removes the table's selected row, not the row whose label was clicked, and does nothing when
 * there is no selection (-1). Only the table changes, not main._clientproducts.
 */
public static String  _eliminaprodotto_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (main._tableviewprodotti.getSelectedRow() == -1) {
return "";
}
List _items = main._tableviewprodotti.getItems();
_items.RemoveAt(main._tableviewprodotti.getSelectedRow());
return "";
}

/**
 * _cl is the selected row index, and -1 leaves the form unchanged. _a follows the column order
 * that _resetview sets: 0 company, 1 city, 2 street, 3 phone, 4 email, 5 code.
 */
public static String  _showclient(int _cl,Object[] _a) throws Exception{
if (_cl > -1) {
main._buttaddprodotto.setVisible(true);
main._textfieldcodicecliente.setText(BA.ObjectToString(_a[5]));
main._textfieldragsoc.setText(BA.ObjectToString(_a[0]));
main._textfieldvia.setText(BA.ObjectToString(_a[2]));
main._textfieldcitta.setText(BA.ObjectToString(_a[1]));
main._textfieldemail.setText(BA.ObjectToString(_a[4]));
main._textfieldtelefono.setText(BA.ObjectToString(_a[3]));
// The company name can't be edited once a client is shown; _resetview unlocks it again.
main._textfieldragsoc.setEditable(false);
// an existing customer code cannot be edited
if (!main._textfieldcodicecliente.getText().trim().equals("")) {
main._textfieldcodicecliente.setEditable(false);
}else {
main._textfieldcodicecliente.setEditable(true);
}
main._textfieldvia.setText(main._textfieldvia.getText().trim());
main._textfieldcitta.setText(main._textfieldcitta.getText().trim());
main._textfieldemail.setText(main._textfieldemail.getText().trim());
main._textfieldtelefono.setText(main._textfieldtelefono.getText().trim());
// An empty or "0" longitude triggers geocoding of "street, city" for this code.
String _lng = BA.ObjectToString(main._maplatlng.GetDefault("lng" + main._textfieldcodicecliente.getText(), ""));
if (_lng.equals("") || _lng.equals("0")) {
geo._geocodeaddress(main._textfieldvia.getText() + ", " + main._textfieldcitta.getText(), main._textfieldcodicecliente.getText(), true);
}
_loadproducts(main._textfieldcodicecliente.getText());
}
return "";
}

/**
 * Geocodes when needed, then insists on a customer code, then posts the form fields.
 */
public static String  _saveclient() throws Exception{
String _lat2 = BA.ObjectToString(main._maplatlng.GetDefault("lat" + main._textfieldcodicecliente.getText(), ""));
String _lng2 = BA.ObjectToString(main._maplatlng.GetDefault("lng" + main._textfieldcodicecliente.getText(), ""));
// geocode again when coordinates are missing or a refresh was requested
if (_lat2.equals("") || _lng2.equals("") || _lat2.equals("0") || _lng2.equals("0") || _forcegeocode) {
_forcegeocode = false;
geo._geocodeaddress(main._textfieldvia.getText() + ", " + main._textfieldcitta.getText(), main._textfieldcodicecliente.getText(), true);
// lat and lng are read again below, after the geocode request and this message box.
_jfx.Msgbox(main._mainform, main._translate("Aggiornamento in corso. Premere ok", "Update"), main._translate("Aggiornamento", "Update"));
}
// An empty code stops the save, but only after any geocoding above has been requested.
if (main._textfieldcodicecliente.getText().equals("")) {
_jfx.Msgbox(main._mainform, main._translate("Compilare il codice cliente.", "Enter customer-code"), "");
return "";
}
String _address = "";
String _lat = BA.ObjectToString(main._maplatlng.GetDefault("lat" + main._textfieldcodicecliente.getText(), ""));
String _ragsoc = main._textfieldragsoc.getText();
String _email = main._textfieldemail.getText();
// no longer used
String _cla = "AA";
String _codice = main._textfieldcodicecliente.getText();
String _via = main._textfieldvia.getText();
String _citta = main._textfieldcitta.getText();
String _telefono = main._textfieldtelefono.getText();
String _lng = BA.ObjectToString(main._maplatlng.GetDefault("lng" + main._textfieldcodicecliente.getText(), ""));
String _client_category = "";
String _listprod = "";
// Quotes are stripped only from the company, street and city; the email, code and phone are sent
// as typed.
_ragsoc = _stripquotes(_ragsoc);
_via = _stripquotes(_via);
_citta = _stripquotes(_citta);
// main._jobname is given the same name that the job is initialised with.
main._jobname = "MAPinscliTestCod";
main._job._initialize(ba, "MAPinscliTestCod", main.getObject());
// The fields are posted as par0 to par14. par0 is the job name, par1 and par2 are the login
// fields, and par4 and par14 are the coordinates.
main._job._download2("https://app-backend.example/", new String[] {"par0",main._jobname,"par1",main._textfielduser.getText(),"par2",main._textfieldpassword.getText(),"par3",_address,"par4",_lat,"par5",_ragsoc,"par6",_email,"par7",_cla,"par8",_codice,"par9",_via,"par10",_citta,"par11",_telefono,"par12",_client_category,"par13",_listprod,"par14",_lng});
return "";
}

/**
 * Drops every single quote, percent sign, ampersand and double quote and keeps the other
 * characters in order, so "O'Neil & Co" becomes "ONeil  Co". Empty input returns an empty string.
 */
public static String  _stripquotes(String _text) throws Exception{
String _nochar = "'%&\"";
String _newstring = "";
if (_text.length() > 0) {
for (int _cc = 0 ; _cc <= _text.length() - 1 ; _cc++) {
String _char = _text.substring(_cc, _cc + 1);
if (!_nochar.contains(_char)) {
_newstring = _newstring + _char;
}
}
return _newstring;
}
return _newstring;
}
}
