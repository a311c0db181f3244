/*
 * Holds one compile-time switch; as a final constant it is fixed at build.
 */
package com.privenor.ekyc.Utils;

public class Constants {

    public static final boolean debugMode = false;

}
