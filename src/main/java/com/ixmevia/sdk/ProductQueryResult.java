/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.ixmevia.sdk;

public class ProductQueryResult {
}
