// Stand-in for Minecraft's EntityHitResult: the clicked entity.
package net.minecraft;

public record class_3966(class_1297 entity) {
}
