/*
 * Empty class with no fields or methods; nothing is stored in it.
 */
package com.ixmevia.sdk;

public class SodaOrder {
}
