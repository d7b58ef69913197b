/*
 * Supplies fixed configuration strings through no-argument methods required by the one-letter
 * interfaces it implements. No fields are kept, so every call returns the same constant and any
 * instance can stand in for another. Callers read a value by calling the matching method. Every
 * method returns a non-null literal except fb_test_device.
 */
package com.brinovia.makeup;

import com.rxdroider.adpps.b.a.a;
import com.rxdroider.adpps.b.a.b;
import com.rxdroider.adpps.b.a.c;
import com.rxdroider.adpps.b.a.d;
import com.rxdroider.adpps.b.a.e;
import com.rxdroider.adpps.b.a.f;
import com.rxdroider.adpps.b.a.h;

/**
 * The class is stateless. Adding an interface to the implements list means adding its methods
 * here, each returning a constant.
 */
public class Claves implements
        a, b, c, d, e, f, h{

    // Reemplazar por key de app
    @Override
    public String applicationKey(){
        return "YOUR_APPLICATION_KEY";
    }

    // Tapjoy Sdk Key
    // Reemplazar por key de app
    @Override
    public String tapjoy_sdk_key(){
        return "YOUR_TAPJOY_SDK_KEY";
    }

    // Facebook banner
    // Añadir ambos ids seguidos por separado por un guión ( _ )
    @Override
    public String fb_placement_id_banner(){
        // The whole value is one string, so a reader wanting the two ids has to split it at the
        // underscore joining them.
        return "YOUR_FB_APP_ID_YOUR_BANNER_PLACEMENT_ID";
    }

    // Facebook interstitial
    // Añadir ambos ids seguidos por separado por un guión ( _ )
    @Override
    public String fb_placement_id_interstitial(){
        return "YOUR_FB_APP_ID_YOUR_INTERSTITIAL_PLACEMENT_ID";
    }

    // Facebook Test Device
    // Añadir el id de dispositivo de pruebas
    @Override
    public String fb_test_device(){
        // This is the only method here that returns null instead of a string, so code reading
        // fb_test_device has to allow for a null result.
        return null;
    }

    // Tappx
    // Añadir el key correspondiente a la app encerrado en comillas
    @Override public String key_tappx() {
        return "YOUR_TAPPX_KEY";
    }

    // Añadir el ID
    @Override
    public String appID(){
        return "YOUR_APP_ID";
    }

    // Añadir el Cliente Key
    @Override
    public String clientKey(){
        return "YOUR_CLIENT_KEY";
    }

    // Añadir el Developer ID
    @Override
    public String developerID(){
        return "YOUR_DEVELOPER_ID";
    }

    // Dejar el mismo valor
    @Override
    public String classQuery(){
        return "v3_7_9Apps";
    }

    // Añadir el Placement_id
    @Override
    public String placement_id(){
        return "YOUR_PLACEMENT_ID";
    }

    /**
     * bannerKey and interstitialKey have no guidance comment. Like the rest, they return the same
     * literal on every call.
     */
    @Override
    public String bannerKey() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    public String interstitialKey() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }
}
