package com.talvonex.hry.enty;

/**
 * An element of AfterServiceBean's btn and info lists.
 */
public class PaymentType {
}
