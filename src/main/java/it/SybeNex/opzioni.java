/*
 * Loads, shows and interprets the period options kept in main's optionsmap. loadOptionsView fills
 * the choice box with three localized unit names, then reads opzioni1.txt from appdir, or creates
 * it with defaults. It then shows the stored unit and quantity. _refreshoptions repeats only that
 * display step, and _getperiodvalue turns the stored pair into a number using main's factors. All
 * of this state lives in main's fields, so main must be set up before any of these calls.
 */
package it.SybeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

import b4j.example.httputils2service;

public class opzioni {
    public static opzioni mostCurrent = new opzioni();
    public static BA ba = new FxBA("it.SybeNex",
            "it.SybeNex.opzioni", null);
    public static Common __c;
    public static anywheresoftware.b4j.objects.JFX jfx;

    public static httputils2service _httputils2service = null;
    public static it.SybeNex.main _main = null;
    public static it.SybeNex.clienti _clienti = null;
    public static it.SybeNex.multipartpost _multipartpost = null;
    public static configuratoreapp _configuratoreapp = null;
    public static it.SybeNex.menuoper _menuoper = null;
    public static it.SybeNex.menurichieste _menurichieste = null;
    public static it.SybeNex.cssutils _cssutils = null;
    public static it.SybeNex.geo _geo = null;
    public static it.SybeNex.licenza _licenza = null;

    static {
        // Registers this class's subs on ba. When ba's class name ends with ShellBA, it raises
        // SHELL and then CREATE with this class name and ba.
        ba.loadHtSubs(opzioni.class);
        if (ba.getClass().getName().endsWith("ShellBA")) {
            ba.raiseEvent2(null, true, "SHELL", false);
            ba.raiseEvent2(null, true, "CREATE", true, "it.SybeNex.opzioni", ba);
        }
        // Every reference starts null; jfx is created only in _process_globals.
        __c = null;
        jfx = null;
        _httputils2service = null;
        _main = null;
        _clienti = null;
        _multipartpost = null;
        _configuratoreapp = null;
        _menuoper = null;
        _menurichieste = null;
        _cssutils = null;
        _geo = null;
        _licenza = null;
    }

    public static Class<?> getObject() {
        return opzioni.class;
    }

    public static String _process_globals() throws Exception {
        jfx = new anywheresoftware.b4j.objects.JFX();
        return "";
    }

    public static String loadOptionsView() throws Exception {
        // Clearing first keeps repeated calls from adding the three items again. Their order
        // (minutes, hours, days) matches UnitaPeriodo 1 to 3 through the -1 used below.
        _main._opzchoicebox.getItems().Clear();
        _main._opzchoicebox.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_main._localize("minuti", "minutes"), _main._localize("ore", "hours"), _main._localize("giorni", "days")}));

        if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._appdir, "opzioni1.txt")) {
            _main._optionsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(_main._appdir, "opzioni1.txt");
        } else { //cioè se non esiste il file
            // Defaults are 30 of unit 3, which is the days entry. Writing the map out means later
            // calls read the file instead.
            _main._optionsmap.Initialize();
            _main._optionsmap.Put("QtaPeriodo", 30);
            _main._optionsmap.Put("UnitaPeriodo", 3); //valori default iniziali
            _main._optionsmap.Put("user", "");
            _main._optionsmap.Put("userps", "");
            _main._optionsmap.Put("richpsw", "");
            anywheresoftware.b4a.keywords.Common.File.WriteMap(_main._appdir, "opzioni1.txt", _main._optionsmap);
        }

        // Converts the stored 1-based unit into a 0-based index: UnitaPeriodo 3 selects index 2.
        _main._opzchoicebox.setSelectedIndex((int) (BA.ObjectToNumber(_main._optionsmap.Get("UnitaPeriodo")) - 1));
        // The quantity falls back to 1 when the key is missing, while the unit line above uses Get
        // with no fallback.
        _main._opztxtqta.setText(BA.ObjectToString(_main._optionsmap.GetDefault("QtaPeriodo", 1)));
        return "";
    }

    public static String _refreshoptions() throws Exception {
        _main._opzchoicebox.setSelectedIndex((int) (BA.ObjectToNumber(_main._optionsmap.Get("UnitaPeriodo")) - 1));
        _main._opztxtqta.setText(BA.ObjectToString(_main._optionsmap.GetDefault("QtaPeriodo", 1)));
        return "";
    }

    /**
     * Returns QtaPeriodo times a factor picked by UnitaPeriodo: 1 uses _minutesfactor, 2 uses
     * _hoursfactor, and any other value, including the default 3, uses _daysfactor. For example,
     * QtaPeriodo 30 with UnitaPeriodo 3 gives 30 × _daysfactor.
     */
    public static long _getperiodvalue() throws Exception {
        int lUnitaPeriod = 0;
        int lQtaPeriodo = 0;
        int ifact = 0;

        // Missing keys default to unit 3 and quantity 1; both are truncated to int before the
        // factor is picked.
        lUnitaPeriod = (int) BA.ObjectToNumber(_main._optionsmap.GetDefault("UnitaPeriodo", 3));
        lQtaPeriodo = (int) BA.ObjectToNumber(_main._optionsmap.GetDefault("QtaPeriodo", 1));
        ifact = _main._daysfactor;
        if (lUnitaPeriod == 1) {
            ifact = _main._minutesfactor;
        }
        if (lUnitaPeriod == 2) {
            ifact = _main._hoursfactor;
        }
        return lQtaPeriodo * ifact;
    }
}
