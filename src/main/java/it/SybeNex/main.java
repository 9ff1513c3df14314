/*
 * Runs the JavaFX application and holds the state the other modules share: the main form, its
 * views, the maps of customers, coordinates and options, and the operator list. start runs
 * _process_globals here and in each other module, then _appstart, which shows the terms form while
 * conf1.txt is missing and builds the main window only once that file exists. Choosing a menu
 * entry shows one pane and may start a download. _db_scarica and _invia_topic send named requests
 * with the user's credentials, and _jobdone picks its work by job name to fill the tables and
 * maps. Option changes are written to opzioni1.txt at once.
 */
package it.SybeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ChoiceBoxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TableViewWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.collections.JSONParser;

import b4j.example.httpjob;

public class main extends javafx.application.Application{
/**
 * Runtime object of this module; the static block indexes its underscore methods so events can
 * reach them by lowercase name.
 */
public static BA ba = new FxBA("it.SybeNex", "it.SybeNex.main", null);

static {
ba.loadHtSubs(main.class);
}

/**
 * The class itself serves as this module's object; _db_scarica and _invia_topic pass it when they
 * initialize their jobs.
 */
public static Class<?> getObject() {
return main.class;
}

public static Form _mainform = null;
public static String _appdir = "";
public static String _datadir = "";
public static String _apikey = "";
/**
 * One job is reused for every _db_scarica request; _jobname keeps the name of the last one
 * requested.
 */
public static httpjob _job = null;
public static String _jobname = "";
/**
 * Coordinates per customer under the keys "lat" + code and "lng" + code, e.g. "latC001" and
 * "lngC001"; a value the server leaves out is stored as "".
 */
public static Map _maplatlng = null;
/**
 * Each customer's "prodotti" value from the server, keyed by customer code.
 */
public static Map _clientproducts = null;
public static Map _optionsmap = null;
/**
 * Operators are stored flat as name, id, name, id, in table row order, so row i's id sits at index
 * 2 * i + 1.
 */
public static List _operatorlist = null;
/**
 * Id of the operator chosen in the table, or "0" when none is selected.
 */
public static String _selectedoperatorid = "";
public static String _operatorname = "";
public static int _messagecounter = 0;
public static int _rowcounter = 0;
/**
 * Seconds in a minute, an hour and a day; _process_globals sets them to 60, 3600 and 86400.
 */
public static int _minutesfactor = 0;
public static int _hoursfactor = 0;
public static int _daysfactor = 0;
public static PaneWrapper _pane2 = null;
public static PaneWrapper _paneoper = null;
public static PaneWrapper _pane2clienti = null;
public static PaneWrapper _pane2opzioni = null;
public static ComboBoxWrapper _comboboxmenu = null;
public static LabelWrapper _labelcboxmenu = null;
public static LabelWrapper _labelwaitcli = null;
public static LabelWrapper _labelstatus = null;
public static LabelWrapper _lbl1 = null;
public static ButtonWrapper.CheckBoxWrapper _checkboxenglish = null;
public static ButtonWrapper _buttclear = null;
public static ButtonWrapper _buttaddprodotto = null;
public static ButtonWrapper _buttsalvacliente = null;
public static ButtonWrapper _buttmesssoper = null;
public static TableViewWrapper _tableviewclienti = null;
public static TableViewWrapper _tableviewprodotti = null;
public static TableViewWrapper _tableviewoper = null;
public static TextInputControlWrapper.TextFieldWrapper _textfielduser = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldpassword = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldragsoc = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldcodicecliente = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldvia = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldcitta = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldemail = null;
public static TextInputControlWrapper.TextFieldWrapper _textfieldtelefono = null;
public static TextInputControlWrapper.TextFieldWrapper _opztxtqta = null;
public static ChoiceBoxWrapper _opzchoicebox = null;

public static void main(String[] args) {
launch(args);
}

@Override
public void start(javafx.stage.Stage _primarystage) throws Exception{
// Every module's globals are set before _appstart runs, so each start begins from a new form and
// empty maps and lists, even a second start in the same process.
_process_globals();
clienti._process_globals();
geo._process_globals();
licenza._process_globals();
menuoper._process_globals();
opzioni._process_globals();
_appstart();
}

public static String  _process_globals() throws Exception{
_mainform = new Form();
_job = new httpjob();
_jobname = "";
_maplatlng = new Map();
_maplatlng.Initialize();
_clientproducts = new Map();
_clientproducts.Initialize();
_optionsmap = new Map();
_optionsmap.Initialize();
_operatorlist = new List();
_operatorlist.Initialize();
_selectedoperatorid = "0";
_operatorname = "";
_messagecounter = 0;
_rowcounter = 0;
_minutesfactor = 60;
_hoursfactor = 3600;
_daysfactor = 86400;
return "";
}

public static String  _appstart() throws Exception{
_appdir = Common.File.DirData("SybeNex");
_datadir = Common.File.DirData("SybeNex");
// the terms of use are shown until accepted: accepting copies conf1.txt
if (!Common.File.Exists(_datadir, "conf1.txt")) {
licenza._showlicenza();
}
// Checked again after the terms form: if conf1.txt still does not exist, the terms were not
// accepted and the main form is never initialized or shown.
if (!Common.File.Exists(_datadir, "conf1.txt")) {
return "";
}
// conf1.txt is read as key=value properties; a missing apikey key gives "".
_apikey = BA.ObjectToString(Common.File.ReadMap(_datadir, "conf1.txt").GetDefault("apikey", ""));
_mainform.Initialize(ba, "mainform", 1000, 700);
_mainform.getRootPane().LoadLayout(ba, "main");
_mainform.setTitle("SybeNex");
_mainform.getStylesheets().Add(Common.File.GetUri(Common.File.getDirAssets(), "Login2.css"));
// Captions are set before Show, so the window first appears in the language the checkbox gives.
_settexts();
_mainform.Show();
return "";
}

public static String  _settexts() throws Exception{
// The selected index is saved before Clear empties the items and put back afterwards, so a
// language switch keeps the chosen menu entry; -1 stays -1.
int _menuindex = _comboboxmenu.getSelectedIndex();
_comboboxmenu.getItems().Clear();
_comboboxmenu.getItems().AddAll(Common.ArrayToList(new String[] {_translate("Operatori", "Operators"),_translate("Clienti", "Customers"),_translate("Opzioni", "Options")}));
_comboboxmenu.setSelectedIndex(_menuindex);
_labelcboxmenu.setText(_translate("Attendere prego...", "Wait please..."));
_tableviewoper.SetColumns(Common.ArrayToList(new String[] {_translate("Operatore", "Operator")}));
_buttmesssoper.setText(_translate("Messaggio", "Message"));
_buttsalvacliente.setText(_translate("Salva", "Save"));
return "";
}

/**
 * Gives the English text when the checkbox is ticked, otherwise the Italian one; the checkbox is
 * read on every call, so the layout must already be loaded.
 */
public static String  _translate(String _it,String _en) throws Exception{
if (_checkboxenglish.getChecked()) {
return _en;
}
return _it;
}

/**
 * Gives the same text as _translate for the same pair.
 */
public static String  _localize(String _it,String _en) throws Exception{
return _translate(_it, _en);
}

/**
 * Each tick or untick rewrites all captions through _settexts.
 */
public static String  _checkboxenglish_checkedchange(boolean _checked) throws Exception{
_settexts();
return "";
}

// one right-hand pane at a time
public static String  _comboboxmenu_selectedindexchanged(int _index,Object _value) throws Exception{
// Pane visibility follows the index: 0 shows both operator panes, 1 the customers, 2 the options;
// -1 hides them all and starts nothing.
_pane2.setVisible(_index == 0);
_paneoper.setVisible(_index == 0);
_pane2clienti.setVisible(_index == 1);
_pane2opzioni.setVisible(_index == 2);
switch (_index) {
case 0: {
// The operator list is downloaded again each time this entry is chosen, and _jobdone fills the
// table.
_db_scarica("MAPscaricaoperatori");
break; }
case 1: {
clienti._resetview();
break; }
case 2: {
opzioni.loadOptionsView();
break; }
}
return "";
}

public static String  _db_scaricaclienti2() throws Exception{
// The wait label shown here is hidden again in _jobdone, whether the download succeeds or fails.
_labelwaitcli.setVisible(true);
_db_scarica("MAPscaricaclienti");
return "";
}

public static String  _db_scarica(String _name) throws Exception{
// Each call re-initializes the shared job under the new name and sends par0 with the request name,
// par1 with the user and par2 with the password, as read from the login fields at that moment.
_jobname = _name;
_job._initialize(ba, _name, getObject());
_job._download2("https://app-backend.example/", new String[] {"par0",_name,"par1",_textfielduser.getText(),"par2",_textfieldpassword.getText()});
return "";
}

public static String  _invia_topic(String _sender,String _topic,String _text) throws Exception{
// Each message gets a new job rather than the shared _job. The name MAPinviatopic has no case in
// _jobdone, so a success is only released and a failure shows its error.
httpjob _j = new httpjob();
_j._initialize(ba, "MAPinviatopic", getObject());
_j._download2("https://app-backend.example/", new String[] {"par0","MAPinviatopic","par1",_textfielduser.getText(),"par2",_textfieldpassword.getText(),"par3",_sender,"par4",_topic,"par5",_text});
return "";
}

public static String  _jobdone(httpjob _j) throws Exception{
// The menu is given back and both wait labels are hidden before the result is checked, so a failed
// request never leaves them up.
_comboboxmenu.setVisible(true);
_labelcboxmenu.setVisible(false);
_labelwaitcli.setVisible(false);
// On failure the error text goes to the status label and nothing is parsed.
if (!_j._success) {
_labelstatus.setText(_j._errormessage);
_j._release();
return "";
}
JSONParser _parser = new JSONParser();
// Case 0 is the customer list, 1 the answer to a saved customer and 2 the operator list; any other
// name gives -1 and only releases the job.
switch (BA.switchObjectToInt(_j._jobname, "MAPscaricaclienti", "MAPinscliTestCod", "MAPscaricaoperatori")) {
case 0: {
// The body must be a JSON array of objects, and each object becomes one table row.
_parser.Initialize(_j._getstring());
List _rows = _parser.NextArray();
_tableviewclienti.getItems().Clear();
for (int _i = 0 ; _i <= _rows.getSize() - 1 ; _i++) {
Map _m = new Map();
_m.setObject((Map.MyMap) _rows.Get(_i));
String _codice = BA.ObjectToString(_m.Get("codice"));
// Columns in order: company, city, street, phone, email, code; _getdescription reads indexes 5 and
// 0.
_tableviewclienti.getItems().Add(new Object[] {_m.Get("ragsoc"),_m.Get("citta"),_m.Get("via"),_m.Get("telefono"),_m.Get("email"),_codice});
_clientproducts.Put(_codice, _m.Get("prodotti"));
_maplatlng.Put("lat" + _codice, _m.GetDefault("lat", ""));
_maplatlng.Put("lng" + _codice, _m.GetDefault("lng", ""));
}
break; }
case 1: {
_showmessage(_translate("Cliente salvato", "Customer saved"), 3);
// Reloads the list so the saved customer appears as a new row.
_db_scaricaclienti2();
break; }
case 2: {
_parser.Initialize(_j._getstring());
List _oper = _parser.NextArray();
// Initialize gives a new empty list, dropping the previous name and id pairs before the rows are
// added again.
_operatorlist.Initialize();
_tableviewoper.getItems().Clear();
for (int _i = 0 ; _i <= _oper.getSize() - 1 ; _i++) {
Map _m = new Map();
_m.setObject((Map.MyMap) _oper.Get(_i));
_operatorlist.Add(_m.Get("nome"));
_operatorlist.Add(BA.ObjectToString(_m.Get("id")));
_tableviewoper.getItems().Add(new Object[] {_m.Get("nome")});
}
break; }
}
_j._release();
return "";
}

public static String  _tableviewclienti_selectedrowchanged(int _index,Object[] _row) throws Exception{
clienti._showclient(_index, _row);
return "";
}

public static String  _buttaddprodotto_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
clienti._addnewproductrow();
return "";
}

