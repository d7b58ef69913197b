/*
 * Mutable 2D float vector: set and add change it in place and return it for chaining, while the
 * static helpers build new instances for differences, distances, unit vectors and angles.
 */
package com.brinovia.makeup.utils;

public class Coordenadas {
  private float x, y;

  public Coordenadas() {

  }

  public Coordenadas(float _x, float _y) {
    set(_x, _y);
  }

  public Coordenadas(Coordenadas copy) {
    set(copy);
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getLength() {
    return (float) Math.sqrt(x * x + y * y);
  }

  /**
   * Copies the two components, so later changes to the argument do not affect this vector.
   */
  public Coordenadas set(Coordenadas vector) {
    x = vector.getX();
    y = vector.getY();
    return this;
  }

  public Coordenadas set(float _x, float _y){
    x = _x;
    y = _y;
    return this;
  }

  public Coordenadas add(Coordenadas vector) {
    x += vector.getX();
    y += vector.getY();
    return this;
  }

  public static Coordenadas subtract(Coordenadas a, Coordenadas b) {
    return new Coordenadas(a.x - b.x, a.y - b.y);
  }

  public static float getDistance(Coordenadas a, Coordenadas b) {
    return subtract(a, b).getLength();
  }

  /**
   * Angle in radians from a to b, not wrapped: a=(1,0) and b=(0,1) give π/2, but a at 170° and b
   * at -170° give -340° in radians, about -5.93, rather than 20°.
   */
  public static float getSignedAngleBetween(Coordenadas a, Coordenadas b) {
    Coordenadas a2 = getNormalized(a);
    Coordenadas b2 = getNormalized(b);

    double angleA = Math.atan2(b2.y, b2.x);
    double angleB = Math.atan2(a2.y, a2.x);
    return (float) (angleA - angleB);
  }
  public static Coordenadas getNormalized(Coordenadas coordenadas) {
    float length = coordenadas.getLength();
    // A zero vector yields (0, 0) instead of dividing by zero.
    return (length == 0)
      ? new Coordenadas()
      : new Coordenadas(coordenadas.x / length, coordenadas.y / length);
  }

  @Override
  public String toString() {
    return String.format("(%.4f, %.4f)", x, y);
  }


}
