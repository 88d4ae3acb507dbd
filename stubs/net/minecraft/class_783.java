// Stand-in for Minecraft's ModelElementFace: the texture a face uses.
package net.minecraft;

public record class_783(String textureId) {
}