public static String  _buttclear_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
clienti._resetview();
return "";
}

public static String  _buttsalvacliente_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
clienti._saveclient();
return "";
}

/**
 * Scans the customer rows for the first one whose code column (index 5) equals _codice and gives
 * its company name (index 0); if no row matches it gives "".
 */
public static String  _getdescription(String _codice) throws Exception{
List _items = _tableviewclienti.getItems();
for (int _i = 0 ; _i <= _items.getSize() - 1 ; _i++) {
Object[] _row = (Object[]) _items.Get(_i);
if (BA.ObjectToString(_row[5]).equals(_codice)) {
return BA.ObjectToString(_row[0]);
}
}
return "";
}

public static String  _showmessage(String _text,int _seconds) throws Exception{
_labelstatus.setText(_text);
// After _seconds the label is cleared only if it still shows this text, so a newer message
// survives. For example, text A shown for 3 s and text B shown at 1 s leaves B in place.
javafx.animation.PauseTransition _pause = new javafx.animation.PauseTransition(javafx.util.Duration.seconds(_seconds));
_pause.setOnFinished(_e -> {
if (_labelstatus.getText().equals(_text)) _labelstatus.setText("");
});
_pause.play();
return "";
}

public static String  _refreshview() throws Exception{
_tableviewclienti.Refresh();
return "";
}

