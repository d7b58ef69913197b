/*
 * Checks the Coordenadas helpers. getSignedAngleBetween returns the turn in radians from the first
 * vector to the second: right to down is +pi/2 and the reverse is -pi/2.
 */
package com.brinovia.makeup.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordenadasTest {

    private static final float HALF_PI = (float) (Math.PI / 2);

    @Test
    public void signedAngleAndDistance() {
        Coordenadas right = new Coordenadas(3, 0);
        Coordenadas down = new Coordenadas(0, 5);
        assertEquals(HALF_PI, Coordenadas.getSignedAngleBetween(right, down), 1e-6);
        assertEquals(-HALF_PI, Coordenadas.getSignedAngleBetween(down, right), 1e-6);
        // A zero-length vector counts as angle 0
        assertEquals(HALF_PI, Coordenadas.getSignedAngleBetween(new Coordenadas(), down), 1e-6);
        // From (1, 1) to (4, 5) the sides are 3 and 4, so the distance is 5.
        assertEquals(5, Coordenadas.getDistance(new Coordenadas(1, 1), new Coordenadas(4, 5)), 1e-6);
    }
}
