/*
 * Mutable static settings; tests reassign wsUrl to reach a mock server.
 */
package com.melrorel.config;

public class Config {
    public static String wsUrl = "http://localhost:8000/";
    public static String wsCompanion = "newzealand";
}
