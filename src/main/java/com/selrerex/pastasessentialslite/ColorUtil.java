/*
 * Replaces the & before each code character with a section sign.
 */
package com.selrerex.pastasessentialslite;

public class ColorUtil {

    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
