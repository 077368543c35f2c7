package com.yandex.metrica.e.h;

/**
 * A marker with no methods; d_2 passes itself through it to a_2.
 */
public interface e_2 {

}
