/*
 * Holds three package-private flags for the alt, shift and ctrl keys, each starting false.
 */
package tfc.vincel;

public class Modifiers
{
	boolean alt = false;
	boolean shift = false;
	boolean ctrl = false;
}
