// Stand-in for Minecraft's BlockHitResult: the clicked position.
package net.minecraft;

public record class_3965(class_2338 pos) {
}
