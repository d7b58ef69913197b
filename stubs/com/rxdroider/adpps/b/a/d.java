/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface d that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface d {
    String key_tappx();
}
