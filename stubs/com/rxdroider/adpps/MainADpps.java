/*
 * Stand-in for the ad SDK (com.rxdroider.adpps), which no registry serves: the launcher's base
 * activity, the same as ActivityADpps.
 */
package com.rxdroider.adpps;

public class MainADpps extends ActivityADpps {
}
