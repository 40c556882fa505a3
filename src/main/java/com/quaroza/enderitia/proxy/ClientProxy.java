/*
 * Client proxy with no overrides, so it runs CommonProxy's loading steps unchanged.
 */
package com.quaroza.enderitia.proxy;

public class ClientProxy extends CommonProxy {
}
