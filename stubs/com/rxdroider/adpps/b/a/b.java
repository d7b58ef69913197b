/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface b that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface b {
    String tapjoy_sdk_key();
}
