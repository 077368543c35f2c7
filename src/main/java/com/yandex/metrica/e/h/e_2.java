package com.yandex.metrica.e.h;

/**
 * A marker with no methods; d_2 passes itself through it to BillingClientStateListenerImpl.
 */
public interface e_2 {

}
