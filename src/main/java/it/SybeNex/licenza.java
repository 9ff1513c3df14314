/*
 * Shows a terms-of-use window and, if the user accepts, copies conf1.txt from the assets into
 * main's data directory. _showlicenza builds the form on its first call, fills the text area from
 * entos2.txt and blocks in ShowAndWait until the window closes. "accetto" copies the file and then
 * closes the window. "Non accetto" or a close request only closes it, so no configuration file is
 * written. _process_globals must run before _showlicenza because it creates the form and its
 * controls.
 */
package it.SybeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class licenza {
    public static licenza mostCurrent = new licenza();
    public static BA ba = new FxBA("it.SybeNex", "it.SybeNex.licenza", null);
    static {
		ba.loadHtSubs(licenza.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "it.SybeNex.licenza", ba);
        }
        
    }
	public static Class<?> getObject() {
		return licenza.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX jfx = null;
public static anywheresoftware.b4j.objects.Form _mainform = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttopinvia = null;
public static anywheresoftware.b4j.objects.ButtonWrapper _buttopannulla = null;
public static anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper _textarea1 = null;
public static b4j.example.httputils2service _httputils = null;
public static it.SybeNex.main _main = null;
public static it.SybeNex.clienti _clienti = null;
public static it.SybeNex.multipartpost _multipartpost = null;
public static it.SybeNex.configuratoreapp _configuratoreapp = null;
public static it.SybeNex.menuoper _menuoper = null;
public static it.SybeNex.menurichieste _menurichieste = null;
public static it.SybeNex.cssutils _cssutils = null;
public static it.SybeNex.geo _geo = null;
public static it.SybeNex.opzioni _opzioni = null;
/**
 * Declining closes the form without copying, so conf1.txt is not created in the data directory.
 */
public static String  _buttopannulla_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _data) throws Exception{
_mainform.Close();
return "";
}
public static String  _buttopinvia_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _data) throws Exception{
// accepting the terms puts the configuration file in place
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"conf1.txt",_main._datadir,"conf1.txt");
_close();
return "";
}
public static String  _close() throws Exception{
_mainform.Close();
return "";
}
/**
 * The close request is routed to _close without consuming the event, so the window closes and
 * nothing is copied.
 */
public static String  _mainform_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _event) throws Exception{
_close();
return "";
}
public static String  _process_globals() throws Exception{
jfx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_buttopinvia = new anywheresoftware.b4j.objects.ButtonWrapper();
_buttopannulla = new anywheresoftware.b4j.objects.ButtonWrapper();
_textarea1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextAreaWrapper();
return "";
}
public static String  _showlicenza() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
anywheresoftware.b4a.objects.collections.List _linee = null;
int _i = 0;
// The layout is loaded only on the first call; later calls reuse the same form and controls.
if (_mainform.IsInitialized()==__c.False) { 
_mainform.Initialize(ba,"frm",400,400);
_mainform.getRootPane().LoadLayout(ba,"licenza");
 };
_mainform.setTitle("Condizioni d'uso");
_buttopinvia.setText("accetto");
_buttopannulla.setText("Non accetto");
_mainform.getStylesheets().Add(anywheresoftware.b4a.keywords.Common.File.GetUri(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Login2.css"));
// the terms of use are read line by line from the assets
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The file is decoded as ISO-8859-1, so its bytes must be in that encoding for accented text to
// display correctly.
_tr.Initialize2(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"entos2.txt").getObject(),"ISO-8859-1");
_linee = _tr.ReadList();
_tr.Close();
{
// Each line is added after a CRLF, so for lines A and B the text becomes CRLF, A, CRLF, B,
// starting with an empty line.
for (_i = 0;_i <= _linee.getSize()-1;_i++) {
_textarea1.setText(_textarea1.getText()+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_linee.Get(_i)));
 }
};
// Blocks until the form is closed, either by one of the buttons or by a close request.
_mainform.ShowAndWait();
return "";
}
}
