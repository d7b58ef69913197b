/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface f that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface f {
    String placement_id();
}
