// Stand-in for DataFixerUpper's DynamicOps: the calls a codec makes on a serialized format.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    T createInt(int value);

    T emptyMap();

    DataResult<T> mergeToMap(T map, T key, T value);

    DataResult<T> get(T input, String key);

    DataResult<String> getStringValue(T input);

    DataResult<Number> getNumberValue(T input);
}
