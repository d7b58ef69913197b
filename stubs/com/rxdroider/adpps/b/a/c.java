/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves:
 * the keys interface c that Claves implements.
 */
package com.rxdroider.adpps.b.a;

public interface c {
    String fb_placement_id_banner();

    String fb_placement_id_interstitial();

    String fb_test_device();
}
