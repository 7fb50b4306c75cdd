package com.moengage.core.model;

/**
 * Stands in for UserGender of the MoEngage SDK (not served here).
 */
public enum UserGender {
    MALE, FEMALE, OTHER
}
