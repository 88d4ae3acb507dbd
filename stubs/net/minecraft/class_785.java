// Stand-in for Minecraft's ModelElement and its JSON deserializer (from, to, rotation, faces, shade).
package net.minecraft;

import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import org.joml.Vector3f;

/**
 * Faces keep only their texture id, whereas Minecraft's faces also hold a cull face, a tint index
 * and UVs.
 */
public record class_785(Vector3f from, Vector3f to, Map<class_2350, class_783> faces, class_789 rotation, boolean shade) {

    public static class class_786 implements JsonDeserializer<class_785> {
        @Override
        public class_785 deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            JsonObject json = element.getAsJsonObject();
            Vector3f from = method_3407(json);
            // From and to are not bounds-checked, whereas Minecraft rejects coordinates outside
            // -16 to 32.
            Vector3f to = method_3405(json);
            class_789 rotation = method_3410(json);
            Map<class_2350, class_783> faces = new EnumMap<>(class_2350.class);
            for (Map.Entry<String, JsonElement> face : json.getAsJsonObject("faces").entrySet()) {
                faces.put(class_2350.method_10168(face.getKey()), new class_783(face.getValue().getAsJsonObject().get("texture").getAsString()));
            }
            boolean shade = !json.has("shade") || json.get("shade").getAsBoolean();
            return new class_785(from, to, faces, rotation, shade);
        }

        private class_789 method_3410(JsonObject json) {
            if (!json.has("rotation")) return null;
            JsonObject rotation = json.getAsJsonObject("rotation");
            Vector3f origin = vector(rotation, "origin").mul(0.0625f);
            // An axis other than lowercase x, y or z throws ArrayIndexOutOfBoundsException here,
            // whereas Minecraft lowercases it first and throws JsonParseException.
            class_2350.class_2351 axis = class_2350.class_2351.values()["xyz".indexOf(rotation.get("axis").getAsString())];
            float angle = rotation.get("angle").getAsFloat();
            if (angle != 0 && Math.abs(angle) != 22.5f && Math.abs(angle) != 45f) {
                throw new JsonParseException("Invalid rotation " + angle + " found, only -45/-22.5/0/22.5/45 allowed");
            }
            return new class_789(origin, axis, angle, rotation.has("rescale") && rotation.get("rescale").getAsBoolean());
        }

        private Vector3f method_3407(JsonObject json) {
            return vector(json, "from");
        }

        private Vector3f method_3405(JsonObject json) {
            return vector(json, "to");
        }

        private static Vector3f vector(JsonObject json, String key) {
            JsonArray array = json.getAsJsonArray(key);
            if (array.size() != 3) throw new JsonParseException("Expected 3 " + key + " values, found: " + array.size());
            return new Vector3f(array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat());
        }
    }
}
