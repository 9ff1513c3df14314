/*
 * Shows a modal dialog that lets the user prompt one operator, or all of them, either to check GPS
 * or to read a typed notification. _showoperatordialog builds the form once, resets the texts and
 * the choice, then blocks in ShowAndWait. The radio-button handlers record the choice in
 * _selectedmode and show or hide the message field. The send handler turns that choice into a
 * topic prefix and payload for _main._invia_topic, reading the operator id, name, list, counter
 * and user field from _main. _process_globals must run first, because the static block leaves
 * every control null.
 */
package it.SybeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.httputils2service;

public class menuoper {

    public static Class<?> getObject() {
    	return menuoper.class;
  	}
    public static menuoper mostCurrent = new menuoper();
    public static BA ba = new FxBA("it.SybeNex", "it.SybeNex.menuoper", null);
    public static anywheresoftware.b4a.keywords.Common __c;
    public static anywheresoftware.b4j.objects.JFX jfx;
    public static anywheresoftware.b4j.objects.Form mainForm;
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttopinvia;
    public static TextInputControlWrapper.TextFieldWrapper _textfieldopmes;
    public static anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _radiobutton1;
    public static anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _radiobutton2;
    public static int _selectedmode; // 0=nessuno,1=GPS,2=Notifica
    public static anywheresoftware.b4j.objects.ButtonWrapper _buttopannulla;
    public static httputils2service _httputils2service;
    public static main _main;
    public static clienti _clienti;
    public static multipartpost _multipartpost;
    public static configuratoreapp _configuratoreapp;
    public static menurichieste _menurichieste;
    public static cssutils _cssutils;
    public static geo _geo;
    public static licenza _licenza;
    public static opzioni _opzioni;

   static {
    // Registers this class's subs with ba; the SHELL and CREATE events are raised here only when
    // ba is a ShellBA.
    ba.loadHtSubs(menuoper.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "it.SybeNex.menuoper", ba);
    }
    __c = null;
    jfx = null;
    mainForm = null;
    _buttopinvia = null;
    _textfieldopmes = null;
    _radiobutton1 = null;
    _radiobutton2 = null;
    _selectedmode = 0;
    _buttopannulla = null;
    _httputils2service = null;
    _main = null;
    _clienti = null;
    _multipartpost = null;
    _configuratoreapp = null;
    _menurichieste = null;
    _cssutils = null;
    _geo = null;
    _licenza = null;
    _opzioni = null;
    }

    public static String _buttopannulla_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
mainForm.Close();
return "";
}
public static String _buttopinvia_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _mouseevent) throws Exception{
String _topicsend = "";
String _messaggio = "";
int _i = 0;
// Mode 0 holds only until the first _showoperatordialog call sets mode 1, and returning here
// leaves the counter unchanged.
if (_selectedmode==0) { 
return "";};
_topicsend = "";
_messaggio = "";
// The counter rises on every send, but only mode 1 uses it as the payload: a counter of 7 becomes
// 8, and mode 1 sends "8".
_main._messagecounter = _main._messagecounter+1;
_topicsend = "SS";
_messaggio = BA.NumberToString(_main._messagecounter);
// Mode 2 replaces both parts, so the prefix becomes S1 and the payload becomes the field text.
if (_selectedmode==2) { 
_topicsend = "S1";
_messaggio = _textfieldopmes.getText();
 };
// operator id "0" stands for all operators
if ((_main._selectedoperatorid).equals(BA.NumberToString(0))) { 
{
// Reads every second entry from index 1 onward: with a list of size 6, i takes 1, 3 and 5, giving
// one send per entry.
for (_i = 1 ; _i <= _main._operatorlist.getSize()-1; _i = _i + 2) {
_main._invia_topic("STAC"+_main._textfielduser.getText(),_topicsend+BA.ObjectToString(_main._operatorlist.Get(_i)),_messaggio);
 }
};
 }else { 
_main._invia_topic("STAC"+_main._textfielduser.getText(),_topicsend+_main._selectedoperatorid,_messaggio);
 };
// Closing the form lets ShowAndWait in _showoperatordialog return.
mainForm.Close();
return "";
}
/**
 * Replaces the nulls left by the static block, so mainForm exists before _showoperatordialog calls
 * IsInitialized on it.
 */
public static String _process_globals() throws Exception{
jfx = new anywheresoftware.b4j.objects.JFX();
mainForm = new anywheresoftware.b4j.objects.Form();
_buttopinvia = new anywheresoftware.b4j.objects.ButtonWrapper();
_textfieldopmes = new TextInputControlWrapper.TextFieldWrapper();
_radiobutton1 = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_radiobutton2 = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_selectedmode = 0;
_buttopannulla = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
public static String _radiobutton1_selectedchange(boolean _selected) throws Exception{
// Only the selecting event changes state, so _selectedmode follows whichever button became
// selected and the deselect event is ignored.
if (_selected) { 
_selectedmode = 1;
_textfieldopmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _radiobutton2_selectedchange(boolean _selected) throws Exception{
if (_selected) { 
_selectedmode = 2;
_textfieldopmes.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _showoperatordialog() throws Exception{
String _nomeopr = "";
// Initialize and LoadLayout run only on the first call, and later calls reuse the same form and
// controls.
if (mainForm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mainForm.Initialize(ba,"frm",400,400);
mainForm.getRootPane().LoadLayout(ba,"MenuOper");
 };
_nomeopr = "";
// Id "0" means all operators, so the dialog shows the localized word for all instead of
// _main._operatorname.
if ((_main._selectedoperatorid).equals(BA.NumberToString(0)) == false) { 
_nomeopr = _main._operatorname;
 }else {
_nomeopr = _main._localize("tutti","All");
 };
mainForm.setTitle(_main._localize("Operatore: ","Operator: ")+_nomeopr);
_radiobutton1.setText(_main._localize("Sollecita "+_nomeopr+" a verificare il GPS","Urges the operator to check the GPS "));
_radiobutton2.setText(_main._localize("Invia una notifica a "+_nomeopr,"Send notify to "+_nomeopr));
_buttopinvia.setText(_main._localize("Invia","Send"));
_textfieldopmes.setPromptText(_main._localize("Notifica","Message"));
_buttopannulla.setText(_main._localize("Annulla","Cancel"));
// Every opening restarts at mode 1 with the GPS option selected and the message field hidden,
// whatever was chosen last time.
_selectedmode = 1;
_radiobutton1.setSelected(anywheresoftware.b4a.keywords.Common.True);
_radiobutton2.setSelected(anywheresoftware.b4a.keywords.Common.False);
_textfieldopmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mainForm.getStylesheets().Add(anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Login2.css"));
// Blocks until one of the two button handlers closes the form.
mainForm.ShowAndWait();
return "";
}
}
