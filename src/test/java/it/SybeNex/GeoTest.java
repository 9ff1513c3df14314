/*
 * Tests geocoding against the local backend with the customer list loaded. A customer without
 * coordinates gets them and saves them. An unknown city keeps its coordinates, and a call with
 * false as its last argument reports the company by name.
 */
package it.SybeNex;

import static it.SybeNex.Fx.*;
import static org.junit.jupiter.api.Assertions.*;

import anywheresoftware.b4a.BA;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.BackendServer;

class GeoTest {
@BeforeEach
void start() throws Exception {
startServer();
startAccepted();
customers();
}

@AfterEach
void stop() {
backend.stop(0);
}

@Test
void customerWithoutCoordinatesIsGeocodedAndSavedWithThem() throws Exception {
select(main._tableviewclienti, 1);
// Selecting C002, which has no coordinates, starts its geocoding.
waitFor(() -> BA.ObjectToString(main._maplatlng.Get("latC002")).equals("45.0703"));
click(main._buttsalvacliente);
// Saving sends the new coordinates to the server.
waitFor(() -> BackendServer.customers.getJSONObject(1).get("lng").equals("7.6869"));
assertEquals("45.0703", BackendServer.customers.getJSONObject(1).get("lat"));
}

@Test
void unknownCityKeepsCoordinatesAndLoudModeShowsTheCompany() throws Exception {
select(main._tableviewclienti, 2);
// a geocoding job is released and renamed "" when it is done
waitFor(() -> geo._httpjob._jobname.equals(""));
assertEquals("0", BA.ObjectToString(main._maplatlng.Get("latC003")));
// an address with "&" reaches the geocoder whole
fx(() -> geo._geocodeaddress("Via Roma 12 & 14, Milano", "C001", false));
waitFor(() -> main._labelstatus.getObject().getText().equals("Rossi Impianti Srl geolocalizzato"));
}
}
