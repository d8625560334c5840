package com.solvalin.accompaniment.net;

/**
 * Answer of getPackage (initV2); nothing in the app reads its fields.
 */
public class PackageBean {
}
