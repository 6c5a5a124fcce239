/*
 * Empty event with no fields; only its type carries meaning.
 */
package com.mivavio.peibao.event;

public class PayEvent {
}
