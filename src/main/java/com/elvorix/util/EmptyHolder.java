/*
 * Final class with no members beyond its implicit public constructor.
 */
package com.elvorix.util;

public final class EmptyHolder {
}
