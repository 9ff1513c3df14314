/*
 * Declares an empty public class in package it.SybeNex, with no fields or methods.
 */
package it.SybeNex;

public class menurichieste {
}
