// Stand-in for Minecraft's Sprite (no textures are loaded).
package net.minecraft;

public class class_1058 {
}
