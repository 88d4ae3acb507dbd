/*
 * Exposes a stored Euler rotation vector, plus a check for whether one is set.
 */
package net.velmevia.plushiefy.util.mixin;

import org.joml.Vector3f;

public interface ExtendedRotation {

    Vector3f plushiefy$getEulerRotation();

    void plushiefy$setEulerRotation(Vector3f rotation);

    boolean plushiefy$hasEulerRotation();
}
