/*
 * Sends an address to the Google geocoding web service and stores the coordinates it returns in
 * main's shared _maplatlng map, keyed by a caller-supplied code. _geocodeaddress encodes that code
 * into the job name, and _jobdone, called when the HTTP job finishes, reads the code back from the
 * name to build the "lat" and "lng" keys. _silentmode is static state shared between the two: each
 * request sets it, and _jobdone reads it to decide whether to notify the user. _process_globals
 * must run first, because it creates the single _httpjob that every request reuses.
 */
package it.SybeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class geo {
    public static geo mostCurrent = new geo();
    public static BA ba = new FxBA("it.SybeNex", "it.SybeNex.geo", null);
    static {
		ba.loadHtSubs(geo.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "it.SybeNex.geo", ba);
        }
        
    }
	public static Class<?> getObject() {
		return geo.class;
	}

public static anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4j.objects.JFX jfx = null;
public static b4j.example.httpjob _httpjob = null;
public static boolean _silentmode = false;
public static b4j.example.httputils2service _httputils = null;
public static it.SybeNex.main _main = null;
public static it.SybeNex.clienti _clienti = null;
public static it.SybeNex.multipartpost _multipartpost = null;
public static it.SybeNex.configuratoreapp _configuratoreapp = null;
public static it.SybeNex.menuoper _menuoper = null;
public static it.SybeNex.menurichieste _menurichieste = null;
public static it.SybeNex.cssutils _cssutils = null;
public static it.SybeNex.licenza _licenza = null;
public static it.SybeNex.opzioni _opzioni = null;
/**
 * Handles a finished HTTP job. Only jobs whose name starts with "geocode" are parsed and released
 * here; any other job falls to the default case and is left untouched.
 */
public static String  _jobdone(b4j.example.httpjob _j) throws Exception{
String _codice = "";
String _jobname = "";
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _results = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _geometry = null;
anywheresoftware.b4a.objects.collections.Map _location = null;
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
String _description = "";
// Any name that does not start with "geocode" keeps its full value and so matches no case below.
_jobname = _j._jobname;
// geocoding jobs are named "geocode" followed by the code they were started for
if (_j._jobname.length()>7 && _j._jobname.substring(0,7).equals("geocode")) { 
_jobname = "geocode";
// The suffix becomes the key in _main._maplatlng: job "geocode42" stores "lat42" and "lng42". A
// name of exactly "geocode" fails the length test but still matches below, with an empty suffix,
// giving keys "lat" and "lng".
_codice = _j._jobname.substring(7);
 };
switch (BA.switchObjectToInt(_jobname,"geocode")) {
case 0: {
_parser = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
_root = _parser.NextObject();
// If the body does not parse to an initialized map, nothing is stored, but the job is still
// released further down.
if (_root != null && _root.IsInitialized()) { 
// On "OK" the coordinates are extracted. On "ZERO_RESULTS", or any other status, nothing is stored
// and no message is shown.
switch (BA.switchObjectToInt(_root.GetDefault("status",""),"OK","ZERO_RESULTS")) {
case 0: {
_results = new anywheresoftware.b4a.objects.collections.List();
// A missing "results" key yields Null, which leaves the list uninitialized and skips the loop.
_results.setObject((java.util.List)_root.GetDefault("results",anywheresoftware.b4a.keywords.Common.Null));
if (_results.IsInitialized()) { 
{
for (_i = 0;_i <= _results.getSize()-1;_i++) {
_result = new anywheresoftware.b4a.objects.collections.Map();
_result.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)_results.Get(_i));
_geometry = new anywheresoftware.b4a.objects.collections.Map();
_geometry.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)_result.GetDefault("geometry",anywheresoftware.b4a.keywords.Common.Null));
_location = new anywheresoftware.b4a.objects.collections.Map();
_location.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)_geometry.GetDefault("location",anywheresoftware.b4a.keywords.Common.Null));
// Put replaces any coordinates stored earlier for the same code.
_main._maplatlng.Put("lat"+_codice,_location.Get("lat"));
_main._maplatlng.Put("lng"+_codice,_location.Get("lng"));
// The silent flag read here is the one set by the most recent request, not necessarily by the
// request that started this job.
if (!_silentmode) { 
_description = _main._getdescription(_codice);
_main._showmessage(_description+_main._translate(" geolocalizzato","geolocation done "+_description),3);
_main._refreshview();
 };
// only the first result is used
break;
 }
};
 };
 break; }
case 1: {
 break; }
}
;
 };
// Clearing the name after release keeps the reused job from being taken for a geocode job again.
_j._release();
_j._jobname = "";
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
jfx = new anywheresoftware.b4j.objects.JFX();
_httpjob = new b4j.example.httpjob();
_silentmode = false;
return "";
}
/**
 * Returns as soon as the request is sent; the result arrives later through _jobdone. The address
 * is URL-encoded as UTF-8, so "Via Roma 1" becomes "Via+Roma+1". The request is a POST with an
 * empty body.
 */
public static String  _geocodeaddress(String _indirizzo,String _codice,boolean _silenziosa) throws Exception{
_silentmode = _silenziosa;
_httpjob._initialize(ba,"geocode"+_codice,"GEO");
_httpjob._poststring("https://maps.googleapis.com/maps/api/geocode/json?address="+java.net.URLEncoder.encode(_indirizzo,"UTF-8")+"&key="+_main._apikey,"");
return "";
}
}
