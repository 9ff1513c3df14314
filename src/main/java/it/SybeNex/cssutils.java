/*
 * Declares an empty public class, with no fields and no methods.
 */
package it.SybeNex;

public class cssutils {
}
