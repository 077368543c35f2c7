/*
 * Enumerates two constants, LIBRARY and NONE, with no fields or methods.
 */
package com.yandex.metrica.e;

public enum b_2 {

    LIBRARY,
    NONE
}
