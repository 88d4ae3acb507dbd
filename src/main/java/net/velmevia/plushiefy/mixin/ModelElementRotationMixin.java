/*
 * Adds an Euler-angle vector to every class_789 through ExtendedRotation. The vector starts out
 * null, and plushiefy$hasEulerRotation reports whether a setter call stored one.
 * BakedQuadFactoryMixin transforms quads only when it is non-null.
 */
package net.velmevia.plushiefy.mixin;

import net.velmevia.plushiefy.util.mixin.ExtendedRotation;
import net.minecraft.class_789;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_789.class)
public class ModelElementRotationMixin implements ExtendedRotation {
    @Unique
    private Vector3f eulerRotation = null;

    @Override
    public Vector3f plushiefy$getEulerRotation() {
        return eulerRotation;
    }

    @Override
    public void plushiefy$setEulerRotation(Vector3f rotation) {
        // The given vector is kept by reference, so later changes the caller makes to it would
        // show here.
        this.eulerRotation = rotation;
    }

    @Override
    public boolean plushiefy$hasEulerRotation() {
        return this.eulerRotation != null;
    }
}
