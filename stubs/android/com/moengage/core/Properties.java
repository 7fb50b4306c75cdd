package com.moengage.core;

/**
 * Stands in for Properties of the MoEngage SDK (not served here): event attributes, which the
 * stand-in SDK neither records nor sends.
 */
public class Properties {
    public Properties addAttribute(String name, String value) {
        return this;
    }
}
