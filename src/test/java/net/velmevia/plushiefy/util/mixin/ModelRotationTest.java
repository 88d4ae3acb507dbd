/*
 * Checks element rotation parsing and baking through ExtendedRotation. element builds an element
 * from JSON with a single up face, euler reads back the stored angles, and upFace bakes that face
 * and extracts the 12 position floats of its four vertices. A rotation given as x/y/z angles is
 * stored as euler angles and bakes by turning about the origin, while a standard axis-and-angle
 * rotation keeps vanilla behaviour; corners given out of order are sorted.
 */
package net.velmevia.plushiefy.util.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonParser;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_2350;
import net.minecraft.class_777;
import net.minecraft.class_785;
import net.minecraft.class_796;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModelRotationTest {
    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot("client", null);
    }

    static class_785 element(String from, String to, String rotation) {
        // Only the up face is defined, which is the face upFace bakes.
        String json = "{\"from\": " + from + ", \"to\": " + to + ", \"faces\": {\"up\": {\"texture\": \"#9\"}}, \"rotation\": " + rotation + "}";
        return new class_785.class_786().deserialize(JsonParser.parseString(json), class_785.class, null);
    }

    static Vector3f euler(String rotation) {
        return ((ExtendedRotation) element("[0, 0, 0]", "[16, 16, 16]", rotation).rotation()).plushiefy$getEulerRotation();
    }

    static float[] upFace(class_785 element) {
        class_777 quad = new class_796().method_3468(element.from(), element.to(), element.faces().get(class_2350.field_11036),
                null, class_2350.field_11036, null, element.rotation(), true);
        float[] positions = new float[12];
        // Each vertex takes 8 ints, the first 3 holding x, y, z as float bits, so i / 3 * 8 + i %
        // 3 picks vertex i/3 and component i%3, e.g. i = 5 reads index 10, vertex 1's z.
        for (int i = 0; i < 12; i++) positions[i] = Float.intBitsToFloat(quad.method_3357()[i / 3 * 8 + i % 3]);
        return positions;
    }

    @Test
    void anXRotationTurnsTheBakedQuadAboutTheOrigin() {
        float[] up = upFace(element("[0, 0, 0]", "[16, 16, 16]", "{\"x\": 90, \"origin\": [8, 8, 8]}"));
        for (int vertex = 0; vertex < 4; vertex++) {
            // After x 90 about the centre, every up-face vertex ends at z 1.
            assertEquals(1f, up[vertex * 3 + 2], 1e-5);
        }
    }

    @Test
    void aStandardRotationStaysVanilla() {
        class_785 element = element("[0, 0, 0]", "[16, 16, 16]", "{\"axis\": \"y\", \"angle\": 22.5, \"origin\": [8, 8, 8]}");
        // 22.5 about y is a standard angle, so no euler angles are stored and comp_1120 keeps
        // 22.5.
        assertFalse(((ExtendedRotation) element.rotation()).plushiefy$hasEulerRotation());
        assertEquals(22.5f, element.rotation().comp_1120());
        float[] up = upFace(element);
        assertEquals(1f, up[1], 1e-5);
        // The face stays at y 1 and vertex 0's x is 0.5 - 0.5(cos + sin) of 22.5 degrees, about
        // 0.5 - 0.653 = -0.153.
        assertEquals(0.5f - 0.5f * (float) (Math.cos(Math.toRadians(22.5)) + Math.sin(Math.toRadians(22.5))), up[0], 1e-5);
    }

    @Test
    void aNonStandardAngleGoesIntoItsAxisSlotAndAnUnknownAxisGivesZeros() {
        // 30 about y is not standard, so it is stored in the y slot; an unknown axis w yields all
        // zeros.
        assertEquals(new Vector3f(0, 30, 0), euler("{\"axis\": \"y\", \"angle\": 30, \"origin\": [8, 8, 8]}"));
        assertEquals(new Vector3f(0, 0, 0), euler("{\"axis\": \"w\", \"angle\": 30, \"origin\": [8, 8, 8]}"));
    }

    @Test
    void swappedCornersAreOrdered() {
        // from and to with mixed components are sorted per axis into the minimum and maximum
        // corners.
        class_785 element = element("[10, 16, 0]", "[4, 0, 16]", "{\"x\": 0, \"origin\": [8, 8, 8]}");
        assertEquals(new Vector3f(4, 0, 0), element.from());
        assertEquals(new Vector3f(10, 16, 16), element.to());
    }
}
