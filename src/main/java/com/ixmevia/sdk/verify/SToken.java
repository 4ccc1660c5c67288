/*
 * Declares an empty public class; only Java's implicit no-argument constructor exists.
 */
package com.ixmevia.sdk.verify;

public class SToken {
}
