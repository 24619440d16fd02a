// Plain stand-in for Sodium's byte iterator.
package net.caffeinemc.mods.sodium.client.util.iterator;

public interface ByteIterator {
    boolean hasNext();

    int nextByteAsInt();
}
