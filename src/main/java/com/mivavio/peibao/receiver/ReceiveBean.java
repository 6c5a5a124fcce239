/*
 * Declares an empty class with no fields or methods.
 */
package com.mivavio.peibao.receiver;

public class ReceiveBean {
}
