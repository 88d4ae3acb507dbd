// Stand-in for DataFixerUpper's MapCodec: a block's codec, which nothing here encodes with.
package com.mojang.serialization;

/**
 * Empty here, while DataFixerUpper's MapCodec encodes and decodes map entries.
 */
public class MapCodec<A> {
}
