/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface a that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface a {
    String applicationKey();
}
