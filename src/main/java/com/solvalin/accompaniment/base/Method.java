/*
 * Two constants, BIND and INFLATE, for choosing how a binding is obtained.
 */
package com.solvalin.accompaniment.base;

public enum Method {
    BIND,
    INFLATE
}
