/*
 * Holds four process-wide strings, all empty until another module assigns them.
 */
package com.quameTia.hdt;

// Only the plate and payment-code values other screens read; its screen is not part of this code.
public class loginanggota {
public static String _xna = "";
public static String _xnb = "";
public static String _xnc = "";
public static String _xkdbayar = "";
}
