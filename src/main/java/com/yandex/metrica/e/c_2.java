/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.yandex.metrica.e;

public class c_2 {
}