public static String  _tableviewoper_selectedrowchanged(int _index,Object[] _row) throws Exception{
// no row selected: all operators
if (_index < 0) {
_selectedoperatorid = "0";
return "";
}
// The row index maps into the flat name, id list: row 1 reads index 3, the id after the second
// name.
_selectedoperatorid = BA.ObjectToString(_operatorlist.Get(_index * 2 + 1));
_operatorname = BA.ObjectToString(_row[0]);
return "";
}

public static String  _buttmesssoper_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
menuoper._showoperatordialog();
return "";
}

public static String  _opzchoicebox_selectedindexchanged(int _index,Object _value) throws Exception{
if (_index > -1) {
// The unit is saved one-based: choice index 0 becomes 1 and index 2 becomes 3; -1, meaning no
// choice, is not saved.
_optionsmap.Put("UnitaPeriodo", _index + 1);
// The whole options map is rewritten to opzioni1.txt on each change.
Common.File.WriteMap(_appdir, "opzioni1.txt", _optionsmap);
}
return "";
}

public static String  _opztxtqta_textchanged(String _old,String _new) throws Exception{
// The quantity is stored as the text typed, on every change of the field.
_optionsmap.Put("QtaPeriodo", _new);
Common.File.WriteMap(_appdir, "opzioni1.txt", _optionsmap);
return "";
}
}
