/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface e that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface e {
    String appID();

    String clientKey();

    String developerID();

    String classQuery();
}
